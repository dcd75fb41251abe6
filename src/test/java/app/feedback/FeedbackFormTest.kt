package app.feedback

import android.app.Application
import analytics2.TrackingAnalytics
import api.FeedbackApi
import api.StandInBackend
import app.continuation.single.FeedbackSubmitterImpl
import app.device.DeviceInfo2
import app.navigation3.FeedbackCategory
import app.session.ProfileUseCase
import backend.StandInServer
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** F20 feedback form through FeedbackViewModel, with the submitter that app.di.LaunchGraph builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackFormTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    private fun viewModel(): FeedbackViewModel {
        val submitter = FeedbackSubmitterImpl(app.coroutines2.FeedbackSubmitter(
            StandInBackend.api(server, FeedbackApi::class.java), StandInBackend.errorMapper()))
        val analytics = object : TrackingAnalytics {
            override fun trackEvent(analyticsData: analytics2.AnalyticsData) {}
            override fun trackAction(routeBase: app.analytics.adobe.RouteBase) {}
        }
        val profile = object : ProfileUseCase {
            override suspend fun fetchUserProfile() = null
            override suspend fun saveBrateNix(method: BrateNix): Result<String> = Result.success("")
        }
        return FeedbackViewModel(StandInBackend.dispatchers, analytics, FeedbackCategory.NEED_HELP, profile, submitter,
            DeviceInfo2(StandInBackend.context()))
    }

    private fun FeedbackViewModel.fill(email: String) {
        state.value = state.value.copy(firstName = "Sam", lastName = "Tester", email = email, comments = "Great app")
    }

    /** A valid form is delivered with its topic, and the form goes back to editing. */
    @Test
    fun validFormIsDelivered() = runBlocking {
        val viewModel = viewModel().apply { fill("sam@example.com") }
        viewModel.sendFeedback()
        val sent = server.reports.feedback.single()
        assertEquals("Great app", sent["feedback"])
        assertEquals("needHelp", sent["feedbackType"])
        assertEquals(FeedbackState.Editing, viewModel.state.value.state)
    }

    /** An invalid email flags the field and sends nothing. */
    @Test
    fun invalidEmailIsNotSent() = runBlocking {
        val viewModel = viewModel().apply { fill("sam@") }
        viewModel.sendFeedback()
        assertTrue(server.reports.feedback.isEmpty())
        assertFalse(viewModel.state.value.isEmailValid)
    }
}
