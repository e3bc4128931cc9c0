/*
 * Holds a named boolean as an immutable pair with data-class equality.
 */
package gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
