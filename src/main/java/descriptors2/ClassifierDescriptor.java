package descriptors2;

public interface ClassifierDescriptor
extends DescriptorWithContainer {
    public jy.j0_2 getTypeConstructor();

    public jy.y0_2 getSource();

    /**
     * The narrowed return type keeps the original a ClassifierDescriptor for callers.
     */
    public ClassifierDescriptor getOriginal();
}
