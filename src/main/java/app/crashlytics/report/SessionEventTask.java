/*
 * Writes a session id and timestamp to the current log, unless the handler's exception handler
 * exists and is marked active.
 */
package app.crashlytics.report;

import java.util.concurrent.Callable;

public final class SessionEventTask implements Callable {
  public final long timestamp;
  public final AddedToListEvent handler;
  public final String sessionId;

  public SessionEventTask(
      AddedToListEvent handler, long timestamp, String sessionId) {
    this.handler = handler;
    this.timestamp = timestamp;
    this.sessionId = sessionId;
  }

  public final Object call() {
    boolean isActive = false;
    AddedToListEvent eventHandler = handler;
    SessionMetricsState sessionMetricsState = eventHandler.exceptionHandler;
    // A missing exception handler counts as inactive, so the write still happens.
    if (sessionMetricsState != null) {
      if (sessionMetricsState.active.get()) {
        isActive = true;
      }
    }

    // Both branches return null, so callers cannot tell from the result whether anything was
    // written.
    if (isActive) {
      return null;
    } else {
      eventHandler.logStore.currentLog.write(sessionId, timestamp);
      return null;
    }
  }
}
