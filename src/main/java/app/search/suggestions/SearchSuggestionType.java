/*
 * Enumerates four suggestion sources, each with a fixed readable label that getMethodName returns
 * unchanged.
 */
package app.search.suggestions;

public enum SearchSuggestionType {
    TYPED("Typed"),
    SUGGESTED("Suggested"),
    DID_YOU_MEAN("Did You Mean"),
    RECENT("Recent");

    private final String methodName;

    SearchSuggestionType(String methodName) {
        this.methodName = methodName;
    }

    public final String getMethodName() {
        return methodName;
    }
}
