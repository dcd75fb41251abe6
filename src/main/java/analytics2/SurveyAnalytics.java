package analytics2;

/**
 * The in-app feedback survey.
 */
public interface SurveyAnalytics {
    void showForm();

    default void showSurvey() {
        showForm();
    }
}
