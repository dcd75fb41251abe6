/*
 * Holds the profile and orders repositories and a DispatcherProvider, and the constructor passes
 * each through z0_2.r with its parameter name. execute is its only operation: it hands
 * Dispatchers.getIO(), a new DirectToBootCheckJob built from this use case, and the caller's
 * continuation to BannerContentKt.withContext.
 */
package app.usecase;

import com.google.android.play.core.assetpacks.z0_2;

import app.crashlytics.report.BannerContentKt;
import app.engine2.DispatcherProvider;
import app.orders.OrdersRepository;
import app.profile.ProfileRepository;
import kotlinx.coroutines.Dispatchers;

public final class ProfileSyncUseCase implements ProfileSyncContract {
    public final DispatcherProvider dispatcherProvider;
    public final OrdersRepository ordersRepository;
    public final ProfileRepository profileRepository;

    public ProfileSyncUseCase(ProfileRepository profileRepository, OrdersRepository ordersRepository, DispatcherProvider dispatcherProvider) {
        z0_2.r("profileRepository", profileRepository);
        z0_2.r("ordersRepository", ordersRepository);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        this.profileRepository = profileRepository;
        this.ordersRepository = ordersRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Callers outside Kotlin must pass a Continuation and treat COROUTINE_SUSPENDED as "not done
     * yet"; in that case the final Unit arrives later through that continuation.
     */
    public final Object execute(kotlin.coroutines.Continuation continuation) {
        Object withContextResult = BannerContentKt.withContext(Dispatchers.getIO(), new DirectToBootCheckJob(this, null), continuation);
        // Runs DirectToBootCheckJob on Dispatchers.getIO() and waits for it. It returns the suspended marker if
        // the job suspends, otherwise kotlin.Unit.INSTANCE, discarding the job's value.
        return withContextResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContextResult : kotlin.Unit.INSTANCE;
    }
}
