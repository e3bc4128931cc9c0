// Stand-in for the compiler's substitutable descriptor (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it) that callables and type-parameter owners are: a marker over the substituted type T.
package descriptors2;

public interface t0_2<T> {
}
