package deeplink

import android.content.Intent
import androidx.room.migration.bundle.a_2
import app.navigation.actions.DeeplinkUri

/** The link the intent carries, or null when it has none. */
fun Intent.parseDeeplink(): DeeplinkUri? = a_2.k2(this)
