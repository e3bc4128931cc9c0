// Stand-in: the source of flag values of the ads SDK (internal, no served package holds it) that
// ads/Flag reads, by type.
package ads;

public interface FlagProvider {
    Boolean getBoolean(String name, Boolean defaultValue);

    Long getLong(String name, Long defaultValue);

    Double getDouble(String name, Double defaultValue);

    String getString(String name, String defaultValue);
}
