/*
 * Base view state; each subclass fixes fullScreen through this constructor.
 */
package app.trolley7;

public abstract class ViewState {
    public final boolean fullScreen;

    public ViewState(boolean z) {
        this.fullScreen = z;
    }
}
