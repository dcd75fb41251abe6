package analytics2;

/**
 * The survey the main screen opens after a click & collect order (the collection feedback link).
 */
public interface AnalyticsSender extends SurveyAnalytics {
}
