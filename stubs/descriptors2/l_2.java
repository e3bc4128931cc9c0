// Stand-in for the compiler's declaration descriptor visitor (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it) that DeclarationDescriptor.accept takes: a marker over its result R and data D.
package descriptors2;

public interface l_2<R, D> {
}
