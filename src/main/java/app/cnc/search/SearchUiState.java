/*
 * Common base for the search screen's state singletons and QueryState, itself extending
 * ConfigManager.
 */
package app.cnc.search;

public abstract class SearchUiState extends ConfigManager {}
