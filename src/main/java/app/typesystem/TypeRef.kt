/*
 * Marker subtype of SimpleType that declares no members of its own.
 */
package app.typesystem

interface TypeRef : SimpleType
