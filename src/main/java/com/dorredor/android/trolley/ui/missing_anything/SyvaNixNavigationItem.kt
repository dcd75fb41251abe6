package com.dorredor.android.trolley.ui.missing_anything

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dorredor.android.dortatia.R
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments

class SyvaNixNavigationItem(
    args: SyvaNixBundle,
) : ScreenArguments {

    /**
     * The key must match the one SyvaNixFragment reads in onAttach. The extras are built
     * once, when this item is constructed.
     */
    private val extras: Bundle = bundleOf(
        "missing_anything" to args,
    )

    override fun getRequestCode() = R.id.missing_anything_navigation
    override fun getParams() = null

    override fun getExtras() = extras

    /**
     * This must stay Parcelable so it can be put into the Bundle and read back with getParcelable.
     */
    @Parcelize
    data class SyvaNixBundle(
        val storeId: String,
        val brateNix: String,
        val skus: List<String>
    ) : Parcelable
}
