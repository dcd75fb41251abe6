package app.usecase;

import com.google.android.play.core.assetpacks.z0_2;

import app.crashlytics.report.BannerContentKt;
import app.engine2.DispatcherProvider;
import app.orders.OrdersRepository;
import app.profile.ProfileRepository;
import kotlinx.coroutines.n0_2;

public final class ProfileSyncUseCase implements ProfileSyncContract {
    public final DispatcherProvider dispatcherProvider;
    public final OrdersRepository ordersRepository;
    public final ProfileRepository profileRepository;

    /**
     * The arguments are ordered profile, orders, dispatcher, unlike the other use cases, which
     * take the dispatcher first.
     */
    public ProfileSyncUseCase(ProfileRepository profileRepository, OrdersRepository ordersRepository, DispatcherProvider dispatcherProvider) {
        z0_2.r("profileRepository", profileRepository);
        z0_2.r("ordersRepository", ordersRepository);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        this.profileRepository = profileRepository;
        this.ordersRepository = ordersRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final Object execute(i40.e_2 continuation) {
        Object withContextResult = BannerContentKt.withContext(n0_2.b, new DirectToBootCheckJob(this, null), continuation);
        // Runs DirectToBootCheckJob on n0_2.b and waits for it. It returns the suspended marker if
        // the job suspends, otherwise e40.t_2.a, discarding the job's value.
        return withContextResult == j40.a_2.COROUTINE_SUSPENDED ? withContextResult : e40.t_2.a;
    }
}
