package app.checkout.ui

import android.content.Context
import com.dorredor.android.dortatia.R
import app.ui.compose2.e6_2

/**
 * Resolves the new-specials string from context, then passes it with state to e6_2.b while
 * suspended.
 */
suspend fun newSpecialsNotifier(
    state: e6_2,
    context: Context,
): Unit {
    val it = context.getString(R.string.new_specials_available)
    e6_2.b(state, it)
}
