/*
 * Four kinds of callable: a function, a property, or a property accessor.
 */
package descriptors;

public enum CallableKind {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER;
}
