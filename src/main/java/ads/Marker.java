/*
 * An empty interface with no methods, so implementing it adds only a type.
 */
package ads;

public interface Marker { }
