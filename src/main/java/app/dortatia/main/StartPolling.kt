/*
 * Asks the view model's survey analytics to show its form.
 */
package app.dortatia.main

class StartPolling(private val mainViewModel: MainViewModel) {
    suspend operator fun invoke() {
        mainViewModel.surveyAnalytics.showForm()
    }
}
