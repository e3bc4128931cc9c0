/*
 * Single subtype check between two TypeNodes, which TypeOperations extends.
 */
package app.typesystem

interface TypeRelation {
  fun isSubtypeOf(a: TypeNode, b: TypeNode): Boolean
}
