package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.ruleEngine.model.action.ManageableAction
import au.com.melmeren.ruleEngine.model.filter.Filter
import java.io.Serializable
import com.squareup.moshi.JsonClass

/**
 * A named rule made of a list of [actions] and a [filter].
 */
@JsonClass(generateAdapter = true)
class Rule internal constructor(
        val name: String,
        val actions: MutableList<ManageableAction> = mutableListOf(),
        val filter: Filter
) : Serializable
