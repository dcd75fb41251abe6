/*
 * Checks the feedback form in two ways. The first uses the real screen opened from the contactUs
 * deep link: fields are typed, a topic chip is tapped and submit is pressed. The second builds
 * FeedbackViewModel through its factory from the app graph. Both tests judge the outcome by the
 * feedback reports that StandInApp.server recorded.
 */
package app.feedback

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.navigation3.FeedbackCategory
import com.dorredor.android.dortatia.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Feedback form: as the contactUs link opens it, and its view model built as the form builds it. */
@RunWith(AppRunner::class)
class FeedbackFormTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /** The form opened by the contactUs link, filled in with a topic picked, is delivered, and the form closes. */
    @Test
    fun formFromTheContactLinkIsDelivered() {
        // Stores 1 under whatsNewVersion before launch, so the linked screen is not covered by the
        // what's new flow.
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        val activity = AppStart.launch(api.StandInBackend.context().getString(R.string.deeplink_feedback_contactus)) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertTrue(StandInApp.idleUntil { activity.findViewById<android.view.View>(R.id.submit_button)?.isShown == true })
        // Each pair maps a field's view id to its text; the field gets focus before its text is
        // set, as typing would.
        for ((field, text) in listOf(R.id.first_name_input to "Sam", R.id.last_name_input to "Tester",
                R.id.email_input to "sam@example.com", R.id.comments_input to "Great app")) {
            activity.findViewById<EditText>(field).apply { requestFocus(); setText(text) }
        }
        val topics = activity.findViewById<ChipGroup>(R.id.feedback_types)
        (0 until topics.childCount).map { topics.getChildAt(it) as Chip }.single { it.text == "I need help" }.performClick()
        activity.findViewById<android.view.View>(R.id.submit_button).performClick()
        assertTrue(StandInApp.idleUntil { StandInApp.server.reports.feedback.isNotEmpty() })
        val sent = StandInApp.server.reports.feedback.single()
        // The chip picked is sent as feedbackType "needHelp"; the typed last name is not compared.
        assertEquals(listOf("Sam", "sam@example.com", "Great app", "needHelp"),
            listOf(sent["firstname"], sent["emailAddress"], sent["feedback"], sent["feedbackType"]))
        // Leaving the feedback_navigation destination is what shows that the form closed.
        assertTrue(StandInApp.idleUntil { host.navController.currentDestination?.id != R.id.feedback_navigation })
    }

    /** An invalid email flags the field and sends nothing. */
    @Test
    fun invalidEmailIsNotSent() = runBlocking {
        val graph = StandInApp.graph
        val viewModel = FeedbackViewModelFactory(graph.dispatcherProvider(), graph.trackingAnalytics(), FeedbackCategory.NEED_HELP,
            graph.profileSyncManager(), graph.feedbackSubmitter(), graph.appConfiguration()).create(FeedbackViewModel::class.java) as FeedbackViewModel
        // Writes the fields straight into the state, skipping the views; "sam@" has no domain
        // after the at sign.
        viewModel.state.value = viewModel.state.value.copy(firstName = "Sam", lastName = "Tester", email = "sam@", comments = "Great app")
        // The report count is taken before sending because the server's reports are shared with
        // the other test in the class.
        val sent = StandInApp.server.reports.feedback.size
        viewModel.sendFeedback()
        assertEquals(sent, StandInApp.server.reports.feedback.size)
        assertFalse(viewModel.state.value.isEmailValid)
    }
}
