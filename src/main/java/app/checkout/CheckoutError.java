/*
 * Abstract ChannelFactory subtype grouping checkout failure states such as GenericCheckoutError.
 */
package app.checkout;

import channels.ChannelFactory;

public abstract class CheckoutError extends ChannelFactory {
}
