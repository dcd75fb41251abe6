package abandoned

/**
 * Where the abandoned-trolley report stands; AbandonedViewModel.events carries it to the form.
 */
sealed class SubmissionStatus {
    object Idle : SubmissionStatus()
    object Loading : SubmissionStatus()
    object Success : SubmissionStatus()
    object Failure : SubmissionStatus()
}
