/*
 * A marker interface whose Empty object is a shared instance with no members.
 */
package app.marker

public interface Marker {

    public object Empty : Marker

}
