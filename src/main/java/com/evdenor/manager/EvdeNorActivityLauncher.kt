/*
 * Reads the intent that launched this Activity, records engagement, routes any deeplink it carries
 * and then finishes. onCreate first checks for a notification button tap (orcl_category). In that
 * case it cancels the notification and, when an action URL is present, opens it, stores the button
 * and category values, and returns. Otherwise it records engagement and does one of two things.
 * With no p_dl it raises the app's NOTIFICATIONPRESSED intent. With a p_dl it sends the deeplink
 * as an ordered in-app broadcast, saves it for delayed rich push, hands it to an app-registered
 * handler, or starts it as a plain ACTION_VIEW. The four public helpers are the steps onCreate
 * calls along these paths.
 */
package com.evdenor.manager

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import au.com.melmeren.point.net.engine.k1_2
import broadcast.PushIOBroadcaster
import jobs.EngagementScheduler
import kotlin.jvm.internal.j_2

/**
 * onCreate is final, so subclasses can reuse the helpers but cannot change the launch flow.
 */
open class EvdeNorActivityLauncher : Activity() {

    /**
     * Returns true when some component matched. Activities take priority: if both an Activity and
     * a BroadcastReceiver resolve the intent, only startActivity runs. The receiver path sends
     * through PushIOBroadcaster rather than this context's sendBroadcast. A false result means
     * nothing resolved and nothing was sent.
     */
    fun handleDeeplinkIntent(intent: Intent): Boolean {
        val packageManager = packageManager
        j_2.Y0(
            Log.VERBOSE,
            "[EvdeNorActivityLauncher] Looking for Activity/BroadcastReceiver to handle deeplink"
        )
        // MATCH_DEFAULT_ONLY keeps only activities that declare the DEFAULT category, which are
        // the ones an implicit startActivity can reach.
        val rActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val rBroadcastReceiver = packageManager.queryBroadcastReceivers(intent, PackageManager.MATCH_DEFAULT_ONLY)

        j_2.Y0(
            Log.VERBOSE,
            "[EvdeNorActivityLauncher] Found Activity: " +
                    rActivities +
                    " and BroadcastReceiver: " +
                    rBroadcastReceiver +
                    " to handle deeplink"
        )

        j_2.Y0(
            Log.VERBOSE,
            "PIOAL iAHDL rA: $rActivities, rBR: $rBroadcastReceiver"
        )

        if (rActivities != null && !rActivities.isEmpty()) {
            j_2.Y0(
                Log.VERBOSE,
                "[EvdeNorActivityLauncher] Starting Activity to handle deeplink"
            )
            startActivity(intent)
            return true
        } else if (rBroadcastReceiver != null && !rBroadcastReceiver.isEmpty()) {
            j_2.Y0(
                Log.VERBOSE,
                "[EvdeNorActivityLauncher] Starting BroadcastReceiver to handle deeplink"
            )
            PushIOBroadcaster.getInstance(applicationContext)
                .sendBroadcast(intent)
            return true
        }
        return false
    }

    fun sendNotificationPressed(intent: Intent) {
        j_2.Y0(
            Log.VERBOSE,
            "PIOAL lDA Package Name: $packageName"
        )
        // The action is built from the package name, for example
        // com.example.app.NOTIFICATIONPRESSED. Copying the extras gives the target the full
        // notification payload.
        val i = Intent(packageName + ".NOTIFICATIONPRESSED")
        i.putExtras(intent)
        // NEW_TASK allows the start from this short-lived Activity. SINGLE_TOP together with
        // CLEAR_TOP brings an existing instance of the target forward instead of stacking a new
        // one.
        i.flags = (
                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
        // If no Activity declares this action, the exception is caught and nothing opens, but
        // onCreate still calls finish afterwards.
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            j_2.Y0(
                Log.VERBOSE,
                "PIOAL lDA No app found to handle " +
                        i.dataString
            )
            j_2.Y0(
                Log.VERBOSE,
                "PIOAL lDA " +
                        e.message
            )
        }
    }

