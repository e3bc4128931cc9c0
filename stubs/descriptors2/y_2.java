// Stand-in for the compiler's member descriptor (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it) that ClassDescriptor and TypeParameterOwnerDescriptor are: its modality.
package descriptors2;

public interface y_2 {
    z_2 m();
}
