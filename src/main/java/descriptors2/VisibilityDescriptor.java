/*
 * Declaration descriptor that also reports a visibility, typed q_2.
 */
package descriptors2;

import descriptors2.q_2;

public interface VisibilityDescriptor
extends DeclarationDescriptor {
    public q_2 getVisibility();
}
