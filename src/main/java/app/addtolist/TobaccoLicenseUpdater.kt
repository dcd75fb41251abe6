/*
 * Calls a() on state.b's current value when it is non-null, then passes licenseSource's text,
 * resolved with context, to b. A source that is not a LazyResult makes the cast throw.
 */
package app.addtolist

import android.content.Context

import app.ui.compose2.e6_2

class TobaccoLicenseUpdater(
    private val state: e6_2,
    private val licenseSource: ScreenMessage,
    private val context: Context,
) {
    suspend fun run() {
        state.b.getValue()?.a()
        state.b(
            (
                (licenseSource as LazyResult)
                    .text
                    .resolve(context)
            ),
        )
    }
}
