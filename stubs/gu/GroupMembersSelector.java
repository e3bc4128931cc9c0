// Stand-in: the chat SDK's group-member selection under the shrunk name app/dialog/SecondaryClickRouter imports
// (gu); no served package holds it. It keeps the selected ids and hands them to its store on submit.
package gu;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KProperty;

public final class GroupMembersSelector {
    /** Its delegated properties; it has none. */
    public static final KProperty<Object>[] PROPERTIES = new KProperty[0];

    public final Store store;
    private final Set<String> selected = new LinkedHashSet<>();

    public GroupMembersSelector(Store store) {
        this.store = store;
    }

    public Set<String> selectedIds() {
        return selected;
    }

    /** Receives the submitted selection. */
    public interface Store {
        void submit(List<String> ids);
    }
}
