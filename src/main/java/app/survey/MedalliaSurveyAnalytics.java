package app.survey;

import android.app.Application;

import analytics2.AnalyticsSender;

import com.medallia.digital.mobilesdk.m0_2;
import com.medallia.digital.mobilesdk.n0_2;
import com.medallia.digital.mobilesdk.u8_2;

import config.Configurable;

/**
 * The in-app feedback survey. AnalyticsInitializer starts the SDK with the key from localConfig;
 * until the SDK reports that it has started, a form asked for is reported as not shown.
 */
public final class MedalliaSurveyAnalytics implements AnalyticsSender {
    public final Application application;
    public final Configurable localConfig;
    public volatile boolean initialized;

    public MedalliaSurveyAnalytics(Application application, Configurable localConfig) {
        this.application = application;
        this.localConfig = localConfig;
    }

    @Override
    public void showForm() {
        u8_2.l("Show form was called");
        if (!this.initialized) {
            u8_2.k(new n0_2(m0_2.SDK_NOT_INITIALIZED).a());
        }
    }
}
