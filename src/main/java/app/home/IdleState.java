/*
 * Stateless HomeUiState; INSTANCE and EMPTY are separate objects, unequal by identity.
 */
package app.home;

public final class IdleState extends HomeUiState {

    public static final IdleState INSTANCE = new IdleState();

    public static final IdleState EMPTY = new IdleState();
}
