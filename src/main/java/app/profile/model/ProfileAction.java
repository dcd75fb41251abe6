package app.profile.model;

/**
 * What a tap on a profile row does: nothing, or open a web page in a custom tab.
 */
public abstract class ProfileAction {
}
