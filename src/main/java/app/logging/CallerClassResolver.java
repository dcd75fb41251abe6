/*
 * Widens SecurityManager's protected getClassContext to public, so callers can read the classes on
 * the current call stack.
 */
package app.logging;

public final class CallerClassResolver extends SecurityManager {
    @Override // java.lang.SecurityManager
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
