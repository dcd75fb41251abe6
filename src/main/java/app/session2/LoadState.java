package app.session2;


/**
 * Both states are shared instances created once at class initialization.
 */
public final class LoadState extends ComposeUiHelpers {
    public static final LoadState Loading = new LoadState();
    public static final LoadState Idle = new LoadState();
}
