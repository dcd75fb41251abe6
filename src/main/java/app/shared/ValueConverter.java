/*
 * An interface with one method that takes one Object and returns one.
 */
package app.shared;

public interface ValueConverter {
    Object g(Object value);
}
