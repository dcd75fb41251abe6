/*
 * Packs the zoom screen's input for navigation. The IxbeTorBundle passed to the constructor goes
 * into the arguments Bundle under one key, and the getters return the fixed destination id as the
 * request code, that Bundle as the extras, and no params.
 */
package com.dorredor.android.productdetails.zoom.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments

class IxbeTorNavigationItem(bundle: IxbeTorBundle) : ScreenArguments {
    override fun getRequestCode() = destinationId

    override fun getExtras() = arguments

    val destinationId: Int = R.id.ixbeTorFragment

    /**
     * Whatever reads these extras has to use the same "product_zoom_bundle" key to get the bundle
     * back.
     */
    val arguments: Bundle = a_2.K0(
        "product_zoom_bundle" to bundle
    )

    override fun getParams(): HashMap<String, String>? = null

    @Parcelize
    data class IxbeTorBundle(
        val productName: String,
        val imageUrls: List<String>,
        val indexToSelect: Int,
        val listId: Long?,
        val product: Product
    ) : Parcelable
}
