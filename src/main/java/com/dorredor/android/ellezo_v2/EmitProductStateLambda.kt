/*
 * Wraps buildNavigationBundle's result in ElleZoArgs and sends it on the view model's
 * eventChannel.
 */
package com.dorredor.android.ellezo_v2

class EmitProductStateLambda(
    val sheetViewModelRef: ElleZoLaunchViewModel,
) {
    suspend operator fun invoke() {
        sheetViewModelRef.eventChannel.send(
            ElleZoArgs(sheetViewModelRef.buildNavigationBundle()),
        )
    }
}
