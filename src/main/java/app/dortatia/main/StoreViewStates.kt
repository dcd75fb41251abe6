package app.dortatia.main

import app.trolley7.StoreViewState
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorItem
import com.dorredor.android.core_ui.compose.component.ComponentModel

/**
 * The switching collector builds the store view state with named arguments.
 */
fun StoreViewState(selectedMethod: BrateNixSelectorItem?, uiState: ComponentModel): StoreViewState = StoreViewState(selectedMethod, uiState)
