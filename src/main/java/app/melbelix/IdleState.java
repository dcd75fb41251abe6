/*
 * Field-less UiEvent singleton, used through its shared INSTANCE constant.
 */
package app.melbelix;

public final class IdleState extends UiEvent {
    public static final IdleState INSTANCE = new IdleState();
}
