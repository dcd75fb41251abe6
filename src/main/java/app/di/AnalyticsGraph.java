/*
 * Builds one AnalyticsTracker and hands it out under many names typed as TrackingAnalytics or
 * IdentityAnalytics, so every alias returns the same object. Each of the tracker's helpers is
 * scoped by its own class and created inside the tracker's factory on first use. AnalyticsStore is
 * also served as AnalyticsStore2, and the survey manager is served as Providers of two interfaces.
 */
package app.di;

import javax.inject.Provider;

import analytics2.AnalyticsSender;
import analytics2.IdentityAnalytics;
import analytics2.SurveyAnalytics;
import analytics2.TrackingAnalytics;
import app.analytics.AnalyticsStore;
import app.analytics.AnalyticsStore2;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsContext;
import app.holder2.ServiceHolder;
import app.services.AppComponents;
import app.survey.bridge.MedalliaFormManager;
import marketing.target.TargetDependencies;
import velbelia.PushNotificationConfig;

/**
 * The analytics tracker (Adobe, Firebase, Facebook and push in one), the store of the values
 * every event carries, and the feedback survey: one of each for the life of the graph.
 */
public interface AnalyticsGraph extends NetworkConfigGraph {
    // Served by the graphs of the parts that own them.
    PushNotificationConfig pushNotificationConfig();

    default AnalyticsStore analyticsStore() {
        // Shared by targetDependencies, messageBus and every caller of analyticsStore; created
        // with its no-argument constructor on the first call.
        return scoped(AnalyticsStore.class, AnalyticsStore::new);
    }

    default AnalyticsStore2 messageBus() {
        return analyticsStore();
    }

    /**
     * Each get goes back through messageBus, so it returns the single stored AnalyticsStore.
     */
    default Provider<AnalyticsStore2> getMessageBusProvider() {
        return this::messageBus;
    }

    default TargetDependencies targetDependencies() {
        return scoped(TargetDependencies.class, () -> new TargetDependencies(analyticsStore(), logger()));
    }

    default app.analytics.adobe.AnalyticsTracker adobeAnalytics() {
        return scoped(app.analytics.adobe.AnalyticsTracker.class, () -> new app.analytics.adobe.AnalyticsTracker(logger()));
    }

    default AnalyticsTracker analyticsTrackerImpl() {
        // The arguments are built left to right inside the factory, each through scoped.
        // AnalyticsContext calls pushNotificationConfig, which in AppComponent also stores the
        // push routing address the first time.
        return scoped(AnalyticsTracker.class, () -> new AnalyticsTracker(adobeAnalytics(),
                scoped(ServiceHolder.class, () -> new ServiceHolder(logger())),
                scoped(AppComponents.class, () -> new AppComponents(context(), logger())),
                scoped(AnalyticsContext.class, () -> new AnalyticsContext(pushNotificationConfig(), logger())),
                targetDependencies()));
    }

    /**
     * Every TrackingAnalytics alias below leads here, and so to analyticsTrackerImpl's single
     * instance.
     */
    default TrackingAnalytics trackingAnalytics() {
        return analyticsTrackerImpl();
    }

    default TrackingAnalytics analyticsClient() {
        return trackingAnalytics();
    }

    default TrackingAnalytics analyticsTracker() {
        return trackingAnalytics();
    }

    default TrackingAnalytics appAnalytics() {
        return trackingAnalytics();
    }

    default TrackingAnalytics cartStore() {
        return trackingAnalytics();
    }

    default TrackingAnalytics deliveryContextService() {
        return trackingAnalytics();
    }

    default TrackingAnalytics getCoreAnalyticsSimple() {
        return trackingAnalytics();
    }

    default TrackingAnalytics getTrackingAnalytics() {
        return trackingAnalytics();
    }

    default TrackingAnalytics getTrackingClient() {
        return trackingAnalytics();
    }

    default TrackingAnalytics provideProductSearchRepository() {
        return trackingAnalytics();
    }

    default TrackingAnalytics urlProvider() {
        return trackingAnalytics();
    }

    /**
     * The same AnalyticsTracker as trackingAnalytics, seen through its IdentityAnalytics type; the
     * aliases below reach it through this method.
     */
    default IdentityAnalytics identityAnalytics() {
        return analyticsTrackerImpl();
    }

    default IdentityAnalytics analyticsSession() {
        return identityAnalytics();
    }

    default IdentityAnalytics configStore() {
        return identityAnalytics();
    }

    /**
     * Goes through configStore, one more hop to the same instance.
     */
    default IdentityAnalytics getConfigStore() {
        return configStore();
    }

    default IdentityAnalytics screenAnalytics() {
        return identityAnalytics();
    }

    default IdentityAnalytics webLinkProvider() {
        return identityAnalytics();
    }

    default MedalliaFormManager surveyAnalytics() {
        // Built from application and localConfig on the first call. Both Provider methods below
        // return this same manager, so it implements SurveyAnalytics and AnalyticsSender.
        return scoped(MedalliaFormManager.class, () -> new MedalliaFormManager(application(), localConfig()));
    }

    default Provider<SurveyAnalytics> getAnalyticsConfigProvider() {
        return this::surveyAnalytics;
    }

    default Provider<AnalyticsSender> getEventFilterEngineProvider() {
        return this::surveyAnalytics;
    }
}
