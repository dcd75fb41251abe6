package com.dorredor.android.core_models.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents a user's shopping list, which contains information about the list's
 * identification, name, type, status, and last update time.
 *
 * The `ShoppingList` class is marked with both `@Serializable` and `@Parcelize` annotations,
 * making it suitable for both Kotlin's serialization framework and Android's `Parcelable` interface.
 *
 * @property id The unique identifier of the shopping list. Defaults to 0.
 * @property name The name of the shopping list.
 * @property type The type or category of the shopping list.
 * @property isActive Indicates whether the shopping list is currently active.
 * @property lastUpdated The last update of this shopping list, as a string. Nullable.
 */
@Serializable
@Parcelize // Make Parcelable
data class ShoppingList (
    val id: Long = 0,
    val name: String,
    @JvmField
    val type: String,
    val isActive: Boolean,
    val lastUpdated: String? = null
) : Parcelable {

    // Creates a list with the default id and no last update.
    constructor(name: String, type: String, isActive: Boolean) : this(0L, name, type, isActive, null)
}
