/*
 * Holds one date field's text in a MutableState that starts as the empty string.
 */
package pelnefen;

import androidx.compose.runtime.MutableState;

import channels.ChannelFactory;

public final class DateFieldState {
    public final MutableState<Object> input = ChannelFactory.mutableStateOf("");
}
