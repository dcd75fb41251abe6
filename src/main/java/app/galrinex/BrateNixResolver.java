/*
 * Groups the three dependencies that ResolveBrateNixAction reads through its owner field. The
 * action reads the saved shopping summary from the profile repository. It uses the method
 * repository to save a collect location and to select the resolved method. Each constructor
 * argument goes to z0_2.r together with its name before it is stored.
 */
package app.galrinex;

import app.engine2.DispatcherProvider;
import app.profile.ProfileRepository;
import app.shopping4.BrateNixRepository;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Dependencies read by ResolveBrateNixAction. The repository is cast to
 * BrateNixRepository2 there, so other implementations throw ClassCastException.
 */
public final class BrateNixResolver {
    public final DispatcherProvider dispatcherProvider;
    public final ProfileRepository profileRepository;
    public final BrateNixRepository brateNixRepository;

    public BrateNixResolver(DispatcherProvider dispatcherProvider, ProfileRepository profileRepository, BrateNixRepository brateNixRepository) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("profileRepository", profileRepository);
        z0_2.r("brateNixRepository", brateNixRepository);
        this.dispatcherProvider = dispatcherProvider;
        this.profileRepository = profileRepository;
        this.brateNixRepository = brateNixRepository;
    }
}
