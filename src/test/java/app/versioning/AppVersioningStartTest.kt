package app.versioning

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import com.dorredor.android.appversioning.ui.AppVersioningActivity
import com.dorredor.android.dortatia.R
import org.junit.After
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
 * App version check: a required update that the server's versioning messages name is fetched by the versioning
 * observer on start and opens the version screen over the main activity, which shows it. An optional update's calls
 * to action: one with a link opens it and closes the screen, one without closes the screen.
 */
@RunWith(AppRunner::class)
class AppVersioningStartTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @After fun noMessages() = StandInApp.server.reports.messages.clear()

    @Test
    fun requiredUpdateOpensTheVersionScreen() {
        StandInApp.server.reports.messages += mapOf("id" to 7, "interval" to 1, "intervalMeasure" to "launch", "occurrenceLimit" to 1,
            "type" to "FORCED_UPDATE", "title" to "Update required", "text" to "Please update the app.")
        val intent = versionScreenIntent()
        assertEquals(AppVersioningActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AppVersioningActivity::class.java, intent).setup().get()
        assertTrue(StandInApp.idleUntil { "Update required" in AppStart.visibleTexts(screen) })
    }

    @Test
    fun callsToActionOpenTheirLinkOrClose() {
        val store = StandInApp.server.url + "store/listing"
        StandInApp.server.reports.messages += mapOf("id" to 8, "interval" to 1, "intervalMeasure" to "launch", "occurrenceLimit" to 3,
            "type" to "OPTIONAL_UPDATE", "title" to "New version", "text" to "A new version is out.", "callToAction" to listOf(
                mapOf("title" to "Update", "type" to "primary", "action" to store), mapOf("title" to "Later", "type" to "secondary")))
        val intent = versionScreenIntent()
        val screen = Robolectric.buildActivity(AppVersioningActivity::class.java, intent).setup().get()
        button(screen, "Update").performClick()
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertTrue(opened.any { it.action == Intent.ACTION_VIEW && it.dataString == store })
        assertTrue(screen.isFinishing)
        val again = Robolectric.buildActivity(AppVersioningActivity::class.java, intent).setup().get()
        button(again, "Later").performClick()
        assertTrue(again.isFinishing)
    }

    /** Starts the app past what's new (the main screen stays) and returns the intent of the screen that it starts. */
    private fun versionScreenIntent(): Intent {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        val main = AppStart.launch(null)
        assertTrue(StandInApp.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        return shadowOf(main).nextStartedActivity
    }

    private fun button(activity: AppVersioningActivity, label: String): Button =
        activity.findViewById<ViewGroup>(R.id.buttonContainer).children.filterIsInstance<Button>().first { it.text.toString() == label }
}
