/*
 * Completes onboarding for a chosen store by selecting it as the method, writing onboarding flags
 * to storage, and then sending a package and activity class pair on eventChannel.
 */
package app.onboarding2

import com.dorredor.android.core_models.shopping_mode.BrateNix

internal suspend fun SearchViewModel.velraLixSelect(
    brateNix: BrateNix.VelraLix,
) {
    brateNixUseCase.repository.selectMethod(brateNix)
    brateNixUseCase.setBrateNix(brateNix)

    val whatsNewVersion = onboardingUseCase.configProvider.localConfig.whatsNewVersion
    onboardingUseCase.configurationRepository.storage.run {
        put("whatsNewVersion", whatsNewVersion)
        put("isLoginShown", true)
        put("isNotificationConsented", false)
        put("isOnboardingSuccessful", true)
    }

    eventChannel.send(
        appConfiguration.packageName to "com.dorredor.android.dortatia.ui.main.MainActivity",
    )
}
