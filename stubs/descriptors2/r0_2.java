// Stand-in for the compiler's package fragment descriptor (the descriptor types beside the first commit's descriptors2/
// interfaces, under the shrunk name they give it) that a declaration's package is: a marker, as no caller reads one.
package descriptors2;

public interface r0_2 {
}
