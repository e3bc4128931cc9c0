// Stand-in: the ads SDK's merger of a reported parameter (internal, no served package holds it) that
// ads/TimingEventLogger applies: by default the new value replaces the old one.
package ads;

public interface ParamMerger {
    ParamMerger DEFAULT = (oldValue, newValue) -> newValue;

    String merge(String oldValue, String newValue);
}