    /**
     * Does nothing beyond a Y0 call unless the intent has an ei extra. When it does, the id is
     * first stored through EngagementManager. Then EvdeNorEngagementService work is queued with a
     * copy of every extra plus evdenor_engagement_type 1 and engagement_id, passing the constant
     * 2000 to enqueueWork.
     */
    fun trackEngagement(intent: Intent) {
        if (intent.hasExtra("ei")) {
            val engagementId =
                intent.getStringExtra("ei")
            // store engagement-id with campaign data
            EngagementManager.getInstance(applicationContext)
                .storeEngagementIdFromIntent(intent)
            val engagementIntent = Intent()
            engagementIntent.putExtras(intent)
            engagementIntent.putExtra(
                "evdenor_engagement_type",
                1
            )
            engagementIntent.putExtra(
                "engagement_id",
                engagementId
            )
            // setClassName names the service explicitly, so the work intent is not resolved by
            // action or category.
            engagementIntent.setClassName(
                this,
                EvdeNorEngagementService::class.java.name
            )
            EngagementScheduler.enqueueWork(
                this,
                EvdeNorEngagementService::class.java,
                2000,
                engagementIntent
            )
        } else {
            j_2.Y0(
                Log.VERBOSE,
                "PIOAL rE No engagement Id found"
            )
        }
    }

