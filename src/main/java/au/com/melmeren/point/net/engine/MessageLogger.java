/*
 * Sends log messages to the engine's debug log through EngineUtils, keeping the context that call
 * needs.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

public final class MessageLogger implements LoggerInterface {
    public final Context context;

    public MessageLogger(Context context) {
        z0_2.r("context", context);
        this.context = context;
    }

    public final void log(String message, boolean printToLog, boolean writeToFile) {
        z0_2.r("message", message);
        EngineUtils.writeDebugLog(message, this.context, writeToFile);
    }

    /**
     * Shorthand that always asks for the message to be written to file.
     */
    public final void log(String message) {
        log(message, true, true);
    }
}
