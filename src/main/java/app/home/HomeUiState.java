package app.home;

/**
 * Base type for home UI states such as IdleState and SydarexBarcode. It declares no members of its
 * own.
 */
public abstract class HomeUiState {
}
