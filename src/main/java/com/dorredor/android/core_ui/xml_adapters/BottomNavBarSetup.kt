package com.dorredor.android.core_ui.xml_adapters

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/**
 * Shows a screen's own bottom bar while the screen was opened over another one of its graph, so
 * the tabs stay in reach; a screen that starts its graph hides the bar.
 */
fun setUpBottomNavBar(root: View, bottomNavBar: XmlBottomNavBar, fragment: Fragment, viewModel: ViewModel) {
    bottomNavBar.isVisible = fragment.findNavController().previousBackStackEntry != null
}
