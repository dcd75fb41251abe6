/*
 * Tracks the lifecycle state of the app's activities so other code can ask whether the app is open
 * and which activity is in front. It also reports an app-open event when an activity resumes with
 * a launch intent it has not yet checked. The platform drives the callbacks once registerCallbacks
 * has run with the Application; each state callback skips the excluded classes and writes the new
 * state into activityStatusMap. The open or closed answer is derived from that map, and the
 * checked intents are emptied whenever the app becomes closed, so a return from the background
 * counts as a new open.
 */
package com.evdenor.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {
    /**
     * Returns the object itself, giving Java-style callers an INSTANCE accessor next to the plain
     * object reference.
     */
    val INSTANCE: ActivityLifecycleMonitor get() = this

    fun getAppState(): AppState2 = appStatus


    /**
     * Holds a state for every non-excluded activity from onActivityCreated until
     * onActivityDestroyed removes it; the concurrent map lets appStatus and foregroundActivity
     * read it from other threads without a lock while callbacks update it.
     */
    private val activityStatusMap: ConcurrentMap<Activity, ActivityState> = ConcurrentHashMap()

    /**
     * The launch intent last checked for each activity, removed in onActivityDestroyed and
     * cleared when the app goes to the background.
     */
    private val checkedLaunchIntents: ConcurrentMap<Activity, Intent> = ConcurrentHashMap()

    /**
     * Checked and set only inside the synchronized registerCallbacks, so the callbacks reach the
     * Application at most once.
     */
    private var isRegisteredForCallbacks: Boolean = false

    /**
     * Matched by exact class through javaClass, so a subclass of an excluded activity is still
     * tracked; excluded activities neither change the app state nor trigger app-open checks.
     */
    private val excludedActivities: MutableList<Class<*>>

    /**
     * OPEN while at least one tracked activity is CREATED, STARTED or RESUMED; PAUSED and STOPPED
     * do not count. For example, one activity PAUSED and another STOPPED gives CLOSED, and an
     * empty map also gives CLOSED.
     */
    val appStatus: AppState2
        get() = if (activityStatusMap.containsValue(ActivityState.CREATED) || activityStatusMap.containsValue(
                ActivityState.STARTED
            ) || activityStatusMap.containsValue(ActivityState.RESUMED)
        ) AppState2.OPEN else AppState2.CLOSED

    init {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM init ")
        isRegisteredForCallbacks = false
        excludedActivities = mutableListOf()
        excludedActivities.add(EvdeNorActivityLauncher::class.java)
        excludedActivities.add(PIOPermissionsActivity::class.java)
    }

    /**
     * ConcurrentHashMap iterates in hash order, not resume order, so with several RESUMED
     * activities the one returned is not necessarily the most recently resumed; the result is null
     * when none is RESUMED.
     */
    val foregroundActivity: Activity?
        get() {
            // The last resumed activity found while iterating wins
            val activityToReturn = activityStatusMap.entries
                .lastOrNull { it.value == ActivityState.RESUMED }?.key
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM gFA $activityToReturn")
            return activityToReturn
        }

    @Synchronized
    fun registerCallbacks(context: Application) {
        // A second registration would make every lifecycle event be handled twice, and the
        // synchronized check keeps even concurrent first calls down to one.
        if (!isRegisteredForCallbacks) {
            isRegisteredForCallbacks = true
            context.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAC ${activity.componentName}")
        if (excludedActivities.contains(activity.javaClass)) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAC Not counting PIO Activity ${activity.componentName}")
            return
        }
        // Marking CREATED already makes appStatus report OPEN, before the activity is started or
        // visible.
        activityStatusMap[activity] = ActivityState.CREATED
    }

    override fun onActivityStarted(activity: Activity) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAStr ${activity.componentName}")
        if (excludedActivities.contains(activity.javaClass)) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAStr Not counting PIO Activity ${activity.componentName}")
            return
        }
        activityStatusMap[activity] = ActivityState.STARTED
    }

    override fun onActivityResumed(activity: Activity) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAR ${activity.componentName}")
        if (excludedActivities.contains(activity.javaClass)) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAR Not counting PIO Activity ${activity.componentName}")
            return
        }
        activityStatusMap[activity] = ActivityState.RESUMED
        // Each launch intent is checked once per activity while the app stays in the foreground, so
        // moving between the app's own activities is not an app open; a return from the background is.
        val launchIntent: Intent? = activity.intent
        // put returns the previous intent stored for this activity, and the identity check calls
        // checkIfActiveLaunch only when there was none or it was a different Intent object, for
        // example after setIntent. Trace: A resumes first (previous null, checked); B covers A and
        // A resumes again (same object, skipped); after the app goes to the background the map is
        // cleared, so A's next resume is checked again.
        if (launchIntent != null && checkedLaunchIntents.put(activity, launchIntent) !== launchIntent) {
            checkIfActiveLaunch(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAP ${activity.componentName}")
        if (excludedActivities.contains(activity.javaClass)) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAP Not counting PIO Activity ${activity.componentName}")
            return
        }
        // The entry stays in the map; a paused activity no longer counts toward OPEN, but the
        // checked intents are kept until onActivityStopped finds the app closed.
        activityStatusMap[activity] = ActivityState.PAUSED
    }

    override fun onActivityStopped(activity: Activity) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAStp ${activity.componentName}")
        if (excludedActivities.contains(activity.javaClass)) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAStp Not counting PIO Activity ${activity.componentName}")
            return
        }
        activityStatusMap[activity] = ActivityState.STOPPED
        // When switching between two app activities, the incoming one is already STARTED or
        // RESUMED when the old one stops, so the app stays OPEN and the intents survive; only a
        // stop that leaves no such activity clears them.
        if (appStatus == AppState2.CLOSED) checkedLaunchIntents.clear()
    }

    /**
     * Saving instance state does not change the tracked state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oASIS ${activity.componentName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAD ${activity.componentName}")
        if (excludedActivities.contains(activity.javaClass)) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM oAD Not counting PIO Activity ${activity.componentName}")
            return
        }
        // Dropping both entries means neither map keeps a reference to the destroyed instance.
        activityStatusMap.remove(activity)
        checkedLaunchIntents.remove(activity)
    }

    /**
     * Tracks an app-open event when the intent action is VIEW, contains ".NOTIFICATIONPRESSED", or
     * is MAIN with the LAUNCHER category. A non-empty "evdeNorLaunchSource" extra chooses the event
     * and returns. Without one, $ExplicitAppOpen is tracked.
     */
    private fun checkIfActiveLaunch(activity: Activity) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM cIAMD activity: ${activity.componentName}")
        val launchIntent = activity.intent
        if (launchIntent != null) {
            val action = launchIntent.action
            val categories = activity.intent.categories
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM cIAMD action: $action")
            if (!TextUtils.isEmpty(action)) {
                // The VIEW and MAIN comparisons ignore case, but the ".NOTIFICATIONPRESSED" match
                // is case-sensitive; MAIN counts only with the LAUNCHER category, and any other
                // action tracks nothing.
                if ((action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) ||
                    action.contains(".NOTIFICATIONPRESSED") ||
                    (action.equals(Intent.ACTION_MAIN, ignoreCase = true)
                            && categories != null && !categories.isEmpty() && categories.contains(Intent.CATEGORY_LAUNCHER))
                ) {
                    val intentExtras = launchIntent.extras
                    if (intentExtras != null) {
                        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM cIAMD extras not null")
                        if (intentExtras.containsKey("evdeNorLaunchSource")) {
                            val source = intentExtras.getString("evdeNorLaunchSource")
                            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOALM cIAMD source: $source")
                            // A present but empty source is treated like a missing one and falls
                            // through to the $ExplicitAppOpen tracking below.
                            if (!TextUtils.isEmpty(source)) {
                                kotlin.jvm.internal.j_2.Y0(
                                    Log.VERBOSE,
                                    "PIOALM cIAMD source: $source, const: pushNotification"
                                )
                                // Any other known source is not tracked as an app open
                                when (source) {
                                    "pushNotification" -> {
                                        EventTracker.getInstance(activity.applicationContext)
                                            .trackEvent("\$PushAppOpen")
                                    }
                                    "deeplink" -> {
                                        EventTracker.getInstance(activity.applicationContext)
                                            .trackEvent("\$DeepLinkAppOpen")
                                    }
                                }
                                // This return keeps any non-empty source from also tracking
                                // $ExplicitAppOpen; for example a "deeplink" source tracks only
                                // $DeepLinkAppOpen.
                                return
                            }
                        }
                    }

                    EventTracker.getInstance(activity.applicationContext)
                        .trackEvent("\$ExplicitAppOpen")
                }
            }
        }
    }
}
