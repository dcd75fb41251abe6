/*
 * Serializable shelf location of a list product; the secondary constructor takes the same six
 * fields in another order and forwards them unchanged.
 */
package com.dorredor.android.core_models.list.relation_models

import kotlinx.serialization.Serializable

/**
 * When decoding, only description and order must be present; any of the four nullable fields that
 * is absent becomes null.
 */
@Serializable
data class ListProductLocationEntity(
    @JvmField
    val aisle: String? = null,
    @JvmField
    val aisleSide: String? = null,
    val description: String,
    @JvmField
    val facing: Int? = null,
    val order: Double,
    @JvmField
    val shelf: Int? = null,
) {
    /** The order in which the list mappers pass the fields. */
    constructor(order: Double, facing: Int?, shelf: Int?, aisle: String?, aisleSide: String?, description: String) :
        this(aisle, aisleSide, description, facing, order, shelf)
}
