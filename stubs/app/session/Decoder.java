// Stand-in for an SDK-internal type that app/session/EglWindowSurface's factory form casts its built decoder
// to; no member of it is called.
package app.session;

public class Decoder {
}
