// Stand-in: a settings parcel of the ads SDK (an internal class no served package holds); it keeps
// the four fields that ads/SettingsParcelCreator reads from a parcel.
package ads;

public final class SettingsParcel {
    public final int type;
    public final String key;
    public final String value;
    public final boolean enabled;

    public SettingsParcel(int type, String key, String value, boolean enabled) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }
}
