package app.cnc.search;

/**
 * State of the Click & Collect search results: cleared (ClearState) or loaded (ResultsState).
 */
public abstract class ConfigManager {
}
