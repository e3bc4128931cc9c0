/*
 * Marker subtype of Type taken by asSuperType and asSubType.
 */
package app.typesystem

interface TypeBound : Type
