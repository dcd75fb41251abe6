/*
 * Sets up the analytics stack through the AppInitializer hook: it reads ids and the debug flag
 * from LocalConfig, starts the Adobe mobile SDK and registers its extensions, attaches the default
 * data provider to the Adobe client, starts the survey SDK, and finally hands a
 * BrateNixInitializer to t00.e_2.H1 with the engine scope and the IO dispatcher. The constructor
 * only stores its ten dependencies; the work happens in initialize, which downcasts several of
 * them to concrete classes and so only works with those implementations. ProfileSyncAction later
 * reads analyticsStore and adobeHandler from this object.
 */
package app.analytics;

import android.app.Application;

import analytics2.AdobeHandler;
import analytics2.AnalyticsDataProvider;
import analytics2.SurveyAnalytics;

import app.auth.CallbackDispatcher;
import app.callbacks.SurveyInitCallback;
import config.Configurable;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.engine2.EngineHolder;
import app.engine2.NoOpService;
import app.extensions.ExtensionFactory;
import app.sydarex.LoyaltyRepository;
import logging.LogSink;
import app.persistence.SdkInitializer;
import app.profile.ProfileRepository;
import app.shopping4.BrateNixRepository;
import app.startup.AppInitializer;
import app.survey.bridge.MedalliaFormManager;

import au.com.melmeren.point.net.engine.v_2;

import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobileServices;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension;
import com.adobe.marketing.mobile.audience.AudienceExtension;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension;
import com.adobe.marketing.mobile.signal.internal.SignalExtension;
import com.adobe.marketing.mobile.target.TargetExtension;
import com.adobe.marketing.mobile.userprofile.UserProfileExtension;
import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.Dispatchers;

import app.dratabex.p_2;

public final class AnalyticsInitializer implements AppInitializer {
    public final AdobeHandler adobeHandler;
    public final SurveyAnalytics surveyAnalytics;
    public final AnalyticsDataProvider defaultDataProvider;
    public final AnalyticsStore2 analyticsStore;
    public final ProfileRepository profileRepository;
    public final LoyaltyRepository loyaltyRepository;
    public final CoroutineScopes coroutineScopes;
    public final DispatcherProvider dispatcherProvider;
    public final BrateNixRepository brateNixRepository;
    public final Configurable localConfig;

    public AnalyticsInitializer(AdobeHandler adobeHandler, SurveyAnalytics surveyAnalytics, AnalyticsDataProvider analyticsDataProvider, AnalyticsStore2 analyticsStore2, ProfileRepository profileRepository, LoyaltyRepository loyaltyRepository, CoroutineScopes coroutineScopes, DispatcherProvider dispatcherProvider, BrateNixRepository brateNixRepository, Configurable configurable) {
        z0_2.r("adobeHandler", adobeHandler);
        z0_2.r("surveyAnalytics", surveyAnalytics);
        z0_2.r("defaultDataProvider", analyticsDataProvider);
        z0_2.r("analyticsStore", analyticsStore2);
        z0_2.r("profileRepository", profileRepository);
        z0_2.r("loyaltyRepository", loyaltyRepository);
        z0_2.r("coroutineScopes", coroutineScopes);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("brateNixRepository", brateNixRepository);
        z0_2.r("localConfig", configurable);
        this.adobeHandler = adobeHandler;
        this.surveyAnalytics = surveyAnalytics;
        this.defaultDataProvider = analyticsDataProvider;
        this.analyticsStore = analyticsStore2;
        this.profileRepository = profileRepository;
        this.loyaltyRepository = loyaltyRepository;
        this.coroutineScopes = coroutineScopes;
        this.dispatcherProvider = dispatcherProvider;
        this.brateNixRepository = brateNixRepository;
        this.localConfig = configurable;
    }

    public final DispatcherProvider getProvider() {
        return this.dispatcherProvider;
    }