    /**
     * Saves the deeplink with its engagement id for later instead of dispatching it now. Without
     * an ei extra, the id saved is the empty string.
     */
    fun recordDeeplink(intent: Intent, deeplink: String) {
        var engagementId: String? = ""
        if (intent.hasExtra("ei")) {
            engagementId = intent.getStringExtra("ei")
        }
        CarouselNotificationManager.init(applicationContext)
        CarouselNotificationManager.saveDelayedRichPush(
            deeplink,
            engagementId
        )
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        k1_2.L(intent)
        // The orcl_category branch handles a button pressed on the notification. Its id and
        // category are later saved under bi and ci.
        if (intent.hasExtra("orcl_category")) {
            val categoryName = intent.getStringExtra("orcl_category")
            val buttonIdentifier = intent.getStringExtra("id")
            j_2.Y0(
                Log.VERBOSE,
                "PIOAL oC button: $buttonIdentifier$categoryName"
            )
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // this.intent is the same intent as the local variable. When notification_id is
            // missing, cancel receives -1.
            val notificationId = this.intent.getIntExtra(
                "notification_id",
                -1
            )
            notificationManager.cancel(notificationId)
            // Without an action extra, this branch ends here and control falls through to the
            // normal tap handling below, so bi and ci are not stored.
            if (intent.hasExtra("action")) {
                val url = intent.getStringExtra("action")
                // An empty action, or BG in any letter case, means there is no URL to open. The bi
                // and ci values are still stored and engagement is still tracked.
                if (!TextUtils.isEmpty(url) && !"BG".equals(url, ignoreCase = true)) {
                    j_2.Y0(
                        Log.VERBOSE,
                        "PIOPAL oC url: " +
                                url
                    )
                    try {
                        j_2.Y0(
                            Log.VERBOSE,
                            "PIOAL oU pdl:" + url
                        )
                        val uri = Uri.parse(url)
                        val deeplinkIntent = Intent(Intent.ACTION_VIEW)
                        deeplinkIntent.data = uri
                        deeplinkIntent.putExtras(intent)
                        val scheme = uri.scheme

                        // Uri.parse accepts almost any text, so a relative value such as promo/1
                        // comes back with no scheme. Throwing here sends it to the
                        // IllegalArgumentException handler, which ignores it.
                        if (TextUtils.isEmpty(scheme)) {
                            throw IllegalArgumentException("Scheme is invalid.")
                        }
                        j_2.Y0(
                            Log.VERBOSE,
                            "PIOAL oU scheme: " +
                                    scheme
                        )
                        // When k1_2.x0 returns true for the scheme, the intent is limited to this
                        // app's package and sent as an ordered broadcast that requires the
                        // package's EVDENOR_MESSAGE permission. Otherwise any matching Activity on
                        // the device may open it.
                        if (k1_2.x0(
                                this,
                                scheme
                            )
                        ) {
                            val packageName =
                                applicationContext.packageName
                            deeplinkIntent.setPackage(packageName)
                            sendOrderedBroadcast(
                                deeplinkIntent,
                                packageName + ".permission.EVDENOR_MESSAGE"
                            )
                        } else {
                            startActivity(deeplinkIntent)
                        }
                    } catch (e: IllegalArgumentException) {
                        j_2.Y0(
                            Log.VERBOSE,
                            "PIOAL oU Invalid Uri. p_dl value will be ignored."
                        )
                        j_2.Y0(
                            Log.VERBOSE,
                            "PIOAL oU " +
                                    e.message
                        )
                    } catch (e: ActivityNotFoundException) {
                        j_2.Y0(
                            Log.VERBOSE,
                            "PIOAL oU No app found to handle the uri."
                        )
                        j_2.Y0(
                            Log.VERBOSE,
                            "PIOAL oU " +
                                    e.message
                        )
                    }
                }

                EngagementManager.getInstance(applicationContext).prefs.putString(
                    "bi",
                    buttonIdentifier
                )
                EngagementManager.getInstance(applicationContext).prefs.putString(
                    "ci",
                    categoryName
                )
                trackEngagement(intent)

                // Destroy the launching activity
                finish()
                // Returning here skips the p_dl handling below, so a button tap never also opens
                // the notification's main deeplink.
                return
            }
        }
        trackEngagement(intent)
        // A missing or empty p_dl falls back to the app's NOTIFICATIONPRESSED Activity.
        if (!intent.hasExtra("p_dl") ||
            TextUtils.isEmpty(
                intent.getStringExtra("p_dl")
            )
        ) {
            j_2.Y0(
                Log.VERBOSE,
                "PIOAL Launching default Activity"
            )
            sendNotificationPressed(intent)
        } else {
            val deeplinkUri =
                intent.getStringExtra("p_dl")
            j_2.Y0(
                Log.VERBOSE,
                "[EvdeNorActivityLauncher] Received Deeplink: " +
                        deeplinkUri
            )
            try {
                val uri = Uri.parse(deeplinkUri)
                val deeplinkIntent = Intent(Intent.ACTION_VIEW)
                deeplinkIntent.data = uri
                deeplinkIntent.putExtras(intent)
                val scheme = uri.scheme

                if (TextUtils.isEmpty(scheme)) {
                    throw IllegalArgumentException("Scheme is invalid.")
                }
                j_2.Y0(
                    Log.VERBOSE,
                    "PIOAL scheme: " + scheme
                )
                // The in-app broadcast path needs both k1_2.x0 for the scheme and k1_2.z0 for the
                // full uri to be true. If either is false, the uri goes to PROCESS_RSYS_DEEPLINK
                // handlers instead.
                val authorized = k1_2.x0(this, scheme)
                if (authorized && k1_2.z0(applicationContext, uri)) {
                    val packageName = applicationContext.packageName
                    deeplinkIntent.setPackage(packageName)

                    // When rich push is delayed, nothing is broadcast now. The deeplink is saved
                    // through recordDeeplink and the default NOTIFICATIONPRESSED Activity opens.
                    if (!CarouselNotificationManager.isRichPushDelayed) {
                        sendOrderedBroadcast(
                            deeplinkIntent,
                            packageName + ".permission.EVDENOR_MESSAGE"
                        )
                    } else {
                        // The !! holds because the check above only reaches this branch with a
                        // non-empty p_dl.
                        recordDeeplink(intent, deeplinkUri!!)
                        sendNotificationPressed(intent)
                    }
                } else {
                    // This intent carries only the uri, not the notification extras that
                    // deeplinkIntent has.
                    val processRsysDeeplinkIntent = Intent(
                        applicationContext.packageName +
                                ".intent.action.PROCESS_RSYS_DEEPLINK"
                    )
                    processRsysDeeplinkIntent.data = uri
                    val handled =
                        handleDeeplinkIntent(processRsysDeeplinkIntent)
                    // If no Activity or receiver answers PROCESS_RSYS_DEEPLINK, the original
                    // ACTION_VIEW intent is started, so any app that handles the uri may open it.
                    // If none does, the ActivityNotFoundException handler below catches it.
                    if (!handled) {
                        j_2.Y0(
                            Log.VERBOSE,
                            "[EvdeNorActivityLauncher] App is not handling the deeplink"
                        )
                        j_2.Y0(
                            Log.VERBOSE,
                            "[EvdeNorActivityLauncher] SDK will launch the default Activity for this deeplink"
                        )
                        startActivity(deeplinkIntent)
                    }
                }
            } catch (e: IllegalArgumentException) {
                j_2.Y0(
                    Log.VERBOSE,
                    "PIOAL Invalid Uri. p_dl value will be ignored."
                )
                j_2.Y0(
                    Log.VERBOSE,
                    "PIOAL " +
                            e.message
                )
            } catch (e: ActivityNotFoundException) {
                j_2.Y0(
                    Log.VERBOSE,
                    "PIOAL No app found to handle the uri."
                )
                j_2.Y0(
                    Log.VERBOSE,
                    "PIOAL " +
                            e.message
                )
            }
        }

        // Destroy the launching activity
        finish()
    }
}
