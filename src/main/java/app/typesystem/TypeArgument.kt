/*
 * Memberless marker for elements of TypeList and results of the argument lookups.
 */
package app.typesystem

interface TypeArgument
