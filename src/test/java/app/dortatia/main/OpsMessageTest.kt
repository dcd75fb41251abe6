package app.dortatia.main

import com.dorredor.android.appmessages.ui.AppMessagesActivity
import com.dorredor.android.core_models.configuration.Message
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Service outage: with the flag service's "temporarily unavailable" switch on, the start checks wait for the app
 * config and open the app-message screen with its outage message instead of the shop; its "Close app" closes the app.
 */
@RunWith(AppRunner::class)
class OpsMessageTest {
    companion object {
        private const val FLAG = "featureFlag.ops-msg-temporarily-unavailable"
        @BeforeClass @JvmStatic fun start() { StandInApp.start(); System.setProperty(FLAG, "true") }
        @AfterClass @JvmStatic fun stop() { StandInApp.stop(); System.clearProperty(FLAG) }
    }

    @Test
    fun outageOpensTheMessageScreen() {
        val main = AppStart.launch(null)
        assertTrue(StandInApp.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AppMessagesActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AppMessagesActivity::class.java, intent).setup().get()
        val outage = StandInApp.graph.configurationRepository().appConfig.value!!.messages.first() as Message
        assertTrue(StandInApp.idleUntil { outage.title in AppStart.visibleTexts(screen) })
        ComposeInput.click(screen, screen.getString(R.string.app_messages_close_button))
        assertTrue(StandInApp.idleUntil { screen.isFinishing })
    }
}
