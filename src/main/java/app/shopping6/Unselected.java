/*
 * BrateNixState that carries no data, offered as two separate shared instances.
 */
package app.shopping6;

public final class Unselected extends BrateNixState {
    public static final Unselected instanceOne = new Unselected();
    public static final Unselected instanceTwo = new Unselected();
}
