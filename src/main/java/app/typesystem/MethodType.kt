/*
 * Marker subtype of TypeNode that isInline, getLookupCache and getInferenceMode take.
 */
package app.typesystem

interface MethodType : TypeNode
