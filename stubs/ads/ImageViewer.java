// Stand-in: the ads SDK's reporting setup (internal, shrunk to this name in the first commit; no served
// package holds it) that ads/TimingEventLogger reads: the merger of each parameter, and the merge of a
// logger's parameters over its parent's.
package ads;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageViewer {
    public final Map<String, ParamMerger> mergers = new HashMap<>();

    public LinkedHashMap combine(LinkedHashMap own, LinkedHashMap parent) {
        LinkedHashMap combined = new LinkedHashMap(parent);
        combined.putAll(own);
        return combined;
    }
}
