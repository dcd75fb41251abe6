package app.device;

/**
 * Checks urls against the whitelist; UrlWhitelistValidator is the implementation.
 */
public interface UrlWhitelistHelper {
}
