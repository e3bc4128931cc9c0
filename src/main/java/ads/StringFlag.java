/*
 * String-typed flag that reads its value by key from shared preferences, a Bundle or a JSON
 * object, falling back to its default when the key is absent. It writes values only to
 * preferences.
 */
package ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Flag {
    public StringFlag(String key, String defaultValue) {
        // Flag takes the type code first (4, a string), then the default and the name.
        super(4, defaultValue, key);
    }

    @Override // ads.Flag
    public final Object readPreference(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(this.key, (String) this.defaultValue);
    }

    @Override // ads.Flag
    public final Object readBundle(Bundle bundle) {
        String keyName = String.valueOf(this.key);
        // The Bundle key is the flag key with "com.google.android.gms.ads.flag." in front, so key
        // "foo" looks up "com.google.android.gms.ads.flag.foo"; an empty key looks up the prefix
        // alone.
        return bundle.containsKey(keyName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(keyName) : new String("com.google.android.gms.ads.flag.")) ? bundle.getString(String.valueOf(this.key).length() != 0 ? "com.google.android.gms.ads.flag.".concat(String.valueOf(this.key)) : new String("com.google.android.gms.ads.flag.")) : (String) this.defaultValue;
    }

    @Override // ads.Flag
    public final void writePreference(SharedPreferences.Editor editor, Object value) {
        editor.putString(this.key, (String) value);
    }

    @Override // ads.Flag
    public final Object readJson(JSONObject jsonObject) {
        return jsonObject.optString(this.key, (String) this.defaultValue);
    }
}
