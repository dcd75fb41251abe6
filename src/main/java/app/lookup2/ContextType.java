/*
 * Enumerates two contexts, internal and external, each storing the lowercase string that
 * getContextValue returns.
 */
package app.lookup2;

public enum ContextType {
    INTERNAL("internal"),
    EXTERNAL("external");
    
    public static final ContextTypeCompanion Companion = new ContextTypeCompanion();
    private final String contextValue;

    ContextType(String contextValue2) {
        this.contextValue = contextValue2;
    }

    public final String getContextValue() {
        return this.contextValue;
    }
}
