/*
 * Lists four origins of a search term, each carrying a human-readable label stored in methodName.
 */
package app.search6;

public enum SearchSuggestionType {
    TYPED("Typed"),
    SUGGESTED("Suggested"),
    RECENT_SEARCH("Recent Search"),
    DID_YOU_MEAN("Did You Mean");

    private final String methodName;

    SearchSuggestionType(String methodName) {
        this.methodName = methodName;
    }
}
