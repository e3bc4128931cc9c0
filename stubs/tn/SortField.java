// Stand-in for the Stream chat SDK 5.x's sort attribute (not served) under the shrunk package that
// androidx/lifecycle/f0_2 imports: a field sorted by its column name.
package tn;

public final class SortField {
    private SortField() {
    }

    public static final class ColumnName<T> {
        public final String name;

        public ColumnName(String name) {
            this.name = name;
        }
    }
}
