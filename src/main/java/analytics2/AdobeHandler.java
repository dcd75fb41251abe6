package analytics2;

/**
 * The tracker that owns the Adobe client, which the analytics initializer sets up.
 */
public interface AdobeHandler {
}
