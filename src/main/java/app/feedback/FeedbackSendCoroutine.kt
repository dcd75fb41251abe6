/*
 * Validates the feedback form, builds a request from the form and device details, submits it on
 * the IO dispatcher and reports the outcome as a one-shot event. The state goes to Sending first
 * and back to Editing on both the invalid path and the completed path, so the form never stays in
 * Sending after the send ends. FeedbackSendCoroutine wraps the send as a suspend function of a
 * scope.
 */
package app.feedback

import android.os.Build
import app.more.deeplinks.FeedbackSentRoute
import com.dorredor.android.core_models.feedback.FeedbackRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun FeedbackViewModel.sendFeedback() {
    state.value = state.value.copy(state = FeedbackState.Sending)

    // All four validators are called before the combined check, so each runs even when an earlier
    // one returns false.
    val firstValid = validateFirstName(state.value.firstName)
    val lastValid = validateLastName(state.value.lastName)
    val emailValid = validateEmail(state.value.email)
    val commentsValid = updateComments(state.value.comments)
    val feedbackType = state.value.selectedFeedbackType
    val feedbackTypeValid = feedbackType != null
    // The type is written back unchanged; only the invalid flag shown to the user depends on it.
    state.value = state.value.copy(
        selectedFeedbackType = feedbackType,
        showFeedbackIsInvalid = !feedbackTypeValid
    )
    if (!feedbackTypeValid || !firstValid || !lastValid || !emailValid || !commentsValid) {
        // Any failed check returns to Editing without building or sending a request.
        state.value = state.value.copy(state = FeedbackState.Editing)
        return
    }

    val request = FeedbackRequest(
        firstname = state.value.firstName,
        surname = state.value.lastName,
        emailAddress = state.value.email,
        platform = appConfiguration.osName,
        platformVersion = Build.VERSION.RELEASE.toString(),
        appVersion = appConfiguration.osVersionLabel,
        device = "${appConfiguration.manufacturer} ${appConfiguration.model}",
        feedbackType = state.value.selectedFeedbackType?.value ?: "INVALID_FEEDBACK_TYPE",
        responseRequested = state.value.responseRequired,
        feedback = state.value.comments
    )

    val result = withContext(dispatcherProvider.io) {
        submitFeedbackRequest(request)
    }

    // Editing is restored before the event is emitted, whether the submit succeeded or failed.
    state.value = state.value.copy(state = FeedbackState.Editing)

    val throwable = result.exceptionOrNull()
    if (throwable == null) {
        trackingAnalytics.trackAction(FeedbackSentRoute())
        events.emit(FeedbackEvent.Sent)
    } else {
        events.emit(FeedbackEvent.Failure)
    }
}

/**
 * The send as a coroutine body that Java can launch; the continuation argument is unused.
 */
class FeedbackSendCoroutine(
    private val viewModel: FeedbackViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendFeedback()
}
