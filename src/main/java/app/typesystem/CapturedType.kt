/*
 * Marker subtype of SimpleType with no members; convertToKotlinType takes it.
 */
package app.typesystem

interface CapturedType : SimpleType
