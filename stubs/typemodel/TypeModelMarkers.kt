// Stand-ins for the compiler type system's model markers (the compiler is not served; these are
// the types its type-system context hands around) that app/typesystem/TypeOperations names: types
// with no members of their own, as TypeOperations calls none.
package typemodel

interface TypeResult

interface TypeProjection

interface FlexibleBounds

interface NameList

interface OwnerRef

interface ParameterizedType

interface SymbolKind
