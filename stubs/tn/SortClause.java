// Stand-in for the Stream chat SDK 5.x's sort specification (not served) under the shrunk package that
// androidx/lifecycle/f0_2 imports: one field and its direction.
package tn;

import sn.SortDirection;

public final class SortClause<T> {
    public final SortField.ColumnName<T> field;
    public final SortDirection direction;

    public SortClause(SortField.ColumnName<T> field, SortDirection direction) {
        this.field = field;
        this.direction = direction;
    }
}
