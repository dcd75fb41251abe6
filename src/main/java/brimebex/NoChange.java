/*
 * EditQtyCommand with no fields, shared through INSTANCE.
 */
package brimebex;

public final class NoChange implements EditQtyCommand {
    public static final NoChange INSTANCE = new NoChange();
}
