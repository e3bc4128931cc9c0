// Stand-ins for the compiler type system's cached lookups that app/typesystem/TypeOperations
// returns (the compiler is not served): a type's default type and its lookup cache, with no
// members of their own, as TypeOperations calls none.
package typecache

interface DefaultType

interface LookupCache
