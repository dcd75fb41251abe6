/*
 * A ViewModelProvider.Factory that builds a RatingViewModel from the analytics and use case it was
 * given.
 */
package app.rating;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AppAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

import app.rating2.RatingUseCase;

public final class RatingViewModelFactory implements ViewModelProvider.Factory {
    public final AppAnalytics analytics;
    public final RatingUseCase ratingUseCase;

    public RatingViewModelFactory(AppAnalytics ratingAnalytics, RatingUseCase ratingUseCase) {
        this.analytics = ratingAnalytics;
        this.ratingUseCase = ratingUseCase;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Each call returns a new instance sharing the same analytics and use case. The requested
        // class is only passed to z0_2.r, so asking for any class still yields a RatingViewModel.
        return new RatingViewModel(this.analytics, this.ratingUseCase);
    }
}
