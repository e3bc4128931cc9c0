// Stand-in: the ads SDK's Dagger preconditions (internal; its bundled Dagger's Preconditions) that
// ads/DependencyProvider2 calls: a null value fails.
package util;

public final class CoreModule {
    private CoreModule() {
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
