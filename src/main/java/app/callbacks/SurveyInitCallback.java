package app.callbacks;

import app.survey.MedalliaSurveyAnalytics;

import com.medallia.digital.mobilesdk.n0_2;
import com.medallia.digital.mobilesdk.q0_2;
import com.medallia.digital.mobilesdk.u8_2;

/**
 * Hears how starting the feedback SDK ended: a start marks the survey as ready, an error is logged.
 */
public final class SurveyInitCallback implements q0_2 {
    public final int id;
    public final MedalliaSurveyAnalytics survey;

    public SurveyInitCallback(int id, MedalliaSurveyAnalytics survey) {
        this.id = id;
        this.survey = survey;
    }

    @Override
    public void onSuccess() {
        this.survey.initialized = true;
    }

    @Override
    public void d(n0_2 error) {
        u8_2.k(error.a());
    }
}
