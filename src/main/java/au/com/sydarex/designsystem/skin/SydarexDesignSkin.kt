/*
 * Replaces the DesignSkin tertiary button foreground and link text colours with two theme blues.
 */
package au.com.sydarex.designsystem.skin

import au.com.sydarex.designsystem.ui.theme.dark_blue
import au.com.sydarex.designsystem.ui.theme.mid_blue

class SydarexDesignSkin : DesignSkin() {
    override val buttonTertiaryForegroundColour = dark_blue
    override val textColourLink = mid_blue
}
