package app.dortatia.main

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.dorredor.android.core_ui.dialog.MessageDialog
import com.dorredor.android.dortatia.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * F1 session expiry: a failed token refresh reports a session time-out (what the network layer's authenticator and
 * interceptor send); the main screen shows the session expired dialog, whose "log in" starts the sign-in.
 */
@RunWith(AppRunner::class)
class SessionExpiredTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun timeOutShowsTheDialogAndSignsInAgain() {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        StandInApp.installBrowser()
        val activity = AppStart.launch(null) as MainActivity
        assertTrue(StandInApp.idleUntil { !activity.viewModel.configState.value }) // the start checks are over
        runBlocking { StandInApp.graph.getTimeSourceProvider().get().channel.send(Unit) }
        lateinit var dialog: MessageDialog
        assertTrue(StandInApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the time-outs are debounced for a second
            activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull()?.also { dialog = it } != null
        })
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        assertEquals(AuthorizationManagementActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
