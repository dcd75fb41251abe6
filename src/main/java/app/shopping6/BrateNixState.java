package app.shopping6;

/**
 * Outcome of validating the current shopping method: Unselected or Inactive.
 */
public abstract class BrateNixState {
}
