/*
 * Firebase component factory that builds the delegate component through its own factory. The build
 * runs inside an Android trace section named after the component, so each creation shows up as a
 * named span in traces.
 */
package tracing.components;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponent implements ComponentFactory {
    public final String sectionName;
    public final Component<?> delegate;

    public TracedComponent(
            String sectionName, Component<?> delegate
    ) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public Object create(ComponentContainer container) {
        String sectionName = this.sectionName;
        Component<?> delegate = this.delegate;
        // The section is ended in finally, so begin and end stay paired on this thread even when
        // the delegate's factory throws.
        try {
            Trace.beginSection(sectionName);
            return delegate.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
