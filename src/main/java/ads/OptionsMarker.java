/*
 * Declares no members; implementing it only tags a type.
 */
package ads;

public interface OptionsMarker {}
