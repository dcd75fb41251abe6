package search.history;

/**
 * The product search-history store that the search history repository writes through.
 */
public interface SearchHistoryDao {
}
