package tracing.components;

import android.os.Trace;

import components.ComponentDefinition;
import components.DependencyContainer;
import components.InstanceFactory;

/**
 * Wraps a component's factory so each instance creation shows up as a named trace section.
 */
public final class TracedComponent implements InstanceFactory {
    public final String sectionName;
    public final ComponentDefinition<?> delegate;

    public TracedComponent(
            String sectionName, ComponentDefinition<?> delegate
    ) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public Object create(DependencyContainer container) {
        String sectionName = this.sectionName;
        ComponentDefinition<?> delegate = this.delegate;
        // beginSection is inside the try so endSection always runs, even when the factory throws,
        // keeping trace sections balanced.
        try {
            Trace.beginSection(sectionName);
            return delegate.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
