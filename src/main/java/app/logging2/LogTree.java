/*
 * Base for loggers. Subclasses supply the four level methods and logMessage, while logFormatted
 * takes the thread's pending tag, drops null or empty messages, applies format arguments when any
 * are given, and passes the tag and text to logMessage.
 */
package app.logging2;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Arrays;

import app.screens.ViewHelpers;

public abstract class LogTree {
    // One-shot tag for the next message logged on this thread.
    public final ThreadLocal tagHolder = new ThreadLocal();

    public abstract void verbose(String msg, Object... args);
    public abstract void debug(String msg, Object... args);
    public abstract void warn(String msg, Object... args);
    public abstract void info(String msg, Object... args);

    public final void logFormatted(int priority, String msg, Object... args) {
        String tag = (String) this.tagHolder.get();

        // Removing the tag right after reading it limits it to one call; an empty message still
        // uses it up.
        if (tag != null) {
            this.tagHolder.remove();
        }
        boolean z = true;

        if (msg != null && msg.length() != 0) {
            z = false;
        }

        if (!z) {

            // With no arguments the message is passed on raw, so a literal percent sign is not
            // treated as a format code.
            if (!(args.length == 0)) {
                Object[] copyOf = Arrays.copyOf(args, args.length);
                z0_2.r("message", msg);

                msg = ViewHelpers.formatAndCheck(copyOf, copyOf.length, msg, "java.lang.String.format(this, *args)");
            }

            logMessage(tag, msg);
        }
    }

    public abstract void logMessage(String str, String str2);
}
