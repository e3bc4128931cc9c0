// Stand-in for the compiler type system's simple-type marker that CapturedType, ClassType and
// TypeRef extend: a Type with no members of its own.
package app.typesystem

interface SimpleType : Type
