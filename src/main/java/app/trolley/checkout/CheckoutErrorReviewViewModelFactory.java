/*
 * Builds the CheckoutErrorReviewViewModel for one screen. It stores the injected dependencies plus
 * the screen's bundle, and on create it pulls the failed product validations, the reserve info and
 * the go-back flag from that bundle. create checks that it received a class but never compares it,
 * so it returns a new CheckoutErrorReviewViewModel whatever class is requested.
 */
package app.trolley.checkout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_models.checkout.CheckoutReserveError;
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewBundle;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

import app.checkout.reserve.CheckoutReserveSource;
import app.analytics.products.CheckoutErrorTracker;
import app.engine2.DispatcherProvider;
import app.session2.TabTitleProvider;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyItemWriter;
import app.trolley.repository.TrolleyStoreImpl;

public final class CheckoutErrorReviewViewModelFactory implements ViewModelProvider.Factory {
    public final DispatcherProvider dispatcherProvider;
    public final com.google.android.gms.internal.measurement.e0_2 delegateFactory;
    public final TrolleyItemWriter updateTrolleyUseCase;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final CheckoutReserveSource checkoutReserveUseCase;
    public final CheckoutErrorTracker analytics;
    /**
     * Source of the per-screen data, and the only constructor argument that goes through the
     * check.
     */
    public final CheckoutErrorReviewBundle checkoutErrorReviewBundle;
    public final TabTitleProvider bottomNavTabSelectedNotifier;

    public CheckoutErrorReviewViewModelFactory(DispatcherProvider dispatcherProvider, com.google.android.gms.internal.measurement.e0_2 delegateFactory, TrolleyItemWriter trolleyItemWriter, TrolleyStoreImpl trolleyStoreImpl, BrateNixUseCase brateNixUseCase, CheckoutReserveSource checkoutReserveSource, CheckoutErrorTracker checkoutErrorTracker, CheckoutErrorReviewBundle checkoutErrorReviewBundle, TabTitleProvider tabTitleProvider) {
        z0_2.r("checkoutErrorReviewBundle", checkoutErrorReviewBundle);
        this.dispatcherProvider = dispatcherProvider;
        this.delegateFactory = delegateFactory;
        this.updateTrolleyUseCase = trolleyItemWriter;
        // Stored under the LocalTrolleyCrudUseCase type. The view model casts it back to
        // TrolleyStoreImpl, which succeeds because this constructor only accepts that type.
        this.localTrolleyCrudUseCase = trolleyStoreImpl;
        this.brateNixUseCase = brateNixUseCase;
        this.checkoutReserveUseCase = checkoutReserveSource;
        this.analytics = checkoutErrorTracker;
        this.checkoutErrorReviewBundle = checkoutErrorReviewBundle;
        this.bottomNavTabSelectedNotifier = tabTitleProvider;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        CheckoutErrorReviewBundle bundle = this.checkoutErrorReviewBundle;
        // getCheckoutReserve() is dereferenced without a check, so only the error inside it may be
        // null.
        CheckoutReserveError reserveError = bundle.getCheckoutReserve().getError();
        // Products of the reserve error, or an empty list when there is none.
        List list = reserveError != null ? reserveError.getProductValidations() : null;
        // Arguments follow the view model's constructor order, where delegateFactory comes first.
        // For example, a reserve with no error gives a null list, so f40.v_2.a goes into
        // productsState instead.
        return new CheckoutErrorReviewViewModel(this.delegateFactory, this.dispatcherProvider, this.updateTrolleyUseCase, this.localTrolleyCrudUseCase, this.brateNixUseCase, this.checkoutReserveUseCase, this.analytics, list == null ? f40.v_2.a : list, bundle.getCheckoutReserveInfo(), bundle.getGoBackOnContinue(), this.bottomNavTabSelectedNotifier);
    }
}
