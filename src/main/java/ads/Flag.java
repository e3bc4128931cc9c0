/*
 * Named flag with a typed default value. get reads the live value from the provider held by
 * BaseBottomSheetDialog, passes the default along, and picks the getter from the flag's integer
 * type code.
 */
package ads;

public class Flag<T>
{
    public final String name;
    public final T value;
    public final int type;

    public Flag(int type, Object value, String name)
    {
        this.name = name;
        this.value = (T) value;
        this.type = type;
    }

    public static Flag<Long> ofLong(String name, long defaultValue)
    {
        return new Flag<Long>(2, defaultValue, name);
    }

    public static Flag<Boolean> ofBoolean(String name, boolean defaultValue)
    {
        return new Flag<Boolean>(1, defaultValue, name);
    }

    public static Flag<String> ofString(String name, String defaultValue)
    {
        return new Flag<String>(4, defaultValue, name);
    }

    public T get()
    {
        // get throws until that provider is set, so it must not be called before then.
        FlagProvider flagValues = BaseBottomSheetDialog.flagProvider.get();
        if (flagValues == null)
        {
            throw new IllegalStateException("Flag is not initialized.");
        }

        // The type code is 1-based, so ofBoolean's code 1 reads indices[0]. The mapped value picks
        // the getter, and any value outside 1 to 4 throws.
        switch (FlagTypes.indices[this.type - 1])
        {
            case 1:
                return (T) flagValues.getBoolean(this.name, (Boolean) this.value);
            case 2:
                return (T) flagValues.getLong(this.name, (Long) this.value);
            case 3:
                return (T) flagValues.getDouble(this.name, (Double) this.value);
            case 4:
                return (T) flagValues.getString(this.name, (String) this.value);
            default:
                throw new IllegalStateException();
        }
    }
}
