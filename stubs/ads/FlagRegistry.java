// Stand-in: the ads SDK's flag registry (internal, no served package holds it): a flag's value from the
// installed provider (ads/Flag), its default while none is installed.
package ads;

public class FlagRegistry {
    public <T> T get(Flag<T> flag) {
        try {
            return flag.get();
        } catch (IllegalStateException notInitialized) {
            return flag.value;
        }
    }
}
