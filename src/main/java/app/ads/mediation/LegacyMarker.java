/*
 * Deprecated empty interface; it declares nothing for implementers to provide.
 */
package app.ads.mediation;

@Deprecated
public interface LegacyMarker {
}
