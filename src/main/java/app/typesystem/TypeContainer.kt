/*
 * Memberless marker that TypeList implements and getArguments returns.
 */
package app.typesystem

interface TypeContainer
