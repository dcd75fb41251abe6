/*
 * Generic supplier whose provide returns a T, with no rule shown on caching or nulls.
 */
package release;

public interface ValueProvider<T> {
    T provide();
}
