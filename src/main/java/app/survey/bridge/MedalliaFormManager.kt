/*
 * Lazily starts the survey SDK and then asks it to show a form, turning its callback-based calls
 * into suspending ones. initializeOnce runs startup behind a mutex and suspends until
 * SuspendCallback resumes it. showForm calls initializeOnce when the initialized flag is false,
 * then suspends again on a SurveyInitCallback. Depending on the registry state and whether a
 * client exists, showForm either delivers an error object to that callback directly or hands the
 * callback to the client to complete.
 */
package app.survey.bridge

import analytics2.AnalyticsSender
import android.app.Application
import app.callbacks.SurveyInitCallback
import com.medallia.digital.mobilesdk.c0_2
import com.medallia.digital.mobilesdk.g3_2
import com.medallia.digital.mobilesdk.i9_2
import com.medallia.digital.mobilesdk.m0_2
import com.medallia.digital.mobilesdk.n0_2
import com.medallia.digital.mobilesdk.o4_2
import com.medallia.digital.mobilesdk.t3_2
import com.medallia.digital.mobilesdk.u8_2
import config.Configurable
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.persistence.SdkInitializer
import app.runtime.SdkStateRegistry

class MedalliaFormManager(
    @JvmField val application: Application,
    @JvmField val localConfig: Configurable
) : AnalyticsSender {

    private val mutex = Mutex()
    /**
     * This class never sets the flag; SuspendCallback and SurveyInitCallback receive this instance.
     */
    @JvmField
    var initialized = false

    /**
     * Concurrent callers queue on the mutex, and each re-checks the flag once it holds the lock,
     * so a caller arriving after a completed startup returns without starting the SDK a second
     * time.
     */
    suspend fun initializeOnce() {
        mutex.withLock {
            if (initialized) {
                return
            }
            // The lock stays held until SuspendCallback resumes this continuation.
            suspendCoroutine<Unit> { continuation ->
                SdkInitializer.initialize(
                    application,
                    localConfig.medalliaServiceId(),
                    SuspendCallback(this@MedalliaFormManager, continuation)
                )
            }
        }
    }

    /**
     * The unlocked flag check is only a shortcut, because initializeOnce repeats it under the
     * lock; the returned suspension ends only when SurveyInitCallback is invoked.
     */
    override suspend fun showForm() {
        if (!initialized) {
            initializeOnce()
        }
        return suspendCoroutine<Unit> { continuation ->
            val availableCallback = SurveyInitCallback(1, continuation)
            u8_2.l("Show form was called")
            // The stopped state is tested before the killed state, so if both hold only the
            // stopped error is reported; each direct error is logged through u8_2.k before being
            // passed to the callback's d.
            if (SdkStateRegistry.getInstance().isInState(o4_2.SDK_STOPPED)) {
                n0_2(m0_2.SDK_WAS_STOPPED)
                    .also { u8_2.k(it.a()) }
                    .let(availableCallback::d)
            } else if (SdkStateRegistry.getInstance().isInState(o4_2.IS_SDK_KILLED)) {
                n0_2(m0_2.SDK_IS_KILLED)
                    .also { u8_2.k(it.a()) }
                    .let(availableCallback::d)
            } else {
                // The client is read at call time; when it is null, the not-initialized error is
                // delivered directly.
                val client = SdkInitializer.client
                if (client != null) {
                    // When client.b is true, the not-initialized error goes to client.c together
                    // with the callback rather than straight to d.
                    if (client.b) {
                        client.c(
                            n0_2(m0_2.SDK_NOT_INITIALIZED),
                            availableCallback
                        )
                    } else {
                        client.h.c(
                            false,
                            c0_2.CODE.also {
                                g3_2.h().a.d(t3_2.showForm)
                                // Close a dialog still open from an earlier session.
                                val dialogs = i9_2.d()
                                if (dialogs.a != null) {
                                    dialogs.c(false)
                                    u8_2.l("Dismiss dialog after refresh session")
                                    dialogs.d.removeMessages(1)
                                }
                            },
                            "6729",
                            availableCallback
                        )
                    }
                } else {
                    n0_2(m0_2.SDK_NOT_INITIALIZED)
                        .also { u8_2.k(it.a()) }
                        .let(availableCallback::d)
                }
            }
        }
    }
}
