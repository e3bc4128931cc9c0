/*
 * Memberless marker taken by countMembers, hasMember and returned by getTypeArgumentProjection.
 */
package app.typesystem

interface Symbol
