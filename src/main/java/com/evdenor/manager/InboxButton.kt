/*
 * Builds an inbox button from a JSON string that holds id, action and label fields.
 */
package com.evdenor.manager

import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import kotlin.jvm.internal.j_2
import org.json.JSONException
import org.json.JSONObject

internal class InboxButton {
    var id: String? = null
    var action: String? = null
    var label: String? = null

    companion object {
        /**
         * Returns null for empty input, malformed JSON or an empty id. Action and label are stored
         * even when empty, so a button may come back with only an id.
         */
        fun fromFlatString(flatString: String?): InboxButton? {
            j_2.Y0(2, "PIONB gO flatString: $flatString")
            if (TextUtils.isEmpty(flatString)) {
                j_2.Y0(2, "PIOINB gO flatString null")
                return null
            }
            val btn = InboxButton()
            try {
                // Any JSONException, including one from the field lookups below, discards the
                // partly filled button.
                val json = JSONObject(flatString)

                // id
                val id = k1_2.H0("id", json)
                if (TextUtils.isEmpty(id)) {
                    j_2.Y0(2, "PIOINB gO id is empty")
                    return null
                }
                btn.id = id

                // action
                val action = k1_2.H0("action", json)
                if (TextUtils.isEmpty(action)) {
                    j_2.Y0(2, "PIOINB gO action is empty")
                }
                btn.action = action

                // label
                val label = k1_2.H0("label", json)
                if (TextUtils.isEmpty(label)) {
                    j_2.Y0(2, "PIOINB gO label is empty")
                }
                btn.label = label
            } catch (e: JSONException) {
                j_2.Y0(2, "PIOINB gO " + e.message)
                return null
            }
            return btn
        }
    }
}
