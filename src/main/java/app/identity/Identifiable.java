package app.identity;

/**
 * Holds the id that ties the requests and analytics of one search screen together.
 */
public interface Identifiable {
    String getUuid();

    void setUuid(String uuid);
}
