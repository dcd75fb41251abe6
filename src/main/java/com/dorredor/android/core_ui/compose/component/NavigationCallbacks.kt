package com.dorredor.android.core_ui.compose.component

/**
 * The confirmation dialog previews' callbacks: confirming and cancelling do nothing.
 */
object NavigationCallbacks {
    @JvmField val confirmNavigation: () -> Unit = {}
    @JvmField val cancelNavigation: () -> Unit = {}
    @JvmField val confirmNavigationShown: () -> Unit = {}
    @JvmField val cancelNavigationShown: () -> Unit = {}
}
