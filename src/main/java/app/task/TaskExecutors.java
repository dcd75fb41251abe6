/*
 * Holds two shared executor instances, created once at class load and reused through static
 * fields.
 */
package app.task;

import app.executors.HomeCompanion;
import app.scheduling.ApiListItemSyncRequestCompanion;

public abstract class TaskExecutors {

    public static final HomeCompanion immediateExecutor = new HomeCompanion(3);
    public static final ApiListItemSyncRequestCompanion mainExecutor = new ApiListItemSyncRequestCompanion(3);
}
