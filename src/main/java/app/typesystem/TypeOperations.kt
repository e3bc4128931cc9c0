/*
 * Declares queries and conversions over this package's marker types and inherits the isSubtypeOf
 * check from TypeRelation. It holds no state and fixes no call order. Each method takes one of the
 * marker interfaces and answers with a flag, a count, or a value from the typemodel, typecache or
 * descriptors2 packages. Many of those answers are nullable, and callers must handle that.
 */
package app.typesystem

import descriptors2.ConvertedType
import typecache.DefaultType
import typecache.LookupCache
import typemodel.FlexibleBounds
import typemodel.NameList
import typemodel.OwnerRef
import typemodel.ParameterizedType
import typemodel.SymbolKind
import typemodel.TypeProjection
import typemodel.TypeResult

/** Queries and conversions over the type model. */
interface TypeOperations : TypeRelation {
  fun countMembers(symbol: Symbol): Int

  /**
   * Returns ConvertedType or null, so callers must handle both.
   */
  fun convertToKotlinType(type: CapturedType): ConvertedType?

  fun getMembers(type: TypeNode): TypeResult?

  fun getTypeArgument(typeArg: TypeArgument): TypeProjection?

  fun getFlexibleBounds(type: Type): FlexibleBounds

  /**
   * Accepts a null SimpleType, unlike the other SimpleType flags here such as isNothing,
   * isFlexible and isCaptured.
   */
  fun isErroneous(type: SimpleType?): Boolean

  /**
   * One of three index lookups, along with getParameterAt on a Type and getArgumentAt on a
   * TypeContainer. All three return a nullable TypeArgument.
   */
  fun getNthTypeArgument(
      type: TypeNode,
      i: Int
  ): TypeArgument?

  fun getTypeArgumentProjection(
      type: SimpleType,
      position: Int
  ): Symbol?

  fun erase(type: Type): TypeNode

  fun getUpperBound(type: Type): TypeNode
  fun isRaw(type: Type): Boolean
  fun getLookupCache(type: MethodType): LookupCache?

  fun isSameKind(type: Type): Boolean

  /**
   * Returns a non-null collection of Type for any SimpleType given.
   */
  fun getComponents(type: SimpleType): Collection<Type>

  fun getNames(type: Type): NameList

  fun isStub(type: TypeNode): Boolean

  fun isPrimitive(type: Type): Boolean

  fun isPrimitiveArray(type: TypeNode): Boolean
  fun isInline(type: MethodType): Boolean
  fun isDefinitelyNotNull(type: SimpleType): Boolean

  fun getArguments(type: TypeNode): TypeContainer?

  fun hasMember(
      symbol: Symbol,
      type: SimpleType
  ): Boolean

  fun getParameterAt(type: Type, i: Int): TypeArgument?
  fun makeNullable(type: Type): SimpleType

  fun asSuperType(type: TypeBound): TypeResult?

  fun asSubType(type: TypeBound): TypeResult?

  fun isDynamic(type1: Type): Boolean
  fun isCaptureType(type: MethodType): Boolean

  fun getRank(type: SimpleType): Int

  /**
   * Both the ClassType argument and the result may be null.
   */
  fun getParameterizedType(baseClass: ClassType?): ParameterizedType?

  fun getTypeArgumentCount(type: Type): Int

  /**
   * The flag b selects the nullability wanted. The result may be null.
   */
  fun withNullability(
      type: TypeNode,
      b: Boolean
  ): TypeResult?

  fun getUnderlyingClass(typeNode: TypeNode): MethodType

  /**
   * Accepts a null container, so getArguments output can be passed straight in.
   */
  fun countArguments(typeContainer: TypeContainer?): Int

  fun isAnyType(type: Type): Boolean

  fun getTypeBounds(type: Type): TypeProjection?

  fun intersect(types: ArrayList<out TypeNode?>): TypeProjection?

  fun isIntersectionType(type: SimpleType): Boolean

  fun isIntersection(type: SimpleType): Boolean

  fun isTypeVariable(typeArg: TypeArgument): Boolean

  fun getCapturedVariance(type: TypeArgument): Int

  fun isNothing(type: SimpleType): Boolean

  fun getArgumentAt(
      typeContainer: TypeContainer,
      i: Int
  ): TypeArgument?

  fun getCorrespondingType(type: Type): Type

  fun isConstant(type: TypeNode): Boolean
  fun getSymbolKind(type: TypeNode): SymbolKind
  fun getOwnerType(type: TypeNode): OwnerRef

  fun isFlexible(type: SimpleType): Boolean

  fun isFinal(memberRef: TypeNode): Boolean

  fun isAbstract(type: TypeNode): Boolean
  fun getRawType(type: MethodType): TypeProjection?
  fun getDefaultType(typeNode: TypeNode): DefaultType?
  fun isGeneric(type: TypeNode): Boolean
  /**
   * Returns a star-projected Set, so elements come back untyped, and the set itself may be null.
   */
  fun getInterfaces(type: TypeNode): Set<*>?
  fun setBounds(
      targetType: TypeNode,
      initValue: SimpleType
  )

  fun getMemberScope(type: Type): TypeResult?
  fun isCaptured(type: SimpleType): Boolean
  /**
   * Declared non-null, so each call yields one of the three InferenceMode constants.
   */
  fun getInferenceMode(type: MethodType): InferenceMode
  fun isAnnotated(type2: TypeNode): Boolean
  fun lookupConstructor(descriptor: ErrorType): TypeResult?
  fun isSameType(t1: SimpleType, t2: SimpleType): Boolean
}
