/*
 * Sends ContactUsClicked with the configured contact URL, or a fixed one when config or urls is
 * missing.
 */
package app.checkout4

internal suspend fun OrderSummaryViewModel.contactHelp() {
    events.send(
        ContactUsClicked(
            appVersioningUseCase.configRepository.configFlow.value?.urls?.contactUs
                ?: "https://www.shop.example/help/contact",
        )
    )
}
