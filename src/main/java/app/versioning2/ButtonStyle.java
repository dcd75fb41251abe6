package app.versioning2;

/**
 * What a button of the version-message screen does when it is tapped.
 */
public interface ButtonStyle {
    void run();
}
