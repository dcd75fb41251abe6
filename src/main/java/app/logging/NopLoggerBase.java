/*
 * Gives no-op loggers a toString made of the runtime class name followed by (NOP).
 */
package app.logging;

public abstract class NopLoggerBase extends SerializableLogger {
    private static final long serialVersionUID = 9044267456635152283L;

    @Override
    public final String toString() {
        return getClass().getName().concat("(NOP)");
    }
}
