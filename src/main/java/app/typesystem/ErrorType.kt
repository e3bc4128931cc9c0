/*
 * Marker subtype of TypeNode with no members; lookupConstructor takes it.
 */
package app.typesystem

interface ErrorType : TypeNode
