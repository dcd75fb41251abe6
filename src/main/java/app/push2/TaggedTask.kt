/*
 * Packs many small, unrelated jobs into one Runnable. The constructor stores an integer selector
 * and an untyped payload, and run() casts the payload to whatever that branch expects, so a wrong
 * pairing of type and payload fails with ClassCastException when the task runs, not when it is
 * built. Both fields are immutable, and TaggedTask keeps no state of its own between runs. Branch
 * 24 posts a new TaggedTask of type 23 that wraps itself. Branch 20 hands off to
 * runEventStreamLoop, which holds its thread for as long as the stream keeps reconnecting, and
 * every type outside 0 to 26 falls into the else branch.
 */
package app.push2

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.callbacks.Disposable
import app.callbacks.LazyHolder
import app.callbacks.RpcCallback
import app.callbacks.TaskCompletion
import app.config.AnalyticsApp
import app.config.AnalyticsFlags
import app.config.AnalyticsService
import app.config.BackgroundTask
import app.config.BundleUtils
import app.config.DelayedTask
import app.crashlytics.report.SerialTaskQueue
import app.dispatch2.DispatchingCallback
import app.eventsource.EventSourceClient
import app.eventsource.EventStreamReader
import app.eventsource.ReadyState
import app.eventsource.ReconnectAction
import app.executors.TaskExecutorProvider
import app.flush.EventFlusher
import app.holder.TaskHolder
import app.logging.AppLog
import app.messaging3.IamRequest
import app.messaging3.IntentTask
import app.pending.ClientCallback
import app.pending.ClientManager
import app.pending.ClientRef
import app.pending.SheetSettleTask
import app.persistence.SdkInitializer
import app.reflect.CoroutineLauncher
import app.task.TaskCompletionNotifier
import app.text.HashUtils
import app.topics.TopicsStore
import app.ui.compose4.HashCombiner
import app.ui.support2.FeatureFlags
import app.viewtext.ViewTextReader
import app.viewtracking.InitState
import app.viewtracking.ViewCollector
import app.viewtracking.ViewEventLogger
import app.viewtracking.ViewTracker
import com.facebook.h_2
import com.facebook.login.DeviceAuthDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.assetpacks.a0_2
import com.google.android.play.core.assetpacks.p_2
import com.google.android.play.core.assetpacks.t1_2
import com.google.android.play.core.assetpacks.t_2
import com.google.android.play.core.assetpacks.y1_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.launchdarkly.eventsource.UnsuccessfulResponseException
import com.medallia.digital.mobilesdk.b8_2
import com.medallia.digital.mobilesdk.p7_2
import com.medallia.digital.mobilesdk.r4_2
import com.evdenor.manager.c0_2
import com.evdenor.manager.e1_2
import com.evdenor.manager.k0
import com.evdenor.manager.l1_2
import com.evdenor.manager.r0_2
import com.evdenor.manager.s0_2
import kotlin.jvm.internal.j_2
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Runs one of several small tasks on [payload]; [type] selects which one.
 */
