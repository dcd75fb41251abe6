/*
 * Launches the app with the required-update switch set as a system property, catches the activity
 * the main screen asks to start, builds that app-message screen by hand from the caught intent,
 * presses its update button and checks the intent it starts. The property is set once in the class
 * setup and removed in the teardown, so it holds for every test here.
 */
package app.dortatia.main

import android.content.Intent
import com.dorredor.android.appmessages.ui.AppMessagesActivity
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
 * Required update: with the flag service's "required update" switch on, the start opens the app-message screen
 * with the update message; its "Update app" opens the app's store listing.
 */
@RunWith(AppRunner::class)
class RequiredUpdateMessageTest {
    companion object {
        private const val FLAG = "featureFlag.ops-required-update"
        /**
         * Set for the whole class and cleared after, so test classes run later in the same JVM do
         * not see the switch on.
         */
        @BeforeClass @JvmStatic fun start() { StandInApp.start(); System.setProperty(FLAG, "true") }
        @AfterClass @JvmStatic fun stop() { StandInApp.stop(); System.clearProperty(FLAG) }
    }

    @Test
    fun updateButtonOpensTheStoreListing() {
        val main = AppStart.launch(null)
        // Robolectric only records started activities, so the test polls until an intent is
        // recorded; peek leaves it queued for the next line to take.
        assertTrue(StandInApp.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        // setup() takes the screen through create, start and resume, as a real start would.
        val screen = Robolectric.buildActivity(AppMessagesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val update = screen.getString(R.string.app_messages_update_button)
        // The click finds the button by its label, so the test waits until that label is among the
        // visible texts.
        assertTrue(StandInApp.idleUntil { update in AppStart.visibleTexts(screen) })
        ComposeInput.click(screen, update)
        assertTrue(StandInApp.idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        val listing = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, listing.action)
        // The expected link is built from the listing id resource, so it follows whatever id the
        // resources hold.
        assertEquals("market://details?id=" + screen.getString(R.string.app_listing_id), listing.dataString)
    }
}
