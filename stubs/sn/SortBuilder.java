// Stand-in for the Stream chat SDK 5.x's query sort (not served) under the shrunk name that
// androidx/lifecycle/f0_2 builds a stored sort into: its clauses, in order; it is the chat stand-in's
// sorting.SortSpec, whose fields it gives from the clauses.
package sn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import sorting.SortSpec;
import tn.SortClause;
import tn.SortField;

public final class SortBuilder extends SortSpec<Object> {
    public List clauses = Collections.emptyList();

    public void addDescending(String field) {
        List next = new ArrayList(clauses);
        next.add(new SortClause<>(new SortField.ColumnName<>(field), SortDirection.DESC));
        clauses = next;
    }

    @Override
    public List<Pair<String, Integer>> getFields() {
        List<Pair<String, Integer>> fields = new ArrayList<>();
        for (Object item : clauses) {
            SortClause clause = (SortClause) item;
            fields.add(new Pair<>(clause.field.name, clause.direction.value));
        }
        return fields;
    }
}
