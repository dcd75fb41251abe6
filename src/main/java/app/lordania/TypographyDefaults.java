package app.lordania;

import channels.ChannelFactory;

public final class TypographyDefaults extends ChannelFactory {
    /**
     * Single shared instance; the class adds nothing to ChannelFactory.
     */
    public static final TypographyDefaults instance = new TypographyDefaults();
}
