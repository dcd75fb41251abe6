package app.dratabex;

/**
 * The SDK's logger under the name that the merged helpers call; it is Logger2.
 */
public abstract class Logger extends Logger2 {
}
