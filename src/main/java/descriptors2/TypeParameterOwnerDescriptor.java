/*
 * Classifier with a visibility that lists its declared type parameters and reports whether it is
 * inner.
 */
package descriptors2;

import java.util.List;

import descriptors2.t0_2;
import descriptors2.w0_2;
import descriptors2.y_2;

public interface TypeParameterOwnerDescriptor
extends ClassifierDescriptor,
VisibilityDescriptor,
y_2,
t0_2<TypeParameterOwnerDescriptor> {
    public List<w0_2> getDeclaredTypeParameters();

    public boolean isInner();
}
