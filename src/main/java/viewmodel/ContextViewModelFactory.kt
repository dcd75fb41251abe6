package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import barcode.BarcodeScannerViewModel

/**
 * Builds the barcode scanner's view model from the application context.
 */
class ContextViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BarcodeScannerViewModel(context) as T
}
