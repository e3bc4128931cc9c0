// Stand-in for an SDK-internal lazy value (built on its first get, then kept): dagger's Lazy under the
// name app/session/EglWindowSurface uses.
package core;

public interface LazyValue extends dagger.Lazy<Object> {
}
