package app.deeplink;

/**
 * The companion of DeeplinkDestination; no caller uses a member of it.
 */
public final class DeeplinkDestinationToClickMapping {
}
