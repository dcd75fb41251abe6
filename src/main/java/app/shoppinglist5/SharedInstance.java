/*
 * Holds one eagerly created instance in a static field; the class declares nothing else.
 */
package app.shoppinglist5;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();
}
