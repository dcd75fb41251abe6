package spatial;

/**
 * Marks the owner that a spatial index reports to.
 */
public interface ZoneCallback {
}
