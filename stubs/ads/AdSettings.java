// Stand-in: the ads SDK's settings message (internal, no served package holds it): the content opt-out
// that ads/ContentOptOutHandler applies, and the setting that ads/SettingQuery writes through the builder
// it gets from ads/ReflectiveTask.
package ads;

public class AdSettings {
    public boolean contentUrlOptedOut;
    public int setting;

    public void setContentUrlOptedOut(boolean optedOut) {
        this.contentUrlOptedOut = optedOut;
    }

    public static void setSetting(AdSettings settings, int value) {
        settings.setting = value;
    }

    public static class Builder extends MessageSetup.Builder {
        public Builder() {
            message = new AdSettings();
        }

        @Override
        public void ensureMutable() {
            AdSettings current = (AdSettings) message;
            AdSettings copy = new AdSettings();
            copy.contentUrlOptedOut = current.contentUrlOptedOut;
            copy.setting = current.setting;
            message = copy;
        }
    }
}
