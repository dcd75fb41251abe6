/*
 * Singleton value set into searchResults to clear it before a search starts.
 */
package app.cnc.search;

public final class ClearState extends ConfigManager {
    public static final ClearState INSTANCE = new ClearState();
}
