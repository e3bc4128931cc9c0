// Stand-in for the Stream chat SDK 5.x's sort direction (not served) under the shrunk package that
// androidx/lifecycle/f0_2 imports: ascending 1, descending -1, as a stored sort writes them.
package sn;

public enum SortDirection {
    ASC(1), DESC(-1);

    public final int value;

    SortDirection(int value) {
        this.value = value;
    }
}
