/*
 * Marker subtype of Type, extended by ErrorType and MethodType.
 */
package app.typesystem

interface TypeNode : Type
