package core;

/** Marks the location SDK's stores that outlive the app's foreground. */
public interface BackgroundListener {
}
