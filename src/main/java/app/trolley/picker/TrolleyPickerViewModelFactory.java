/*
 * Creates TrolleyPickerViewModel instances for a ViewModelProvider from dependencies captured once
 * in the constructor. Each create call builds a new view model from the same stored bundle and
 * collaborators, whatever model class is requested, so one factory serves one picker bundle.
 */
package app.trolley.picker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.TrolleyAnalytics;
import app.coroutine2.CategoryRepository;
import app.coroutine2.CategoriesDataSource;
import app.profile.ProfileRepository;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.analytics.products.CheckoutErrorTracker;
import app.trolley.repository.TrolleyItemWriter;
import logging.Logger2;

public final class TrolleyPickerViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The one bundle that every view model from this factory is built around.
     */
    public final TrolleyPickerBundle pickerBundle;
    public final TrolleyItemWriter updateTrolleyUseCase;
    public final TrolleyAnalytics analytics;
    public final CategoriesDataSource fetchCategoriesUseCase;
    public final CheckoutErrorTracker checkoutErrorReviewAnalytics;
    public final SessionIdHolder sessionHandler;
    public final ProfileRepository colesProfileRepository;
    public final Logger2 logger;
    public final TabTitleProvider bottomNavTabSelectedNotifier;

    /**
     * Only pickerBundle is checked here; the other arguments reach the view model constructor's
     * own checks when create runs.
     */
    public TrolleyPickerViewModelFactory(TrolleyPickerBundle pickerBundle, TrolleyItemWriter updateTrolleyUseCase, TrolleyAnalytics analytics, CategoryRepository categoryRepository, CheckoutErrorTracker checkoutErrorReviewAnalytics, SessionIdHolder sessionHandler, ProfileRepository colesProfileRepository, Logger2 logger, TabTitleProvider bottomNavTabSelectedNotifier) {
        z0_2.r("pickerBundle", pickerBundle);
        this.pickerBundle = pickerBundle;
        this.updateTrolleyUseCase = updateTrolleyUseCase;
        this.analytics = analytics;
        // Stored under the wider CategoriesDataSource type. Accepting only CategoryRepository here
        // keeps the later cast to CategoryRepository in TrolleyAnalyticsAction valid.
        this.fetchCategoriesUseCase = categoryRepository;
        this.checkoutErrorReviewAnalytics = checkoutErrorReviewAnalytics;
        this.sessionHandler = sessionHandler;
        this.colesProfileRepository = colesProfileRepository;
        this.logger = logger;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        // modelClass does not steer the result; asking for any other class still yields a
        // TrolleyPickerViewModel.
        return new TrolleyPickerViewModel(this.pickerBundle, this.updateTrolleyUseCase, this.analytics, this.fetchCategoriesUseCase, this.checkoutErrorReviewAnalytics, this.sessionHandler, this.colesProfileRepository, this.logger, this.bottomNavTabSelectedNotifier);
    }
}
