/*
 * A float-valued flag that can be read from SharedPreferences, from a Bundle under a prefixed key,
 * or from a JSON object. It is written back to preferences. Each read falls back to the flag's
 * default when the key is missing.
 */
package ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends Flag {

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // defaultValue must be a Float, or this cast throws ClassCastException.
        return Float.valueOf(sharedPreferences.getFloat(key, ((Float) defaultValue).floatValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        String str = key;
        // Bundle.getFloat returns 0 for a missing key, so containsKey is checked first to return
        // the flag's default instead. The bundle key is the fixed prefix followed by the flag key.
        if (bundle.containsKey(new String("com.google.android.gms.ads.flag.").concat(String.valueOf(str)))) {
            return Float.valueOf(bundle.getFloat(new String("com.google.android.gms.ads.flag.").concat(String.valueOf(str))));
        }
        return (Float) defaultValue;
    }
    @Override
    public final void writeToPreferences(SharedPreferences.Editor editor, Object obj) {
        // The value must be a Float; it is stored under the bare key, without the bundle prefix.
        editor.putFloat(this.key, ((Float) obj).floatValue());
    }
    public FloatFlag(String str, Float f) {
        // Flag takes the type code first (3, the floating-point kind of FlagTypes), then the default and the name.
        super(3, f, str);
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        // optDouble returns the default, widened to double, when the key is absent. The result is
        // narrowed to float, so large or precise JSON numbers lose precision.
        return Float.valueOf((float) json.optDouble(this.key, ((Float) this.defaultValue).floatValue()));
    }
}
