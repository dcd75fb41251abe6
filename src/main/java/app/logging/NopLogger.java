/*
 * A logger that drops every message and reports its name as NOP. DelegatingLogger hands out the
 * shared INSTANCE when nopWhenDisabled is set and no delegate exists yet.
 */
package app.logging;

import java.io.IOException;

public final class NopLogger extends NopLoggerBase {
    public static final NopLogger INSTANCE = new NopLogger();
    private static final long serialVersionUID = -517220405410904473L;

    @Override
    public final void a(String str, Exception exc) {
    }

    @Override
    public final void b(IOException iOException) {
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final String getName() {
        // SerializableLogger.readResolve passes this same name to n80.b_2.e.
        return "NOP";
    }
}
