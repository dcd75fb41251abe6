package app.di;

import javax.inject.Provider;

import api.ProfileApi;
import app.profile.ColesProfileRepositoryImpl;
import app.profile.ProfileRepository;
import app.session.ProfileSyncManager;
import app.trolley5.TrolleyRepositoryImpl;

/**
 * The signed-in customer's profile: its repository over the profile endpoint and the sync that
 * keeps the profile, the trolley and the shopping method in step.
 */
public interface AccountGraph extends NetworkGraph, StorageGraph {
    @Override
    default ProfileRepository profileRepository() {
        return scoped(ProfileRepository.class, () -> new ColesProfileRepositoryImpl(api(ProfileApi.class),
                colesProfilePreferences(), json(), errorMapper()));
    }

    default ProfileRepository getProfileRepository() {
        return profileRepository();
    }

    default Provider<ProfileRepository> getProfileRepositoryProvider() {
        return this::profileRepository;
    }

    @Override
    default ProfileSyncManager profileSyncManager() {
        return scoped(ProfileSyncManager.class, () -> new ProfileSyncManager(profileRepository(),
                (TrolleyRepositoryImpl) trolleyRepositoryImpl(), getTrolleyProductAggregatorProvider().get(),
                crashlyticsHelper(), analyticsStore(), dispatcherProvider()));
    }
}
