/*
 * Creates a new object on every get call, choosing by kind: 0 yields an EmptySignalProvider, and
 * any other value yields an Engine.
 */
package ads;

public final class EngineSupplier implements InstanceSource {
    public final int kind;

    public EngineSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new EmptySignalProvider();
            default:
                return new Engine();
        }
    }
}
