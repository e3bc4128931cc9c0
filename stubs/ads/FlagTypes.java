// Stand-in: the switch map of the ads SDK's flag types (internal): type code n (1 boolean, 2 long,
// 3 double, 4 string) at index n - 1 gives the branch that ads/Flag takes.
package ads;

public final class FlagTypes {
    public static final int[] indices = {1, 2, 3, 4};
}
