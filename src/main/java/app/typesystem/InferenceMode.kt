/*
 * The three values that TypeOperations.getInferenceMode returns for a MethodType.
 */
package app.typesystem

enum class InferenceMode {
  FOR_SUBTYPING,
  FOR_INCORPORATION,
  FROM_EXPRESSION;
}
