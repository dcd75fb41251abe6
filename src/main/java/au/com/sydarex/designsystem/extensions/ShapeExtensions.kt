package au.com.sydarex.designsystem.extensions

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Rounded corner shape using this value as the corner percentage
 */
public val Int.cornerShape: RoundedCornerShape
    get() = RoundedCornerShape(this)
