// Stand-in for the compiler's field descriptor (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it) that a property's backing and delegate fields are: a marker, as no caller reads one.
package descriptors2;

public interface s_2 {
}
