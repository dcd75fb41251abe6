/*
 * The two modes a SearchRequest can carry: DEFAULT or SEARCH.
 */
package search3;

public enum SearchMode {
  DEFAULT,
  SEARCH
}
