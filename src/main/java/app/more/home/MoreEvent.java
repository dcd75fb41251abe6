package app.more.home;

/**
 * An event of the More screen that the fragment handles once: a sign-in, a link to open or a
 * snackbar.
 */
public abstract class MoreEvent {
}