class TaggedTask(@JvmField val type: Int, @JvmField val payload: Any?) : Runnable {
    /**
     * Exceptions are caught only inside individual branches (2, 13, 14, 26 and the stream loop).
     * Anything else a branch throws, including a ClassCastException from a mismatched payload,
     * propagates to the thread or executor running this task.
     */
    override fun run() {
        when (type) {
            0 -> {
                val flag = InitState.initialized
                // The flag is checked and set under the class monitor, so only one caller can see
                // false and initialize() runs at most once through this branch. The flag is set
                // before initialize(), so an initialize() that fails is not retried here.
                synchronized(InitState::class.java) {
                    val flag2 = InitState.initialized
                    if (!flag2.get()) {
                        flag2.set(true)
                        InitState.initialize()
                    }
                }
            }
            // r4_2.p is set before ensureInitialized() and r4_2.q only after it returns, so the
            // feature-flag lookup for q happens once initialization has run.
            1 -> {
                r4_2.p = true
                val hashSet = h_2.a
                SdkInitializer.ensureInitialized()
                r4_2.q = FeatureFlags.getBoolean("FBSDKFeatureAddressDetectionSample", h_2.c, false)
            }
            2 -> {
                try {
                    // Any exception during the scan, including a failed cast of payload, is
                    // swallowed by the catch below, so this branch reports no failure to its
                    // caller.
                    val tracker = payload as ViewTracker
                    val viewTrackers = ViewTracker.instances
                    val rootView: View? = tracker.rootView()
                    // Both the root view and the activity must be non-null. If the activity
                    // reference returns null, nothing is tracked.
                    val activity = (payload as ViewTracker).activityReference.get() as Activity?
                    if (rootView != null && activity != null) {
                        val viewsToProcess = ViewCollector.collectViews(rootView)
                        for (view in viewsToProcess) {
                            // Views are filtered in this order: excluded views, then views with
                            // empty text, then text longer than 300 characters. A 301-character
                            // label is skipped while a 300-character one is tracked.
                            if (CoroutineLauncher.isExcluded(view)) continue
                            val text = ViewTextReader.getText(view)
                            if (text.isEmpty()) continue
                            if (text.length > 300) continue
                            // One track call is made for each view that survives the filters,
                            // passing the root view and the activity's localClassName.
                            ViewEventLogger.track(view, rootView, activity.localClassName)
                        }
                    }
                } catch (ex: Exception) {
                    // failures while scanning views are ignored
                }
            }
            3 -> {
                val dialog = payload as DeviceAuthDialog
                val deviceRequestsListener = DeviceAuthDialog.C
                dialog.B()
            }
            4 -> {
                // The timeout is reported as an IOException with message TIMEOUT. The log line is
                // written only when fail() returns true, so a callback that rejects the failure
                // leaves no log entry.
                val callback = payload as RpcCallback<*>
                val timeout = IOException("TIMEOUT")
                if (callback.fail(timeout)) {
                    AppLog.log("Rpc", "No response")
                }
            }
            5 -> {
                (payload as ClientManager).refresh()
            }
            6 -> {
                val client = ((payload as TaskHolder).target as ClientManager).client
                // The reason text names the client's runtime class: a client of class X gets "X
                // disconnecting because it was signed out."
                client.disconnect(client.javaClass.name.plus(" disconnecting because it was signed out."))
            }
            7 -> {
                val connectedClient = (payload as ClientRef).callback
                // The callback receives a ConnectionResult built with code 4. The cast to
                // ClientCallback throws if the stored callback has another type.
                val cause = ConnectionResult(4)
                val callback = connectedClient as ClientCallback
                callback.onConnectionFailed(cause)
            }
            8 -> {
                val backgroundTask = payload as BackgroundTask
                val service = backgroundTask.holder
                val id = backgroundTask.timestamp
                val appService = service.target as AnalyticsService
                // verifyThread() is called first, before any logging or state change in this
                // branch.
                appService.verifyThread()
                val analyticsApp = (service.target as AnalyticsService).app as AnalyticsApp
                val trackerFactory = analyticsApp.logger
                AnalyticsApp.checkLogger(trackerFactory)
                trackerFactory.debug.log("Application going to the background")
                val flags = ((service.target as AnalyticsService).app as AnalyticsApp).preferences
                AnalyticsApp.checkPreferences(flags)
                // The background flag is set before the _ab event is built, so anything reading
                // inBackground during the rest of this branch sees true.
                flags.inBackground.set(true)
                val bundle = Bundle()
                val flags2 = ((service.target as AnalyticsService).app as AnalyticsApp).flags
                val hasSession = flags2.hasSession()
                // Engagement time is computed only when hasSession() is false. Otherwise the
                // bundle stays empty and _ab is logged without _et.
                if (!hasSession) {
                    val sessionTimer = (service.target as AnalyticsService).sessionTimer
                    val timer = backgroundTask.elapsedTime
                    val delayedTask = sessionTimer.task as DelayedTask
                    // The session timer's pending delayed task is cancelled before the timer is
                    // updated.
                    delayedTask.cancel()
                    val analyticsApp2 = (service.target as AnalyticsService).app as AnalyticsApp
                    val analyticsFlags = analyticsApp2.flags
                    val featureFlag = AnalyticsFlags.ENGAGEMENT_TIME
                    val isEnabled = analyticsFlags.isEnabled(null, featureFlag)
                    if (isEnabled) {
                        val sessionTimer2 = (service.target as AnalyticsService).sessionTimer
                        // _et is the time since the timer's lastTime, and lastTime then moves to
                        // the new value. With lastTime 1000 and elapsedTime 4000, _et is 3000 and
                        // lastTime becomes 4000.
                        val oldTimerPause = sessionTimer2.lastTime
                        sessionTimer2.lastTime = timer
                        val timeInForeground = timer - oldTimerPause
                        bundle.putLong("_et", timeInForeground)
                        val dataCollectionFlags = ((service.target as AnalyticsService).app as AnalyticsApp).tracker
                        AnalyticsApp.checkComponent(dataCollectionFlags)
                        val isEnabled2 = dataCollectionFlags.currentScreen(true)
                        BundleUtils.merge(isEnabled2, bundle, true)
                    }
                    val sessionTimer3 = (service.target as AnalyticsService).sessionTimer
                    // update() runs even when the engagement flag is off; the flag's value is
                    // passed in as its third argument.
                    sessionTimer3.update(timer, false, isEnabled)
                }
                val eventSender = ((service.target as AnalyticsService).app as AnalyticsApp).eventSender
                AnalyticsApp.checkComponent(eventSender)
                // The _ab event is logged on every path through this branch, with origin auto and
                // the task's timestamp as its id.
                eventSender.logEvent(id, bundle, "auto", "_ab")
            }
            9 -> {
                (payload as EventFlusher).flush()
            }
            10 -> {
                val lazy = payload as LazyHolder<*>
                // The listener is read and disposed while lazy.lock is held, so code that also
                // synchronizes on that lock cannot swap the listener mid-dispose. A null listener
                // makes this a no-op.
                synchronized(lazy.lock) {
                    val lock = lazy
                    val obj = if (lock.listener != null) lock.listener as Disposable else null
                    obj?.dispose()
                }
            }
            11 -> {
                val settleTask = payload as SheetSettleTask<*>
                // isPosted is cleared first, so it is false again whichever path below is taken.
                settleTask.isPosted = false
                val shouldSettle = (settleTask.behavior as BottomSheetBehavior<*>).M
                // When M is non-null and continueSettling() returns true, settle() is called again
                // with the same target. Otherwise D(targetState) runs only if L equals 2, and any
                // other L does nothing.
                val isSettling = (shouldSettle != null && shouldSettle.continueSettling())
                if (isSettling) {
                    settleTask.settle(settleTask.targetState)
                } else {
                    val behavior = settleTask.behavior as BottomSheetBehavior<*>
                    val stateAtStart = behavior.L
                    if (stateAtStart == 2) {
                        val targetState = settleTask.targetState
                        behavior.D(targetState)
                    }
                }
            }
            12 -> {
                val view = payload as View
                val context = view.context
                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The InputMethodManager comes from the view's own context, and the keyboard is
                // requested with the SHOW_IMPLICIT flag.
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            13 -> {
                val splitInstallSupervisor = payload as p_2
                // Each directory returned by e() is handled in turn. A directory whose listFiles()
                // returns null is skipped entirely, including the marker and per-entry steps.
                val stateDirs = splitInstallSupervisor.e()
                val stateDirCount = stateDirs.size
                var state = 0
                while (state < stateDirCount) {
                    val stateDir = stateDirs[state]
                    val file = stateDir as File
                    val children = file.listFiles()
                    if (children != null) {
                        p_2.f(file)
                        // The value from p_2.b(file, false) is compared with the provider's value.
                        // When they differ, stale.tmp is created in the subdirectory named after
                        // that value, so 7 gives <stateDir>/7/stale.tmp.
                        val latestVersion = p_2.b(file, false)
                        val provider = splitInstallSupervisor.b
                        val currentVersion = provider.a()
                        if (currentVersion != latestVersion) {
                            val versionDir = File(file, latestVersion.toString())
                            val staleMarker = File(versionDir, "stale.tmp")
                            // If the marker cannot be written, the error is logged and the scan
                            // goes on to the per-entry step.
                            try {
                                staleMarker.createNewFile()
                            } catch (e: IOException) {
                                val LOGGER = p_2.c
                                val EMPTY = arrayOf<Any>()
                                LOGGER.error("Could not write staleness marker.", *EMPTY)
                            }
                        }
                        // The directory is listed again after the marker step, and p_2.f is
                        // applied to each entry found then.
                        val versionDirs = file.listFiles()
                        val versionDirCount = versionDirs.size
                        var versionDirIndex = 0
                        while (versionDirIndex < versionDirCount) {
                            val versionDir = versionDirs[versionDirIndex]
                            p_2.f(versionDir)
                            versionDirIndex++
                        }
                    }
                    state++
                }
            }
            14 -> {
                val splitInstallStateUpdatedListenerWrapper = payload as t1_2
                // Two providers are used: b supplies the builder that creates the fetch task, and
                // d supplies the executor that completion listeners run on.
                val splitInstallExecutorWrapper = splitInstallStateUpdatedListenerWrapper.b as TaskExecutorProvider
                val executorProvider = splitInstallExecutorWrapper.get()
                val BUILDER = executorProvider as y1_2
                val splitInstallSupervisor = splitInstallStateUpdatedListenerWrapper.a
                val modules = HashMap<Any?, Any?>()
                val LOGGER = p_2.c
                // allDetails maps each directory name to a t_2 built from the file returned by
                // m(name) and the canonical path of its assets directory.
                val allDetails = HashMap<String, t_2>()
                try {
                    val stateDirs = splitInstallSupervisor.e()
                    val stateDirCount = stateDirs.size
                    var state = 0
                    while (state < stateDirCount) {
                        val stateDir = stateDirs[state]
                        val file = stateDir as File
                        // A null from m(name), or a missing assets directory, leaves that
                        // directory out of the map; only the missing-directory case is logged.
                        val latestVersion = splitInstallSupervisor.m(file.name)
                        var details: t_2? = null
                        if (latestVersion != null) {
                            val assetsDir = File(latestVersion, "assets")
                            if (assetsDir.isDirectory()) {
                                val canonicalPath = assetsDir.getCanonicalPath()
                                val moduleDetails = t_2(latestVersion, canonicalPath)
                                details = moduleDetails
                            } else {
                                LOGGER.error("Failed to find assets directory: %s", assetsDir)
                            }
                        }
                        if (details != null) {
                            val key = file.name
                            val value = details
                            allDetails.put(key, value)
                        }
                        state++
                    }
                } catch (e: IOException) {
                    // An IOException, such as one from getCanonicalPath(), stops the scan but
                    // keeps the entries already added. The fetch below then covers only
                    // directories processed before the failure.
                    LOGGER.error("Could not process directory while scanning installed packs: %s", e)
                }
                val modulesToLoad = allDetails.keys
                // Only the names are reused here. Each value in modules comes from i(module), not
                // from the t_2 collected above.
                for (module in modulesToLoad) {
                    val details = splitInstallSupervisor.i(module)
                    val key = module
                    val value = details
                    modules.put(key, value)
                }
                // The map handed to the builder is empty when no directory qualified.
                val fetchTask = BUILDER.a(modules)
                val externalMainThreadExecutor = splitInstallStateUpdatedListenerWrapper.d as TaskExecutorProvider
                val mainThreadExecutor = externalMainThreadExecutor.get()
                val executor = mainThreadExecutor as Executor
                // Two listeners are attached to the same fetch task: one wraps
                // DispatchingCallback(10, splitInstallSupervisor) and one wraps e0_2.b. Each runs
                // on an executor fetched from d, and notifyListeners() is called after each add.
                val successHandler = DispatchingCallback(10, splitInstallSupervisor)
                val notifier = TaskCompletionNotifier(executor, successHandler)
                val taskCompletion = fetchTask.listenerQueue as TaskCompletion
                val listener = notifier
                taskCompletion.add(listener)
                fetchTask.notifyListeners()
                val mainThreadExecutor2 = externalMainThreadExecutor.get()
                val executor2 = mainThreadExecutor2 as Executor
                val errorHandler = e0_2.b
                val notifier2 = TaskCompletionNotifier(executor2, errorHandler)
                val taskCompletion2 = fetchTask.listenerQueue as TaskCompletion
                val listener2 = notifier2
                taskCompletion2.add(listener2)
                fetchTask.notifyListeners()
            }
            15 -> {
                val serialTaskQueue = payload as SerialTaskQueue
                // A ThreadLocal holds a separate value per thread, so this marks only the thread
                // executing this task.
                val threadLocal = serialTaskQueue.threadLocal
                val isRunsOnTaskQueue = true
                threadLocal.set(isRunsOnTaskQueue)
            }
            16 -> {
                val firebaseMessaging = payload as FirebaseMessaging
                val manifestEnabled = firebaseMessaging.f.i()
                if (manifestEnabled) {
                    // Both outer checks must pass before the lock is taken. i is then read under
                    // the instance's monitor, so the test and g(0L) do not interleave with other
                    // code synchronized on the same instance.
                    val autoInitEnabled = firebaseMessaging.h(firebaseMessaging.e())
                    if (autoInitEnabled) {
                        synchronized(firebaseMessaging) {
                            val enabledInMemory = firebaseMessaging.i
                            if (!enabledInMemory) {
                                firebaseMessaging.g(0L)
                            }
                        }
                    }
                }
            }
            17 -> {
                val writer = payload as TopicsStore
                val legacyTopics = writer.topics
                val queueTopics = legacyTopics as ArrayDeque<*>
                // The deque stays locked for the whole rebuild, so code that also synchronizes on
                // it cannot change the topics while they are being serialized.
                synchronized(queueTopics) {
                    val sharedPrefs = writer.preferences as SharedPreferences
                    val editor = sharedPrefs.edit()
                    val prefKey = writer.key as String
                    val str = StringBuilder()
                    val legacyTopics = writer.topics
                    val queueTopics = legacyTopics as ArrayDeque<String>
                    // Every topic is followed by the separator, including the last one. Topics a
                    // and b with separator "," are stored as "a,b,", and an empty deque stores an
                    // empty string.
                    for (topic in queueTopics) {
                        str.append(topic)
                        str.append(writer.separator as String)
                    }
                    val encodedTopics = str.toString()
                    // commit() writes synchronously on the calling thread, unlike apply().
                    editor.putString(prefKey, encodedTopics).commit()
                }
            }
            18 -> {
                val intentTask = payload as IntentTask
                val action = intentTask.intent.action
                val length = action.toString().length
                val tag = "FirebaseMessaging"
                // The builder capacity is only a size hint. The message is the intent action
                // placed between a fixed prefix and suffix.
                val message = StringBuilder(length + 61).append("Service took too long to process intent: ")
                    .append(action).append(" App may get closed.").toString()
                AppLog.log(tag, message)
                val task = intentTask.task
                // The task is completed with null after logging, whatever the intent's action.
                task.setResult(null)
            }
            19 -> {
                val trace = payload as AppStartTrace
                val launchTimer = trace.f
                // i is set only while f is still null; once f holds a value, this branch does
                // nothing.
                if (launchTimer == null) {
                    trace.i = true
                }
            }
            20 -> {
                runEventStreamLoop()
            }
            21 -> {
                val controller = payload as b8_2
                val loaded = controller.h
                // b(REMOVE_BANNER) is called only when h is false.
                if (!loaded) {
                    val bannerAction = p7_2.REMOVE_BANNER
                    controller.b(bannerAction)
                }
            }
            22 -> {
                val eventBatchRequestManager = payload as com.evdenor.manager.h_2
                val object1 = com.evdenor.manager.h_2::class.java
                // i() runs under the monitor of the h_2 class object, which serializes it with any
                // other code synchronized on that class.
                synchronized(object1) {
                    (payload as com.evdenor.manager.h_2).i()
                }
            }
            23 -> {
                val holder = payload as TaggedTask
                val registrationManager = holder.payload as c0_2
                // Branch 24 builds this task with itself as payload, so holder.payload is the c0_2
                // given to branch 24. g() supplies the first argument to j(), and true is the
                // second.
                val token = registrationManager.g()
                val sendAspSynchronous = true
                registrationManager.j(token, sendAspSynchronous)
            }
            24 -> {
                val registrationManager = payload as c0_2
                // Each run of this branch increments the shared counter from c0_2.e before the
                // delay is computed, so consecutive runs pass increasing counts to o0.
                val retryCountAtomic = c0_2.e(registrationManager)
                val retryCount = retryCountAtomic.incrementAndGet()
                val delay = au.com.melmeren.point.net.engine.k1_2.o0(retryCount)
                val futureAction = delay
                val logMessage: String = "PIODP rF waiting $futureAction..."
                j_2.Y0(2, logMessage)
                val handler = c0_2.f(registrationManager)
                // The new task's payload is this TaggedTask, not the c0_2, which is why branch 23
                // unwraps one more level.
                val resendAction = TaggedTask(23, this)
                val resendAtDelay = futureAction
                // Handler.postDelayed takes the delay in milliseconds; the handler comes from
                // c0_2.f.
                handler.postDelayed(resendAction, resendAtDelay)
            }
            25 -> {
                val iamRequest = payload as IamRequest
                val inAppMessageManager = iamRequest.manager as k0
                val inAppMessagePersistence = inAppMessageManager.a
                val property = "iam_next_req_time"
                // g is called with the iam_next_req_time key and null before anything else in this
                // branch.
                inAppMessagePersistence.g(property, null)
                val ruid = iamRequest.userId as String?
                val isJustUid = TextUtils.isEmpty(ruid)
                // c(userId, deviceId) runs only when both ids are non-empty. TextUtils.isEmpty
                // treats null as empty, so a null id also skips the call.
                if (!isJustUid) {
                    val udid = iamRequest.deviceId as String?
                    val isJustDeviceId = TextUtils.isEmpty(udid)
                    if (!isJustDeviceId) {
                        val inAppMessageManager2 = iamRequest.manager as k0
                        val formLinkRuid = iamRequest.userId as String?
                        val formLinkUdid = iamRequest.deviceId as String?
                        inAppMessageManager2.c(formLinkRuid, formLinkUdid)
                    }
                }
                val inAppMessageManager3 = iamRequest.manager as k0
                // e() runs on every path, whether or not the ids were passed on.
                inAppMessageManager3.e()
            }
            26 -> {
                val requestManager = payload as s0_2
                val urlStatic = com.evdenor.manager.p_2.INSTANCE
                val appContext = requestManager.a
                val inbox = l1_2.TYPE_MESSAGE_CENTER
                // A null or empty endpoint from s(inbox) leaves requestUrl null, which later leads
                // to the failure call f(null, null, null, false).
                val endPoint = urlStatic.s(inbox)
                val isEmpty = TextUtils.isEmpty(endPoint)
                val emptyId = ""
                var requestUrl: String?
                if (isEmpty) {
                    requestUrl = null
                } else {
                    // Worked example with endpoint E, device id D, user id "a b", no verified id,
                    // no last-sync time and message center id M. The URL becomes
                    // E?ver=2&deviceId=D&userID=a+b&inbox=M, because URLEncoder turns the space
                    // into +.
                    val uriBuilder = HashCombiner.newBuilder(endPoint)
                    if (inbox == l1_2.TYPE_MESSAGE_CENTER) {
                        val userManager = com.evdenor.manager.k1_2.INSTANCE
                        userManager.d(appContext)
                        val registrationManager = c0_2.INSTANCE
                        registrationManager.i(appContext)
                        val requestVersion = "?ver=2&"
                        uriBuilder.append(requestVersion)
                        val requestDeviceId = "deviceId="
                        // The device id is appended without URL encoding, while the user id,
                        // verified id and sync time are encoded.
                        val deviceId: String? = registrationManager.h()
                        uriBuilder.append(requestDeviceId + deviceId)
                        // An empty user id still produces the userID= parameter, just with no
                        // value.
                        var userId = userManager.a()
                        val isUserIdEmpty = TextUtils.isEmpty(userId)
                        if (isUserIdEmpty) {
                            userId = ""
                        } else {
                            // If encoding fails, userId keeps its unencoded value and is still
                            // appended after the logs.
                            try {
                                userId = URLEncoder.encode(userId, "UTF-8")
                            } catch (e: UnsupportedEncodingException) {
                                j_2.Y0(3, a0_2.m("PIOConfM cMCU encoding error for ", userId))
                                j_2.Y0(3, "PIOConfM cMCU error:  " + e.message)
                            }
                        }
                        val requestUserId = "&userID="
                        uriBuilder.append(requestUserId + userId)
                        // verifiedUserId= is appended only when a verified id exists. If encoding
                        // fails, the unencoded value is used.
                        var verifiedUserId = com.evdenor.manager.k1_2.INSTANCE.b()
                        val isVerifiedIdEmpty = TextUtils.isEmpty(verifiedUserId)
                        if (!isVerifiedIdEmpty) {
                            try {
                                verifiedUserId = URLEncoder.encode(verifiedUserId, "UTF-8")
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }
                            val requestVerifiedUserId = "&verifiedUserId="
                            uriBuilder.append(requestVerifiedUserId + verifiedUserId)
                        }
                        // modifiedSince is added only when a last-sync time is stored. The time is
                        // formatted with the pattern in UTC and then URL-encoded, and an encoding
                        // failure drops only this parameter.
                        val lastSynced = r0_2.f(appContext).g()
                        if (lastSynced != null) {
                            val dateFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                            val timeZone = TimeZone.getTimeZone("UTC")
                            val lastSyncedString = au.com.melmeren.point.net.engine.k1_2.X(lastSynced, dateFormat, timeZone)
                            try {
                                val encodedModifiedSince = URLEncoder.encode(lastSyncedString, "UTF-8")
                                val requestModifiedSince = "&modifiedSince="
                                uriBuilder.append(requestModifiedSince + encodedModifiedSince)
                            } catch (e: UnsupportedEncodingException) {
                                val friendlyEncodingError = e.message
                                j_2.Y0(3, "PIOConfM cMCU $friendlyEncodingError")
                            }
                        }
                        val requestInbox = "&inbox="
                        // inbox= gets no value here; the message center id appended after this
                        // block becomes its value.
                        uriBuilder.append(requestInbox)
                    }
                    val messageCenterId = "PIOConfM cMCU url: " + uriBuilder.toString()
                    j_2.Y0(2, messageCenterId)
                    requestUrl = uriBuilder.toString()
                }
                // requestManager.b is encoded and appended to the built URL. An empty b leaves the
                // URL ending in inbox=, and a null requestUrl stays null.
                try {
                    val mcId = requestManager.b
                    val isMcIdEmpty = TextUtils.isEmpty(mcId)
                    val encodedMcId = if (!isMcIdEmpty) URLEncoder.encode(mcId, "UTF-8") else emptyId
                    if (requestUrl != null) {
                        requestUrl = StringBuilder().append(requestUrl).append(encodedMcId).toString()
                    }
                } catch (e: UnsupportedEncodingException) {
                    val friendlyEncodingError = e.message
                    j_2.Y0(2, "PIOMCReqM gRU error: $friendlyEncodingError")
                }
                j_2.Y0(2, a0_2.m("PIOMCRM fMFCM Request Url: ", requestUrl))
                // Only a non-empty URL leads to a request. It is a GET with Accept set to
                // application/json plus the extra data from m(), handed to requestManager.e() as a
                // string map.
                val isUrlValid = !TextUtils.isEmpty(requestUrl)
                if (isUrlValid) {
                    val logMessage = HashUtils.join(
                        StringBuilder(" [PIOMessageCenter] Fetch messages for MessageCenter: "),
                        requestManager.b, ", Requested URL: ", requestUrl
                    )
                    j_2.Y0(3, logMessage)
                    val props = HashMap<String, String?>()
                    props.put("httpRequestUrl", requestUrl)
                    props.put("httpRequestHeaderAccept", "application/json")
                    props.put("httpRequestType", "GET")
                    val mcMetaData = com.evdenor.manager.p_2.INSTANCE.m()
                    props.put("httpRequestExtraData", mcMetaData)
                    requestManager.e(props)
                } else {
                    // Without a URL, f(null, null, null, false) is called instead, and the message
                    // center id is logged.
                    requestManager.f(null, null, null, false)
                    val logMessage: String = "[PIOMessageCenter] Unable to create URL for MessageCenter: " + requestManager.b
                    j_2.Y0(3, logMessage)
                }
            }
            else -> {
                // Any type not matched above, including negative values, casts payload to e1_2 and
                // calls e with that object's own b field.
                val requestManager = payload as e1_2
                requestManager.e(requestManager.b)
            }
        }
    }

    /**
     * Connects to the event stream and reconnects after each close until the state becomes
     * SHUTDOWN, the thread is interrupted, or scheduling a retry is rejected.
     */
    private fun runEventStreamLoop() {
        val client = payload as EventSourceClient
        // response and source are cleared before the first attempt, so that attempt's finally
        // block never closes objects left over from an earlier run.
        client.response = null
        client.source = null
        // This stays null unless a RejectedExecutionException ends the loop, and it is read only
        // in the cleanup after the catch.
        var rejection: RejectedExecutionException? = null
        try {
            // kept across attempts
            var closeReason: ReconnectAction? = null
            var retryCount = 0
            // Each iteration is one connection attempt. The loop ends only through the check
            // below, or through an exception escaping the inner try and finally.
            while (true) {
                val thread: Thread = Thread.currentThread()
                // The return leaves the method directly, so the cleanup after the catch block runs
                // only on the RejectedExecutionException path.
                if (thread.isInterrupted() || client.readyState.get() == ReadyState.SHUTDOWN) {
                    return
                }
                val stateHolder = client.readyState
                val connecting = ReadyState.CONNECTING
                // getAndSet returns the state being replaced so it can be logged, for example
                // CLOSED -> CONNECTING on a later attempt.
                val oldState = stateHolder.getAndSet(connecting)
                client.logger.debug("readyState change: $oldState -> $connecting")
                var openedAt = -1L
                try {
                    try {
                        client.call = client.httpClient.newCall(client.buildRequest())
                        // The call executes synchronously on this thread, with Firebase
                        // Performance wrapping OkHttp's execute() to record the request.
                        client.response = FirebasePerfOkHttpClient.execute(client.call)
                        // A non-2xx response is passed to onError as an
                        // UnsuccessfulResponseException carrying the status code. The attempt then
                        // ends with PROCEED, so the finally block schedules another try.
                        if (!client.response.isSuccessful()) {
                            client.logger.debug("Unsuccessful Response: ${client.response}")
                            val responseExc = UnsuccessfulResponseException(client.response.code)
                            val action = ReconnectAction.PROCEED
                            if (action != ReconnectAction.SHUTDOWN) {
                                client.handler.onError(responseExc)
                            }
                            closeReason = action
                        } else {
                            // openedAt is set only on success. It stays -1 for failed attempts, so
                            // those attempts can never reset the backoff count.
                            openedAt = System.currentTimeMillis()
                            val stateObj_R = ReadyState.OPEN
                            val oldSessionState = client.readyState.getAndSet(stateObj_R)
                            // If something else changed the state between CONNECTING and OPEN, the
                            // change is logged as a warning, but the stream is still used.
                            if (oldSessionState != connecting) {
                                client.logger.warn("Unexpected readyState change: $oldSessionState -> $stateObj_R")
                            } else {
                                client.logger.debug("readyState change: $oldSessionState -> $stateObj_R")
                            }
                            client.logger.info("Connected to Event Source stream.")

                            // Errors thrown by onOpen are routed to onError and do not stop the
                            // connection.
                            try {
                                client.handler.onOpen()
                            } catch (e: Exception) {
                                client.handler.onError(e)
                            }

                            // Any source left from an earlier attempt is closed before the new
                            // response body is wrapped.
                            val previousSource = client.source
                            if (previousSource != null) {
                                previousSource.close()
                            }
                            client.source = CoroutineLauncher.buffer(client.response.body.source())
                            val reader = EventStreamReader(
                                client.endpoint.origin(),
                                client.handler,
                                client
                            )
                            // The read loop exits only when the thread is interrupted or when
                            // readLine or processLine throws.
                            while (!Thread.currentThread().isInterrupted()) {
                                reader.processLine(client.source.readLine())
                            }
                        }
                    } catch (e: EOFException) {
                        // closeReason is left unchanged here. Since an earlier SHUTDOWN would
                        // already have ended the loop, the state still becomes CLOSED and another
                        // attempt is scheduled.
                        client.logger.warn("Connection unexpectedly closed.")
                    } catch (e: IOException) {
                        // The current state tells whether the IOException came from a deliberate
                        // close. SHUTDOWN keeps the shutdown, and CLOSED reconnects without
                        // reporting. Any other state is logged and passed to onError before
                        // reconnecting.
                        val tmpState = client.readyState.get()
                        if (tmpState == ReadyState.SHUTDOWN) {
                            closeReason = ReconnectAction.SHUTDOWN
                        } else if (tmpState == ReadyState.CLOSED) {
                            closeReason = ReconnectAction.PROCEED
                        } else {
                            client.logger.error("Connection problem.", e)
                            val action = ReconnectAction.PROCEED
                            if (action != ReconnectAction.SHUTDOWN) {
                                client.handler.onError(e)
                            }
                            closeReason = action
                        }
                    }
                } finally {
                    // This block runs after every attempt, whether it succeeded or not, so state,
                    // response and source are reset before the next try.
                    var state = ReadyState.CLOSED
                    if (closeReason == ReconnectAction.SHUTDOWN) {
                        client.logger.info("Connection has been explicitly shut down by error handler")
                        state = ReadyState.SHUTDOWN
                    }
                    // The replaced state decides whether onClosed fires. Only an attempt that
                    // reached OPEN gets onClosed, so a failed connect produces onError without
                    // onClosed.
                    val tmpOldState = client.readyState.getAndSet(state)
                    client.logger.debug("readyState change: $tmpOldState -> $state")
                    val tmpResponse = client.response
                    // The response is closed only when it has a body.
                    if (tmpResponse != null && tmpResponse.body != null) {
                        tmpResponse.close()
                        client.logger.debug("response closed")
                    }
                    // A failure to close the source is logged and does not stop the loop.
                    val bufferedSource = client.source
                    if (bufferedSource != null) {
                        try {
                            bufferedSource.close()
                            client.logger.debug("buffered source closed")
                        } catch (ex: IOException) {
                            client.logger.logException(ex)
                        }
                    }
                    if (tmpOldState == ReadyState.OPEN) {
                        try {
                            client.handler.onClosed()
                        } catch (ex: Exception) {
                            client.handler.onError(ex)
                        }
                    }
                    // Backoff is skipped after a shutdown, because the next iteration returns
                    // immediately.
                    if (state != ReadyState.SHUTDOWN) {
                        // a connection that stayed open long enough resets the backoff
                        if (openedAt >= 0L && System.currentTimeMillis() - openedAt >= client.backoffResetThreshold) {
                            retryCount = 0
                        }
                        // retryCount is incremented after any reset, so a long-lived connection
                        // restarts at 1. With a threshold of 60000 ms, a stream open for 61000 ms
                        // goes from any count to 1, while one open for 5000 ms goes from 3 to 4.
                        retryCount++
                        client.backoff(retryCount)
                    }
                }
            }
        } catch (rejectedEx: RejectedExecutionException) {
            rejection = rejectedEx
        }

        // The call, response and source references are cleared so the client holds none of them
        // after the loop ends this way, and the exception is then logged at error level.
        client.call = null
        client.response = null
        client.source = null
        client.logger.error("Rejected execution exception ignored: ", rejection)
    }
}
