// Stand-in for the compiler's value parameter descriptor (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it): a marker, as no caller reads one.
package descriptors2;

public interface a1_2 {
}
