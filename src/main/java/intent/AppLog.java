package intent;

/**
 * What a Click & Collect search starts from: a point (CoordinatesSearchIntent) or typed text
 * (TextSearchIntent).
 */
public abstract class AppLog {
}
