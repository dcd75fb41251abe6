package com.evdenor.manager

import android.os.AsyncTask
import au.com.melmeren.point.net.engine.q_2
import com.evdenor.manager.iam.EvdeNorMessageAction

/**
 * Async task to launch inapp after specific time period. Inapp
 * should be launched if the app is in OPEN state
 *
 */
class IamLaunchTask(
    @JvmField val listener: q_2,
    @JvmField val messageAction: EvdeNorMessageAction
) :
    AsyncTask<Void?, Void?, Void?>() {
    /**
     * The loop runs until the app is OPEN, then waits 3 seconds and cancels itself. The in-app
     * message is launched from onCancelled on the main thread, so onPostExecute never runs.
     */
    override fun doInBackground(vararg voids: Void?): Void? {
        while (!isCancelled) {
            if (AppStateMonitor.INSTANCE.getAppState() == AppState.OPEN) {
                try {
                    // Sleep
                    synchronized(this) { (this as java.lang.Object).wait(3000L) }
                } catch (e: InterruptedException) {
                }
                cancel(true)
            }
        }
        return null
    }

    override fun onCancelled() {
        kotlin.jvm.internal.j_2.Y0(2, "PIOActDT launching IAM container...")
        listener.d(messageAction)
    }

    override fun onPostExecute(result: Void?) {
    }
}
