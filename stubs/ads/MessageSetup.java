// Stand-in: the ads SDK's base of a proto message builder (internal, no served package holds it) that
// ads/SettingQuery fills: once built, the message is copied before it changes again.
package ads;

public class MessageSetup {
    public abstract static class Builder {
        public boolean built;
        public Object message;

        public abstract void ensureMutable();
    }
}
