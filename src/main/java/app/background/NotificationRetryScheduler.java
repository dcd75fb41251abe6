package app.background;

import android.content.Context;

import au.com.melmeren.point.background.NotificationRetryWorker;

import app.parcel2.AppStateReader;

import java.util.concurrent.TimeUnit;

import work.BackoffMode;
import work.OneTimeRequest;
import work.OneTimeRequestBuilder;
import work.WorkConstraints;
import work.WorkRequestBase;
import work.WorkRequestBuilder;

public final class NotificationRetryScheduler {
   public final Context context;
   public final OneTimeRequest workRequest;

   public NotificationRetryScheduler(Context context) {
      this.context = context;
      // Retries back off exponentially from a one-minute base, so each failed attempt waits longer
      // than the one before.
      WorkRequestBuilder builder = new OneTimeRequestBuilder(NotificationRetryWorker.class);
      WorkConstraints constraints = AppStateReader.buildConstraints();
      // Constraints go onto the builder's spec before build(), so the built request carries them.
      builder.spec.constraints = constraints;
      builder = builder.setBackoffCriteria(BackoffMode.EXPONENTIAL, 1L, TimeUnit.MINUTES);
      WorkRequestBase request = builder.build();
      this.workRequest = (OneTimeRequest)request;
   }
}
