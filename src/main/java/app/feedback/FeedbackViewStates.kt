package app.feedback

import app.navigation3.FeedbackCategory

/**
 * The named-argument form of [FeedbackViewState.copy]: every field not named keeps its value.
 */
fun FeedbackViewState.copy(
    state: FeedbackState = this.state,
    selectedFeedbackType: FeedbackCategory? = this.selectedFeedbackType,
    showFeedbackIsInvalid: Boolean = this.showFeedbackIsInvalid,
    firstName: String = this.firstName,
    isFirstNameValid: Boolean = this.isFirstNameValid,
    lastName: String = this.lastName,
    isLastNameValid: Boolean = this.isLastNameValid,
    email: String = this.email,
    isEmailValid: Boolean = this.isEmailValid,
    comments: String = this.comments,
    isCommentsValid: Boolean = this.isCommentsValid,
    responseRequired: Boolean = this.responseRequired,
): FeedbackViewState = FeedbackViewState(
    state, selectedFeedbackType, showFeedbackIsInvalid, firstName, isFirstNameValid, lastName,
    isLastNameValid, email, isEmailValid, comments, isCommentsValid, responseRequired
)
