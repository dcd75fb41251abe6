/*
 * Builds the category parameter sent with registration by reading every preference key that starts
 * with "category." from the store that init creates. For SessionAction.REGISTER it joins the
 * names, with the prefix removed, by commas under key "c". Every other action, a missing context
 * or an empty category list yields null.
 */
package com.evdenor.manager

import android.content.Context
import android.text.TextUtils
import kotlin.jvm.internal.j_2

object CategoryManager : ParamsProvider {
    private var context: Context? = null
    private var persistenceManager: PersistenceManager? = null
    fun init(context: Context) {
        this.context = context
        persistenceManager = PersistenceManager(context)
    }

    override fun buildParams(action: SessionAction): HashMap<String, String>? {
        return when (action) {
            SessionAction.REGISTER -> {
                // init sets context and persistenceManager together, so this check also guards the
                // persistenceManager!! below.
                if (context == null) {
                    j_2.Y0(5, "PIOCatM gRC Context missing.. call init")
                    return null
                }
                // put categories
                val allEntries: Map<String, *>? =
                    persistenceManager!!.sharedPreferences.all
                val categories: MutableList<String> = ArrayList()
                for (entry: String in allEntries!!.keys) {
                    if (entry.startsWith("category.")) {
                        // strip the "category." prefix
                        categories.add(
                            entry.substring(9)
                        )
                    }
                }
                val params: HashMap<String, String> = HashMap()
                val stringBuilder: StringBuilder = StringBuilder()
                for (category: String in categories) {
                    stringBuilder.append(category).append(",")
                }
                // Removes the trailing comma only when something was appended. For example, keys
                // "category.news" and "category.sport" give "news,sport", in the map's iteration
                // order; with no such keys the string stays empty and null is returned.
                if (categories.size > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                val catStr: String = stringBuilder.toString()
                if (!TextUtils.isEmpty(catStr)) {
                    params["c"] = catStr
                    params
                } else {
                    null
                }
            }

            else -> null
        }
    }
}
