package analytics2

/**
 * The in-app feedback survey.
 */
interface SurveyAnalytics {
    suspend fun showForm()

    suspend fun showSurvey() = showForm()
}
