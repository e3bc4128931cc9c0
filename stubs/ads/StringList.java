// Stand-in: the string list of the ads SDK's bundled protobuf (its lazy string list, internal, no served
// package holds it under this form) that ads/ReadOnlyStringList wraps: raw elements beside the strings.
package ads;

import java.util.List;

public interface StringList extends List {
    Object getRaw(int index);

    List<?> getRawList();

    StringList asRawList();

    void disallowMutation(Mutation mutationChecker);
}
