/*
 * Supplies onboarding collaborators and reports whether a stored whatsNewVersion preference
 * differs from the whatsNewVersion in the local app configuration. Several methods cast the
 * injected interfaces to AppConfigRepository or GeneralSettingsImpl, so other implementations fail
 * with ClassCastException when those methods run, not at construction.
 */
package whatsnew;

import app.profile.ProfileRepository;

import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.google.android.play.core.assetpacks.z0_2;

import prefs.GeneralPreferences;
import prefs.SharedPreferencesStore;

import settings.GeneralSettings;
import settings.GeneralSettingsImpl;

public final class WhatsNewChecker implements OnboardingUseCase {
    public final ConfigurationRepository configurationRepository;
    public final ProfileRepository colesProfileRepository;
    public final GeneralSettings onboardingRepository;
    public final GeneralSettings settings;

    public WhatsNewChecker(
            ConfigurationRepository configurationRepository,
            ProfileRepository colesProfileRepository,
            GeneralSettings onboardingRepository ) {
        z0_2.r("configurationRepository", configurationRepository);
        z0_2.r("colesProfileRepository", colesProfileRepository);
        z0_2.r("onboardingRepository", onboardingRepository);

        this.configurationRepository = configurationRepository;
        this.colesProfileRepository = colesProfileRepository;
        this.onboardingRepository = onboardingRepository;
        // onboardingRepository and settings hold the same object.
        this.settings = onboardingRepository;
    }

    @Override
    public final ConfigProvider getConfigProvider() {
        // The lambda reads localConfig on each call, so it sees later changes to the field rather
        // than a copy taken now.
        return () -> (LocalConfig) ((AppConfigRepository) configurationRepository).localConfig;
    }

    @Override
    public final GeneralSettingsImpl getConfigurationRepository() {
        // Returns the settings object given as onboardingRepository, not configurationRepository.
        return (GeneralSettingsImpl) onboardingRepository;
    }

    public final ProfileRepository getProfileRepository() {
        return colesProfileRepository;
    }

    public final GeneralPreferences getPreferences() {
        return ((GeneralSettingsImpl) onboardingRepository).preferences;
    }

    public final boolean hasUnseenWhatsNew() {
        GeneralPreferences preferences = ((GeneralSettingsImpl) onboardingRepository).preferences;
        // Throws NullPointerException here if preferences is null, before the read happens.
        preferences.getClass();
        int version = SharedPreferencesStore.read(preferences, "whatsNewVersion");
        int configVersion = ((LocalConfig) ((AppConfigRepository) configurationRepository).localConfig).whatsNewVersion;
        // Any difference counts, in either direction: a stored 5 against a configured 4 also gives
        // true.
        boolean whatsNewWithVersionExists = version != configVersion;
        return whatsNewWithVersionExists;
    }
}
