/*
 * Declares the callback that announces a new shopping method, with a parcelable config describing
 * it.
 */
package com.dorredor.android.core_usecase.handlers

import android.os.Parcelable
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.parcelize.Parcelize
import app.session2.PromptReason

/**
 * Tells the app that the shopping method was changed (BrateNixChangeEmitter).
 */
interface BrateNixChangeNotifier {
    fun notifyChange(config: BrateNixConfig)

    /**
     * Callers that pass only brateNix get a success message and no prompt reason by default.
     */
    @Parcelize
    data class BrateNixConfig(
            val brateNix: BrateNix,
            val showSuccessMessage: Boolean = true,
            val context: PromptReason? = null
    ) : Parcelable
}
