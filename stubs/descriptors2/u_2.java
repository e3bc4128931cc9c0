// Stand-in for the compiler's function descriptor (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it) that property accessors are: a callable member.
package descriptors2;

public interface u_2 extends CallableMemberDescriptor {
}
