/*
 * Provides the base members the other graph interfaces build on. Only application() and
 * crashlytics() are abstract; everything else is created through scoped under a class key or
 * returned from another method. Most methods are aliases: the context getters, the dispatcher,
 * scope, session and tab title getters, and their Provider forms all lead to one method apiece.
 * The logger depends on the crashlytics helper, so the first logger() call also creates that
 * helper.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Provider;

import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.engine2.EngineHolder;
import app.engine2.NoOpService;
import app.locationtracking.StringResolver;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import com.dorredor.android.core.app_lifecycle.AppOnForegroundLifecycleObserver;
import com.dorredor.android.core_ui.compose.component.SyncListsCoroutine;
import logging.CrashlyticsHelper;
import logging.CrashlyticsReporter;
import logging.LogSink;
import logging.Logger2;

/**
 * The members that the start and every part build on: the application, its dispatchers, scopes
 * and logger.
 */
public interface StartGraph extends GraphScope {
    /**
     * Supplied by the class implementing the graph. Every Context below comes from it.
     */
    Application application();

    FirebaseCrashlytics crashlytics();

    default Context context() {
        // Application is a Context, so context, getContext, applicationContext and provideContext
        // all return the application object.
        return application();
    }

    default Context getContext() {
        return context();
    }

    default Context applicationContext() {
        return context();
    }

    default Context provideContext() {
        return context();
    }

    default DispatcherProvider dispatcherProvider() {
        // A NoOpService is kept under the DispatcherProvider key. Every dispatcher alias and
        // provider below returns it, whatever its name.
        return scoped(DispatcherProvider.class, NoOpService::new);
    }

    default DispatcherProvider appDispatchers() {
        return dispatcherProvider();
    }

    default DispatcherProvider coroutineDispatchers() {
        return dispatcherProvider();
    }

    default DispatcherProvider dispatchers() {
        return dispatcherProvider();
    }

    default DispatcherProvider provideDispatcherProvider() {
        return dispatcherProvider();
    }

    default DispatcherProvider checkoutRepository() {
        return dispatcherProvider();
    }

    default DispatcherProvider userIdProvider() {
        return dispatcherProvider();
    }

    default DispatcherProvider clock() {
        return dispatcherProvider();
    }

    default DispatcherProvider getClock() {
        return dispatcherProvider();
    }

    default Provider<DispatcherProvider> getCoroutineDispatchersProvider() {
        // The dispatcher providers call dispatcherProvider() on each get(), so they never hold an
        // instance of their own.
        return this::dispatcherProvider;
    }

    default Provider<DispatcherProvider> getDispatcherProviderProvider() {
        return this::dispatcherProvider;
    }

    default Provider<DispatcherProvider> getAppDispatchersProvider() {
        return this::dispatcherProvider;
    }

    default Provider<DispatcherProvider> getDispatchersProvider() {
        return this::dispatcherProvider;
    }

    default CoroutineScopes coroutineScopes() {
        // An EngineHolder is kept under the CoroutineScopes key and is shared by the scope aliases
        // and by the lifecycle observer below.
        return scoped(CoroutineScopes.class, EngineHolder::new);
    }

    default CoroutineScopes getCoroutineScopes() {
        return coroutineScopes();
    }

    default CoroutineScopes getClockSource() {
        return coroutineScopes();
    }

    default CoroutineScopes storeSelection() {
        return coroutineScopes();
    }

    default Provider<CoroutineScopes> getAppScopeProvider() {
        return this::coroutineScopes;
    }

    default Logger2 logger() {
        return scoped(Logger2.class, () -> {
            // Debug mode comes from the FLAG_DEBUGGABLE bit of the installed application's flags.
            // For example, flags with that bit set make debug true, giving LogSink(true, false,
            // helper).
            boolean debug = (application().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // The second argument is always the inverse of the first.
            return new LogSink(debug, !debug, crashlyticsHelper());
        });
    }

    default CrashlyticsHelper crashlyticsHelper() {
        // Wraps the abstract crashlytics() instance and is kept under CrashlyticsHelper.class, so
        // the logger and the network layer share it.
        return scoped(CrashlyticsHelper.class, () -> new CrashlyticsReporter(crashlytics()));
    }

    default Logger2 getLogger() {
        return logger();
    }

    default Provider<Logger2> getLoggerProvider() {
        return this::logger;
    }

    default AppOnForegroundLifecycleObserver appOnForegroundLifecycleObserver() {
        // The observer is created with the shared coroutine scopes.
        return scoped(AppOnForegroundLifecycleObserver.class, () -> new AppOnForegroundLifecycleObserver(coroutineScopes()));
    }

    default Provider<AppOnForegroundLifecycleObserver> getAppOnForegroundLifecycleObserverProvider() {
        return this::appOnForegroundLifecycleObserver;
    }

    default SessionIdHolder sessionIdHolder() {
        // One SessionIdHolder is shared by all five session aliases below.
        return scoped(SessionIdHolder.class, SessionIdHolder::new);
    }

    default SessionIdHolder sessionHandler() {
        return sessionIdHolder();
    }

    default SessionIdHolder getSessionHandler() {
        return sessionIdHolder();
    }

    default SessionIdHolder authScope() {
        return sessionIdHolder();
    }

    default SessionIdHolder getUserStore() {
        return sessionIdHolder();
    }

    default SessionIdHolder provideSessionStore() {
        return sessionIdHolder();
    }

    default TabTitleProvider tabTitleProvider() {
        // One TabTitleProvider is shared by the six aliases below and by getSessionInterceptor.
        return scoped(TabTitleProvider.class, TabTitleProvider::new);
    }

    default TabTitleProvider accountManager() {
        return tabTitleProvider();
    }

    default TabTitleProvider appTracker() {
        return tabTitleProvider();
    }

    default TabTitleProvider authRepository() {
        return tabTitleProvider();
    }

    default TabTitleProvider getMainTabSelectedNotifier() {
        return tabTitleProvider();
    }

    default TabTitleProvider provideUiFlags() {
        return tabTitleProvider();
    }

    default TabTitleProvider uiFlags() {
        return tabTitleProvider();
    }

    default StringResolver appMessagesRepository() {
        // The resolver is given the application context, not an activity context.
        return scoped(StringResolver.class, () -> new StringResolver(context()));
    }

    default SyncListsCoroutine composeNavHelper() {
        return scoped(SyncListsCoroutine.class, () -> new SyncListsCoroutine(logger()));
    }

    default Provider<SyncListsCoroutine> getComposeNavHelperProvider() {
        return this::composeNavHelper;
    }

    default TabTitleProvider getSessionInterceptor() {
        // This goes through getMainTabSelectedNotifier, so it reaches the same scoped
        // TabTitleProvider.
        return getMainTabSelectedNotifier();
    }
}
