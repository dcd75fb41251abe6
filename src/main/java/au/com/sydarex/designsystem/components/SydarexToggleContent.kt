package au.com.sydarex.designsystem.components

import androidx.compose.runtime.Composable

// Empty content slot.
private val sydarexToggleContent: @Composable () -> Unit =
    {
    }
