// Stand-in: the ads SDK's configuration store (internal, no served package holds it) that
// ads/ConfigFetchTask loads from (through ads/LoadConfigCall): the configuration text it holds.
package ads;

public class ConfigStore {
    private volatile String config;

    public String read() {
        return config;
    }

    public void write(String config) {
        this.config = config;
    }
}
