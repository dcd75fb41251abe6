/*
 * One shared instance that is both a ChannelFactory and a ComposableContent, declaring no members
 * of its own.
 */
package app.lordania;

import channels.ChannelFactory;
import content.ComposableContent;

public final class TypographyDefaults extends ChannelFactory implements ComposableContent {
    public static final TypographyDefaults instance = new TypographyDefaults();
}
