// Stand-in: the ads SDK's flag values (internal, no served package holds it) that ads/AdFlags installs:
// read from a preferences file, each flag's default where it holds none.
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceFlags implements FlagProvider {
    private final SharedPreferences prefs;

    public PreferenceFlags(Context context) {
        this.prefs = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
    }

    @Override
    public Boolean getBoolean(String name, Boolean defaultValue) {
        return prefs.contains(name) ? prefs.getBoolean(name, defaultValue) : defaultValue;
    }

    @Override
    public Long getLong(String name, Long defaultValue) {
        return prefs.contains(name) ? prefs.getLong(name, defaultValue) : defaultValue;
    }

    @Override
    public Double getDouble(String name, Double defaultValue) {
        return prefs.contains(name) ? Double.valueOf(prefs.getString(name, null)) : defaultValue;
    }

    @Override
    public String getString(String name, String defaultValue) {
        return prefs.getString(name, defaultValue);
    }
}
