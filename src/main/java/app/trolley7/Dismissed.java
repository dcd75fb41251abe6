/*
 * Shared stateless view state whose fullScreen flag is false.
 */
package app.trolley7;

public final class Dismissed extends ViewState {
    public static final Dismissed INSTANCE = new Dismissed();

    public Dismissed() {
        super(false);
    }
}
