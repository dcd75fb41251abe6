package app.session2;

/**
 * The outcome of the last sign-in: loading or idle, empty (signed in), or unsuccessful.
 */
public abstract class ComposeUiHelpers {
}
