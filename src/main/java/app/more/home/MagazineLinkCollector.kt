package app.more.home

import app.more.home.OpenInCustomTab as OpenUrl

internal class MagazineLinkCollector(
    private val viewModel: MoreViewModel,
) {

    // Opens the magazine page from the app config, or the default page when none is set
    suspend fun emit() {
        // Unlike the membership link, this URL is neither tracked nor tagged with visitor info.
        val url = viewModel.appVersioningUseCase.appConfig.value?.urls?.magazineUrl
            ?: "https://www.shop.example/magazines?cid=capp:mobileapps:moretab:magazine"
        viewModel._navigationEvent.emit(OpenUrl(url))
    }
}
