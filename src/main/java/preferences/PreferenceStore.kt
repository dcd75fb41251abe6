package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Shared preferences of one stored object: setId picks the object, sharedPreferences is its own
 * preference file.
 */
class PreferenceStore(private val context: Context) {
    private var id: String = ""

    fun setId(id: String) {
        this.id = id
    }

    val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences("BDPreferenceStore_$id", Context.MODE_PRIVATE)
}
