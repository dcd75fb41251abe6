/*
 * Field-less UiEvent singleton, reached through its shared INSTANCE constant.
 */
package app.melbelix;

public final class LoadingState extends UiEvent {
    public static final LoadingState INSTANCE = new LoadingState();
}
