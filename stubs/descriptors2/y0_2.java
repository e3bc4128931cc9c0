// Stand-in for the compiler's inline (value) class representation (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it): a marker over its underlying type T.
package descriptors2;

public interface y0_2<T> {
}
