/*
 * Fixed set of analytics contexts, each holding a human-readable label that getAnalyticContext
 * returns unchanged.
 */
package app.analytics3;

public enum AnalyticContext {
    STORE_FINDER("Store Finder"),
    CLICK_COLLECT("Click & Collect"),
    ABANDONED_TROLLEY("Abandoned Trolley");
    
    private final String analyticContext;

    AnalyticContext(String str) {
        this.analyticContext = str;
    }

    public final String getAnalyticContext() {
        return this.analyticContext;
    }
}
