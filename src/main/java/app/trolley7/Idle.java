/*
 * Shared idle view state; its fullScreen flag is false.
 */
package app.trolley7;

public final class Idle extends ViewState {
    public static final Idle INSTANCE = new Idle();

    public Idle() {
        super(false);
    }
}
