package app.shopping3;

/**
 * One-off navigation requested by ChangeBrateNixViewModel.
 */
public abstract class NavigationAction {
}
