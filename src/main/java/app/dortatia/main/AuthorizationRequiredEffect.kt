/*
 * Asks the UI to start a login by sending a LoginEvent, built with the auto-session-expired
 * location and a fixed brand, on the view model's uiEvents.
 */
package app.dortatia.main

import app.loyalty.Brand
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.core_usecase.authorization.AutoSessionExpiredLocation

suspend fun AuthorizationRequiredEffect(
    mainViewModel: MainViewModel,
) {
    val data = AuthorizationRequestData(
        AutoSessionExpiredLocation,
        Brand.COLES,
    )
    val flow = mainViewModel.uiEvents
    flow.send(LoginEvent(data))
}
