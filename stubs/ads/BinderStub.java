// Stand-in: another name of the ads SDK for the base of a binder stub (internal); it is ads' StubBase,
// which ads/NonagonStreamingResponseStub reaches under this name.
package ads;

public abstract class BinderStub extends StubBase {
    public BinderStub(String descriptor) {
        super(descriptor);
    }
}
