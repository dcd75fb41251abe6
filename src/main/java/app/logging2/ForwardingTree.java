/*
 * A LogTree that fans each verbose, debug, info and warn call out to every LogTree in Timber.c. It
 * formats nothing itself, and its logMessage throws AssertionError, so it must not be reached
 * through logFormatted.
 */
package app.logging2;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Arrays;

import timber.log.Timber;

public final class ForwardingTree extends LogTree {
    @Override
    public final void verbose(String message, Object... args) {

        z0_2.r("args", args);

        for (LogTree logTree : Timber.c) {
            // Each tree gets its own copy of the arguments, so changes one tree makes to its array
            // do not reach the next.
            logTree.verbose(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void debug(String message, Object... args) {

        z0_2.r("args", args);

        for (LogTree logTree : Timber.c) {
            logTree.debug(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void info(String message, Object... args) {

        z0_2.r("args", args);

        for (LogTree logTree : Timber.c) {
            logTree.info(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void warn(String message, Object... args) {

        z0_2.r("args", args);

        for (LogTree logTree : Timber.c) {
            logTree.warn(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void logMessage(String tag, String message) {

        z0_2.r("message", message);

        throw new AssertionError();
    }
}
