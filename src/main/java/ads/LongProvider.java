/*
 * Value provider narrowed to Long that adds no members of its own.
 */
package ads;

public interface LongProvider extends ValueProvider2<Long> {
}
