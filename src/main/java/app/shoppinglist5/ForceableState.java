/*
 * Marks a state that can carry a forced flag.
 */
package app.shoppinglist5;

public interface ForceableState
{
    boolean isForced();
}
