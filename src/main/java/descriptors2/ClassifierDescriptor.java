/*
 * Describes a declaration that owns a type constructor and a source element, and narrows
 * getOriginal to ClassifierDescriptor.
 */
package descriptors2;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface ClassifierDescriptor
extends DescriptorWithContainer {
    public TypeConstructor getTypeConstructor();

    public SourceElement getSource();

    public ClassifierDescriptor getOriginal();
}
