/*
 * Builds, once per instance, the WorkManager one-time request that runs NotificationRetryWorker
 * under constraints read from AppStateReader.
 */
package app.background;

import android.content.Context;

import au.com.melmeren.point.background.NotificationRetryWorker;

import app.parcel2.AppStateReader;

import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;

public final class NotificationRetryScheduler {
   public final Context context;
   public final OneTimeWorkRequest workRequest;

   public NotificationRetryScheduler(Context context) {
      this.context = context;
      OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotificationRetryWorker.class);
      Constraints constraints = AppStateReader.constraints();
      builder.setConstraints(constraints);
      // Exponential backoff from one minute: each time the worker asks to retry, WorkManager waits
      // about 1, 2, then 4 minutes, doubling up to its maximum.
      builder = builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES);
      this.workRequest = builder.build();
   }
}