    @Override
    public final void initialize(Application application) {
        z0_2.r("application", application);
        // Casting to LocalConfig means localConfig must be that class; a different Configurable
        // fails here with ClassCastException before any SDK work.
        LocalConfig localConfig = (LocalConfig) this.localConfig;
        boolean z11 = localConfig.isDebug;
        String adobeAnalyticsId = localConfig.adobeAnalyticsId;
        String targetEnvironmentId = localConfig.targetEnvironmentId;
        String targetPropertyToken = localConfig.targetPropertyToken;
        // adobeHandler must be an AnalyticsTracker; its adobeAnalytics client is used for logging
        // failures and receives the data provider below. The getClass() calls here and below throw
        // NullPointerException on a null reference.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.adobeHandler;
        analyticsTracker.getClass();
        z0_2.r("adobeAnalyticsId", adobeAnalyticsId);
        z0_2.r("targetEnvironmentId", targetEnvironmentId);
        z0_2.r("targetPropertyToken", targetPropertyToken);
        AnalyticsDataProvider analyticsDataProvider = this.defaultDataProvider;
        z0_2.r("defaultDataProvider", analyticsDataProvider);
        app.analytics.adobe.AnalyticsTracker adobeClient = analyticsTracker.adobeAnalytics;
        adobeClient.getClass();
        // The application is handed to MobileCore first, ahead of the extension registrations and
        // the MobileCore.j call that follow.
        MobileCore.i(application);
        // The debug level is only applied when LocalConfig.isDebug is true; otherwise p_2.a is
        // left as it was.
        if (z11) {
            LoggingMode loggingMode = LoggingMode.DEBUG;
            if (loggingMode == null) {
                p_2.b("MobileCore", "MobileCore", "setLogLevel failed - mode is null");
            } else {
                p_2.a = loggingMode;
            }
        }
        // An InvalidInitException from any step stops the remaining registrations but is only
        // logged, so the data provider, survey and BrateNixInitializer steps still run.
        try {
            MobileCore.h(AudienceExtension.class, new ExtensionFactory(13));
            MobileServices.a();
            MobileCore.h(AnalyticsExtension.class, new ExtensionFactory(12));
            MobileCore.h(UserProfileExtension.class, new ExtensionFactory(20));
            MobileCore.h(IdentityExtension.class, new ExtensionFactory(15));
            Edge.b();
            com.adobe.marketing.mobile.edge.identity.c_2.a();
            MobileCore.h(LifecycleExtension.class, new ExtensionFactory(16));
            MobileCore.h(SignalExtension.class, new ExtensionFactory(18));
            Assurance.a();
            boolean z12 = Target.a;
            MobileCore.h(TargetExtension.class, new ExtensionFactory(19));
            // The three LocalConfig ids reach the SDK only here, packed into a CallbackDispatcher
            // together with the value 1.
            MobileCore.j(new CallbackDispatcher(1, adobeAnalyticsId, targetEnvironmentId, targetPropertyToken));
        } catch (InvalidInitException e11) {
            ((LogSink) adobeClient.logger).logException(e11);
        }
        // Set after the try block, so the Adobe client gets the provider even when registration
        // failed.
        adobeClient.defaultDataProvider = analyticsDataProvider;
        // survey must be a MedalliaFormManager; the key comes from its own config, not from
        // localConfig above.
        MedalliaFormManager survey = (MedalliaFormManager) this.surveyAnalytics;
        String medalliaKey = ((LocalConfig) survey.localConfig).medalliaKey;
        SurveyInitCallback surveyInitCallback = new SurveyInitCallback(0, survey);
        SdkInitializer.initialize(survey.application, medalliaKey, surveyInitCallback);
        // coroutineScopes must be an EngineHolder and dispatcherProvider a NoOpService; the
        // provider is only type-checked, and the IO dispatcher is taken from Dispatchers directly.
        v_2 contextScope = ((EngineHolder) this.coroutineScopes).engine;
        ((NoOpService) this.dispatcherProvider).getClass();
        // Last step, after the Adobe and survey setup calls: BrateNixInitializer gets this
        // initializer and the application, and is passed to t00.e_2.H1 with the engine scope and
        // the IO dispatcher.
        t00.e_2.H1(contextScope, Dispatchers.getIO(), null, new BrateNixInitializer(this, application, null), 2);
    }
}
