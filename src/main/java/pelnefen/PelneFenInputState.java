package pelnefen;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.channels.ChannelFactory;

public final class PelneFenInputState {
    /**
     * Each instance holds its own state, starting as an empty string.
     */
    public final ParcelableSnapshotMutableState input = ChannelFactory.mutableStateOf("");
}
