package feedback

/**
 * The feedback SDK could not show a form; resumes the caller waiting on it.
 */
class FeedbackInitException : Exception()
