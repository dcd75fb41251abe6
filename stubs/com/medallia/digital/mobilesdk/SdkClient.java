// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The started SDK: b is true while it is still starting, c reports an error to a callback, and h shows forms. It
 * follows the app's activities so that a form opens over the one in front.
 */
public final class SdkClient implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public boolean b = true;
    public final Forms h = new Forms();
    private WeakReference<Activity> front = new WeakReference<>(null);

    public SdkClient(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void c(n0_2 error, q0_2 callback) {
        callback.d(error);
    }

    /** Shows a form as a plain dialog naming it; the dialog stays in i9_2 until it is closed. */
    public final class Forms {
        public void c(boolean flag, c0_2 trigger, String formId, q0_2 callback) {
            i9_2 dialogs = i9_2.d();
            dialogs.d.post(() -> {
                Activity activity = front.get();
                if (activity == null || activity.isFinishing()) {
                    n0_2 error = new n0_2(m0_2.FORM_NOT_DISPLAYED);
                    u8_2.k(error.a());
                    callback.d(error);
                    return;
                }
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle("Feedback")
                        .setMessage("Form " + formId)
                        .setPositiveButton(android.R.string.ok, null)
                        .create();
                dialog.setOnDismissListener(closed -> {
                    if (dialogs.a == closed) {
                        dialogs.a = null;
                    }
                });
                dialogs.a = dialog;
                dialog.show();
                callback.onSuccess();
            });
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        front = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (front.get() == activity) {
            front = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /** A form whose activity has gone is gone with it. */
    @Override
    public void onActivityDestroyed(Activity activity) {
        i9_2 dialogs = i9_2.d();
        if (dialogs.a != null && dialogs.a.getOwnerActivity() == activity) {
            dialogs.a = null;
        }
    }
}
