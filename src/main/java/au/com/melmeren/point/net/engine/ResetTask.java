/*
 * A callback whose mode picks a reset. Mode 0 marks the engine as not started and drops its
 * singleton instance. Any other mode closes the debug log writer and then the log file stream,
 * clearing each static field after its own close.
 */
package au.com.melmeren.point.net.engine;

import app.parcel2.VoidCallback;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public final class ResetTask implements VoidCallback {
    public final int mode;

    public ResetTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void invoke() {
        int mode = this.mode;
        // Mode 0 touches only the engine's static state; the log outputs stay open.
        if (mode == 0) {
            BlueDotPointEngine.started = false;
            BlueDotPointEngine.sInstance = null;
            return;
        }
        if (mode != 1) {
            // Close errors are swallowed. If the writer's close throws, the stream is never closed
            // and neither field is cleared.
            try {
                OutputStreamWriter writer = EngineUtils.logWriter;
                if (writer != null) {
                    writer.close();
                    EngineUtils.logWriter = null;
                }
                FileOutputStream stream = EngineUtils.logFileStream;
                if (stream != null) {
                    stream.close();
                    EngineUtils.logFileStream = null;
                }
            } catch (Exception ignored) {
            }
            return;
        }
        // Mode 1 takes the same close path as every other non-zero mode.
        try {
            OutputStreamWriter writer = EngineUtils.logWriter;
            if (writer != null) {
                writer.close();
                EngineUtils.logWriter = null;
            }
            FileOutputStream stream = EngineUtils.logFileStream;
            if (stream != null) {
                stream.close();
                EngineUtils.logFileStream = null;
            }
        } catch (Exception ignored) {
        }
    }
}
