/*
 * Builds one engine per holder from the context of a newly created scope plus a fresh supervisor
 * job, and returns that engine cast to CoroutineScope as the app scope.
 */
package app.engine2;

import au.com.melmeren.point.net.engine.v_2;

import app.crashlytics.report.BannerContentKt;

import kotlinx.coroutines.CompletableJob;

public final class EngineHolder implements CoroutineScopes {

    public final v_2 engine;

    public EngineHolder() {
        v_2 scope = BannerContentKt.createScope();
        CompletableJob job = BannerContentKt.supervisorJob();
        // Each holder combines scope.b with its own new job.
        this.engine = new v_2(scope.b.plus(job));
    }

    @Override
    public final kotlinx.coroutines.CoroutineScope getAppScope() {
        return (kotlinx.coroutines.CoroutineScope) engine;
    }
}
