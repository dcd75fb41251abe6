/*
 * Two modes. The no-argument SearchParams constructor picks SEARCH rather than DEFAULT.
 */
package app.search7;

public enum SearchMode {
    DEFAULT,SEARCH;
}
