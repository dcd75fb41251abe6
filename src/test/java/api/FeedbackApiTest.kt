package api

import android.app.Application
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dorredor.android.core_models.feedback.FeedbackRequest

/** F20 feedback form: FeedbackApi.submitFeedback delivers the form, and the app's call adapter reports success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackApiTest {
    private val server = StandInServer.start()

    @After fun stop() = server.stop()

    @Test
    fun feedbackIsDelivered() = runBlocking {
        val api = StandInBackend.retrofit(server).create(FeedbackApi::class.java)
        val result = api.submitFeedback(FeedbackRequest("Sam", "Tester", "sam@example.com", "", "Android", "15", "1.0.0", "Pixel",
            "Compliment", false, "Email", "Great app"))
        assertTrue(result.isSuccess)
        assertEquals("Great app", server.reports.feedback.single()["feedback"])
    }
}
