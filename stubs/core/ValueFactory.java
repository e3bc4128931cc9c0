// Stand-in for an SDK-internal provider interface (a factory that builds one value on each call) that no
// served package holds; app/session/EglWindowSurface implements it and calls build.
package core;

public interface ValueFactory {
    Object build();
}
