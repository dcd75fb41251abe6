/*
 * Records a fatal crash for the open session, then rolls over to a new session and, when data
 * collection is enabled, chains follow-up work onto a settings-driven task. The `controller`
 * supplies the session id, crash marker, report coordinator, file store, session lifecycle and
 * task queue, and `call()` uses them in a fixed order. The crash is persisted before the sessions
 * are closed, so the event lands in the session that was open when the crash happened. With no
 * open session, nothing is written and an already completed task is returned.
 */
package app.crashlytics.report;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.navigation.delegates.TaggedHolder;

import app.pending.SyncListsCoroutine;

import tasks.TaskSource;

import util.AppLog;

public final class FatalExceptionTask implements Callable {
  public final long timestamp;
  public final Throwable exception;
  public final Thread thread;
  public final TaggedHolder settingsProvider;
  public final AddedToListEvent controller;

  public FatalExceptionTask(
      AddedToListEvent controller,
      long timestamp,
      Throwable exception,
      Thread thread,
      TaggedHolder settingsProvider) {
    this.controller = controller;
    this.timestamp = timestamp;
    this.exception = exception;
    this.thread = thread;
    this.settingsProvider = settingsProvider;
  }

  public final Object call() {
    // The timestamp is in milliseconds and is reduced to whole seconds for the persisted event,
    // e.g. 1500 becomes 1.
    long timestampSeconds = timestamp / 1000;
    String sessionIdentifier = controller.currentSessionId();
    if (sessionIdentifier == null) {
      AppLog.logError(
          "FirebaseCrashlytics",
          "Tried to write a fatal exception while no session was open.",
          null);
      return AppLog.completed(null);
    } else {
      controller.crashMarker.create();
      controller
          .reportCoordinator
          .persistEvent(
              exception,
              thread,
              sessionIdentifier,
              "crash",
              timestampSeconds,
              true);
      try {
        // The marker name keeps the full millisecond timestamp after ".ae", the same prefix that
        // `FileNameFilter` mode 0 accepts. `createNewFile` returning false because the file
        // already exists is not treated as an error.
        File exceptionMarker = new File(controller.fileStore.filesDir(), ".ae" + timestamp);
        exceptionMarker.createNewFile();
      } catch (IOException e) {
        // A failed marker write is only logged, so session rollover and follow-up work still run.
        AppLog.logException(
            "FirebaseCrashlytics",
            "Could not create app exception marker file.",
            e);
      }
      // Sessions are closed only after the crash event has been persisted, and a fresh session is
      // opened right after.
      controller.closeSessions(false, settingsProvider);
      AddedToListEvent.openSession(controller);
      if (!controller.collectionArbiter.isCollectionEnabled()) {
        return AppLog.completed(null);
      } else {
        Executor executor = controller.taskQueue.executor;
        // The follow-up `SyncListsCoroutine` runs on the controller's task-queue executor once the
        // settings task succeeds.
        return ((TaskSource) ((AtomicReference) settingsProvider.taskSourceRef).get()).task
            .thenOnSuccess(
                executor,
                new SyncListsCoroutine(this, 18, executor));
      }
    }
  }
}
