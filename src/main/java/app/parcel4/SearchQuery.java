package app.parcel4;

/**
 * The fields that every product search request carries: a full search (SearchRequest) or a
 * suggestions lookup (Suggestions).
 */
public abstract class SearchQuery {

    public abstract String getSearchId();

    public abstract String getSearchTerm();

    public abstract String getSessionId();

    public abstract String getCcpUserId();

    public abstract String getVisitorId();

    public abstract String getStoreId();
}
