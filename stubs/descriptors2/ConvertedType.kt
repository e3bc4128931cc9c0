// Stand-in for the compiler's converted (captured-to-Kotlin) type that
// app/typesystem/TypeOperations.convertToKotlinType returns: a marker with no members, as no caller
// reads one.
package descriptors2

interface ConvertedType
