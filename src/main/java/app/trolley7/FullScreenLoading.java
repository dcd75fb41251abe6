/*
 * Shared stateless view state whose fullScreen flag is true.
 */
package app.trolley7;

public final class FullScreenLoading extends ViewState {
    public static final FullScreenLoading INSTANCE = new FullScreenLoading();

    public FullScreenLoading() {
        super(true);
    }
}
