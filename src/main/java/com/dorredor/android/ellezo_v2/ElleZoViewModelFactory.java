/*
 * Supplies a ViewModelProvider with launch view models. Every create call builds a new instance,
 * but each one gets the very same four objects given to the constructor, so all instances share
 * them.
 */
package com.dorredor.android.ellezo_v2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.coroutine2.CategoryRepository;
import app.engine2.NoOpService;
import app.galrinex.BrateNixUseCase;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Factory for ElleZoLaunchViewModel that holds the deeplink args, repository, use case and
 * service it passes to each new instance.
 */
public final class ElleZoViewModelFactory implements ViewModelProvider.Factory {
    public final BrateNixUseCase navigator;
    public final NoOpService tracker;
    public final CategoryRepository dataSource;
    public final CategoryDeeplinkArgs bundle;

    public ElleZoViewModelFactory(
            CategoryDeeplinkArgs categoryDeeplinkBundle,
            CategoryRepository dataSource,
            BrateNixUseCase navigator,
            NoOpService tracker) {
        z0_2.r("bundle", categoryDeeplinkBundle);
        this.bundle = categoryDeeplinkBundle;

        this.dataSource = dataSource;
        this.navigator = navigator;
        this.tracker = tracker;
    }

    /**
     * Whatever modelClass is requested, the result is an ElleZoLaunchViewModel. modelClass is only
     * passed to z0_2.r and does not choose the type.
     */
    @Override
    public ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        return new ElleZoLaunchViewModel(this.bundle, this.dataSource, this.navigator, this.tracker);
    }
}
