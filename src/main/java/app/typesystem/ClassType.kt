/*
 * Marker subtype of SimpleType with no members; getParameterizedType accepts it nullable.
 */
package app.typesystem

interface ClassType : SimpleType
