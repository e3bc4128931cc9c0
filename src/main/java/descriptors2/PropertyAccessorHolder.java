/*
 * Adds a var flag and a link back to the corresponding property.
 */
package descriptors2;

import descriptors2.u_2;

public interface PropertyAccessorHolder
extends u_2 {
    public boolean isVar();

    public PropertyDescriptor getCorrespondingProperty();
}
