// Stand-in for the compiler's value descriptor (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it) that properties and variables are: a callable.
package descriptors2;

public interface z0_2 extends CallableDescriptor {
}
