/*
 * Base descriptor for a named, annotated declaration with a containing declaration and an
 * original, accepting a visitor together with caller data.
 */
package descriptors2;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.name.Name;

import descriptors2.l_2;

public interface DeclarationDescriptor
extends Annotated {
    public Name getName();

    public DeclarationDescriptor getContainingDeclaration();

    public <R, D> R accept(l_2<R, D> visitor, D data);

    public DeclarationDescriptor getOriginal();
}
