/*
 * ViewModelProvider factory that keeps the review screen's dependencies and passes them unchanged
 * to a new TrolleyReviewViewModel on each create call. Every ViewModel built by one factory
 * therefore shares the same provider, trolley, use cases, analytics and delegate factory
 * instances.
 */
package app.trolley.review;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley;
import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import app.coroutine.delegate.TrolleyReviewSubstitutionUpdater;
import app.coroutine.delegate.TrolleyReviewSubstitutionUseCase;
import app.delegate.DelegateFactory;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.galrinex.BrateNixUseCase;

/** Creates the Trolley Review ViewModel. */
public final class TrolleyReviewViewModelFactory implements ViewModelProvider.Factory {
   public final DispatcherProvider dispatcherProvider;
   public final CheckoutReserveTrolley trolleyReview;
   public final DelegateFactory delegateFactory;
   /**
    * Typed as the use case while the constructor accepts a TrolleyReviewSubstitutionUpdater, so
    * the updater must be a subtype of the use case for this assignment to compile.
    */
   public final TrolleyReviewSubstitutionUseCase trolleyReviewSubstitutionUseCase;
   public final AppAnalytics analytics;
   public final FeatureFlagProvider featureToggleRepository;
   public final BrateNixUseCase brateNixUseCase;
   
   public TrolleyReviewViewModelFactory(DispatcherProvider dispatcherProvider, FeatureFlagProvider featureToggleRepository, CheckoutReserveTrolley checkoutReserveTrolley, BrateNixUseCase brateNixUseCase, TrolleyReviewSubstitutionUpdater trolleyReviewSubstitutionUseCase, AppAnalytics appAnalytics, DelegateFactory delegateFactory) {
      super();
      this.dispatcherProvider = dispatcherProvider;
      this.trolleyReview = checkoutReserveTrolley;
      this.brateNixUseCase = brateNixUseCase;
      this.trolleyReviewSubstitutionUseCase = trolleyReviewSubstitutionUseCase;
      this.delegateFactory = delegateFactory;
      this.analytics = appAnalytics;
      this.featureToggleRepository = featureToggleRepository;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // modelClass goes only to the z0_2.r call; the returned type is TrolleyReviewViewModel
      // whatever class was requested.
      z0_2.r("modelClass", modelClass);
      // Each call builds a fresh instance; keeping one across configuration changes is left to the
      // ViewModelProvider that calls this factory.
      return new TrolleyReviewViewModel(this.dispatcherProvider, this.featureToggleRepository, this.trolleyReview, this.brateNixUseCase, this.trolleyReviewSubstitutionUseCase, this.analytics, this.delegateFactory);
   }
}
