package app.locationtracking;

import android.os.SystemClock;

import app.crashlytics.report.BannerContentKt;
import app.engine2.DispatcherProvider;
import app.flow.FlowWrapper;
import app.task.MissingFieldThrower;
import app.ui.compose2.HomeStateMapper;

import au.com.melmeren.point.net.engine.v_2;

import com.google.android.gms.location.LocationRequest;
import com.google.crypto.tink.internal.w_2;

import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.o2_2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Configures one location request and a flow fed by locationChannel. All values are fixed in this
 * constructor.
 */
public final class LocationTracker {
    public final LocationRequest locationRequest;
    public final FlowWrapper locationFlow;
    public final MutableSharedFlow locationChannel;
    public final long timeoutMillis;
    public final DispatcherProvider sdkConfig;
    public final AddToListController listener;
    public final CoroutineScope scope;

    public LocationTracker(
            DispatcherProvider config,
            LocationUpdateListener listener
    ) {
        this.sdkConfig = config;
        this.listener = listener;
        var baseScope = BannerContentKt.createScope();
        this.scope = new v_2(baseScope.b.z(new a0_2()));
        this.timeoutMillis = 6000L;

        this.locationRequest = LocationRequest.create();
        this.locationRequest.i1(102);
        this.locationRequest.W0(3000L);
        LocationRequest.s1(2000L);
        this.locationRequest.d = true;
        this.locationRequest.c = 2000L;

        // Expiration time is clamped to Long.MAX_VALUE on overflow
        long expireDuration = 5000L;
        // The expiry is an absolute time on the elapsedRealtime clock. At 1,000,000 ms since boot,
        // expireTime becomes 1,005,000.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long expireTime = Long.MAX_VALUE;
        // Comparing against MAX_VALUE minus now avoids forming a sum that could overflow.
        if (expireDuration <= Long.MAX_VALUE - elapsedRealtime) {
            expireTime = elapsedRealtime + expireDuration;
        }

        this.locationRequest.e = expireTime;
        if (expireTime < 0L) {
            this.locationRequest.e = 0L;
        }

        // The channel must be assigned before the flow is built, because its current value is
        // passed into the flow here.
        this.locationChannel = w_2.q(0, 0, null, 7);
        this.locationFlow = MissingFieldThrower.transformFlow(
                new o2_2(
                        this.locationChannel,
                        new LocationPermissionCoroutine(this, null)
                ), new HomeStateMapper(this, null, 4)
        );
    }

}
