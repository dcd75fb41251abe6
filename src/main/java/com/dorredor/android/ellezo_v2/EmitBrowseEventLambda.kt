/*
 * Sends NAVIGATE_BACK on the view model's viewEventChannel; send may suspend until accepted.
 */
package com.dorredor.android.ellezo_v2

class EmitBrowseEventLambda(
    val sheetViewModelRef: ElleZoViewModel,
) {
    suspend operator fun invoke() {
        sheetViewModelRef.viewEventChannel.send(ElleZoSimpleNavigation.NAVIGATE_BACK)
    }
}
