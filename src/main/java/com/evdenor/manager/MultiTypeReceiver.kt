/*
 * Handles two kinds of broadcast, chosen by the type given at construction, casting the object in
 * any to what that branch needs. For TYPE_LOCAL it reads a status from the result extras and
 * either stores an engagement ID or, for a push with an alert, hands the intent to an IamRequest
 * on a new thread or to an image download whose callback is the PushAsyncTask. Any other type
 * reads engagement extras from the intent and passes a new k_2 to an executor.
 */
package com.evdenor.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.medallia.digital.mobilesdk.u8_2
import app.push2.PushAsyncTask
import image.ImageDownloadTask
import outline.Outlines
import app.messaging3.IamRequest
import java.util.concurrent.Executor

class MultiTypeReceiver(val type: Int, val any: Any?) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            TYPE_LOCAL -> {
                val asyncTask = any as PushAsyncTask
                // The receiver's context is put on the task before any branch uses it.
                asyncTask.target = context
                // getResultExtras(true) gives an empty Bundle when no result extras were set, so
                // the status then defaults to 1; values other than 1 and 2 do nothing.
                val status = getResultExtras(true).getInt("push_status", 1)
                if (status == 2) {
                    EngagementManager.getInstance(asyncTask.target as Context)
                        .storeEngagementIdFromIntent(intent)
                    kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOFCMAT Not reporting Active Launch")
                } else if (status == 1) {
                    val appState = ActivityLifecycleMonitor.appStatus
                    kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOFCMAT App Status: $appState")
                    // An open app is only logged; processing continues below exactly as when it is
                    // closed.
                    if (appState == com.evdenor.manager.AppState2.OPEN) {
                        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOFCMAT Not reporting Active Launch")
                    }
                    if (intent!!.hasExtra("alert") && !TextUtils.isEmpty(intent.getStringExtra("alert"))) {
                        // && binds tighter than ||, so the IamRequest thread is chosen when
                        // "rsys_acar" is non-empty or "p_img" is missing or empty. With both set,
                        // the thread path runs; with only "p_img" set, the image download runs;
                        // with "alert" missing or empty, neither runs.
                        if (intent.hasExtra("rsys_acar") && !TextUtils.isEmpty(
                                intent.getStringExtra(
                                    "rsys_acar"
                                )
                            ) || !intent.hasExtra("p_img") || TextUtils.isEmpty(
                                intent.getStringExtra(
                                    "p_img"
                                )
                            )
                        ) {
                            val thread = Thread(
                                IamRequest(
                                    2, this,
                                    context, intent
                                )
                            )
                            thread.start()
                        } else {
                            // The payload goes on the task before the download starts, because the
                            // task is the download's callback.
                            asyncTask.payload = intent
                            val imageUrl =
                                intent.getStringExtra("p_img")
                            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOFCMAT Image: $imageUrl")
                            ImageDownloadTask().apply {
                                callback = asyncTask
                                execute(imageUrl)
                            }
                        }
                    }
                }
            }
            else -> {
                // A null intent ends this branch before any cast.
                if (intent == null) return
                // Unless the intent action equals n1.a(), the broadcast is dropped; this cast and
                // that check sit outside the try, so failures there propagate out of onReceive.
                val n1 = any as com.medallia.digital.mobilesdk.n1_2?
                if (!n1!!.a().equals(intent.action)) return
                // Any Exception in this block, including a ClassCastException from the
                // serializable extras, is caught and its message passed to u8_2.k.
                try {
                    val reason: com.medallia.digital.mobilesdk.o_2? =
                        intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_custom_intercept_command") as com.medallia.digital.mobilesdk.o_2?
                    val formPreloadTimestamp: Long =
                        intent.getLongExtra("com.medallia.digital.mobilesdk.extra_form_preload_timestamp", 0L)
                    val targetEvaluationTimestamp: Long =
                        intent.getLongExtra("com.medallia.digital.mobilesdk.extra_target_evaluation_timestamp", 0L)
                    val engagementId: String? = intent.getStringExtra("com.medallia.digital.mobilesdk.extra_engagement_id")
                    val engagementType: com.medallia.digital.mobilesdk.l0_2? =
                        intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_engagement_type") as com.medallia.digital.mobilesdk.l0_2?
                    val payload: com.medallia.digital.mobilesdk.k0? =
                        intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_payload") as com.medallia.digital.mobilesdk.k0?
                    if (n1.b != null && com.medallia.digital.mobilesdk.o_2.TargetEvaluationSuccess == reason) {
                        // Runs only when n1.b is non-null and the reason equals
                        // TargetEvaluationSuccess; the executor call below runs for every reason.
                        Outlines.checkValue(n1.c)
                    }
                    (com.medallia.digital.mobilesdk.u_2.I().b as Executor)
                        .execute(com.medallia.digital.mobilesdk.k_2(5, engagementType, n1, engagementId))
                } catch (ee: Exception) {
                    u8_2.k(ee.message)
                }
            }
        }
    }

    companion object {
        /**
         * Any type other than 0 selects the second branch of onReceive.
         */
        const val TYPE_LOCAL = 0
    }
}
