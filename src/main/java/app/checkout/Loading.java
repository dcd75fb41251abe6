/*
 * Single shared loading state under ChannelFactory, reached through Instance.
 */
package app.checkout;

import channels.ChannelFactory;

public final class Loading extends ChannelFactory {
    public static final Loading Instance = new Loading();
}
