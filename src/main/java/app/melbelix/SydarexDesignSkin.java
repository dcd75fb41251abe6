/*
 * DesignSkin that overrides the tertiary button foreground and link text colours, both of which
 * return the same fixed long value held in final fields.
 */
package app.melbelix;

import au.com.sydarex.designsystem.skin.DesignSkin;

public final class SydarexDesignSkin extends DesignSkin {
    public final long buttonTertiaryForeground = 4292876834L;
    public final long textLink = 4292876834L;

    @Override
    public final long getButtonTertiaryForegroundColour() {
        return this.buttonTertiaryForeground;
    }

    @Override
    public final long getTextColourLink() {
        return this.textLink;
    }
}
