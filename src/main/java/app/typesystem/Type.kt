/*
 * Root marker interface with no members; TypeNode and TypeBound extend it.
 */
package app.typesystem

interface Type
