/*
 * Builds the tracking setup once per instance: a scope whose context adds
 * BannerContentKt.supervisorJob to a base scope's context, a LocationRequest with priority 102, a
 * 3000 ms interval, a 2000 ms fastest interval and an expiry 5000 ms past the current elapsed
 * time, and a flow over a shared channel. Starting that flow runs a new
 * LocationPermissionCoroutine on this tracker. None of these fields change after construction.
 */
package app.locationtracking;

import android.os.SystemClock;

import app.crashlytics.report.BannerContentKt;
import app.engine2.DispatcherProvider;

import au.com.melmeren.point.net.engine.v_2;

import com.google.android.gms.location.LocationRequest;
import com.google.crypto.tink.internal.w_2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.o2_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LocationTracker {
    public final LocationRequest locationRequest;
    public final Flow locationFlow;
    public final MutableSharedFlow locationChannel;
    public final long timeoutMillis;
    public final DispatcherProvider sdkConfig;
    public final LocationClientWrapper listener;
    public final CoroutineScope scope;

    public LocationTracker(
            DispatcherProvider config,
            LocationClientWrapper listener
    ) {
        this.sdkConfig = config;
        this.listener = listener;
        var baseScope = BannerContentKt.createScope();
        this.scope = new v_2(baseScope.b.plus(BannerContentKt.supervisorJob()));
        // One second longer than the 5000 ms request expiry set below.
        this.timeoutMillis = 6000L;

        this.locationRequest = LocationRequest.create();
        this.locationRequest.setPriority(102);
        this.locationRequest.setInterval(3000L);
        this.locationRequest.setFastestInterval(2000L);

        // Expiration time is clamped to Long.MAX_VALUE on overflow
        long expireDuration = 5000L;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long expireTime = Long.MAX_VALUE;
        // Example: with elapsedRealtime at Long.MAX_VALUE - 1000, adding 5000 would wrap to a
        // negative number, so expireTime stays Long.MAX_VALUE. Normally the result is the current
        // elapsed time plus 5000.
        if (expireDuration <= Long.MAX_VALUE - elapsedRealtime) {
            expireTime = elapsedRealtime + expireDuration;
        }

        this.locationRequest.setExpirationTime(expireTime);
        // A negative expiry is replaced by 0.
        if (expireTime < 0L) {
            this.locationRequest.setExpirationTime(0L);
        }

        this.locationChannel = w_2.q(0, 0, null, 7);
        this.locationFlow = new o2_2(
                this.locationChannel,
                (collector, continuation) -> {
                    // Each time this block runs, it creates and runs a fresh
                    // LocationPermissionCoroutine for this tracker, then returns Unit without
                    // suspending.
                    new LocationPermissionCoroutine(this).run();
                    return Unit.INSTANCE;
                }
        );
    }

}
