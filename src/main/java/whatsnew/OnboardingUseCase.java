package whatsnew;

import com.dorredor.android.core_companion.configuration.LocalConfig;

import settings.GeneralSettingsImpl;

/**
 * Decides which onboarding steps still have to be shown.
 */
public interface OnboardingUseCase {
    /** The local configuration, whose what's-new version the stored one is compared with. */
    ConfigProvider getConfigProvider();

    /** The onboarding settings; their storage keeps the what's-new version and the step flags. */
    GeneralSettingsImpl getConfigurationRepository();

    interface ConfigProvider {
        LocalConfig getLocalConfig();
    }
}
