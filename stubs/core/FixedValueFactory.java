// Stand-in for an SDK-internal factory that always gives back the one value it was made with (dagger's
// InstanceFactory shape); app/session/EglWindowSurface takes it as a dependency and builds it as a ValueFactory.
package core;

public final class FixedValueFactory implements ValueFactory {
    private final Object value;

    public FixedValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object build() {
        return value;
    }
}
