package app.versioning

import com.dorredor.android.appversioning.ui.AppVersioningActivity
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
import start.StandInApp

/**
 * F1 app version check: a required update that the server's versioning messages name is fetched by the versioning
 * observer on start and opens the version screen over the main activity, which shows it.
 */
@RunWith(AppRunner::class)
class AppVersioningStartTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun requiredUpdateOpensTheVersionScreen() {
        StandInApp.server.reports.messages += mapOf("id" to 7, "interval" to 1, "intervalMeasure" to "launch", "occurrenceLimit" to 1,
            "type" to "FORCED_UPDATE", "title" to "Update required", "text" to "Please update the app.")
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        val main = AppStart.launch(null)
        assertTrue(StandInApp.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AppVersioningActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AppVersioningActivity::class.java, intent).setup().get()
        assertTrue(StandInApp.idleUntil { "Update required" in AppStart.visibleTexts(screen) })
    }
}
