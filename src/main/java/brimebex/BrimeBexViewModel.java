/*
 * ViewModel for an edit-quantity screen, built from a navigation bundle. The constructor copies
 * the bundle's title, quantity and image URL into an EditQtyUiState one time. It also creates an
 * event channel and exposes a flow derived from that channel as stateFlow.
 */
package brimebex;

import androidx.lifecycle.ViewModel;

import app.task.MissingFieldThrower;

import channels.ChannelFactory;

import com.dorredor.android.core_navigation.navitems.list.v2.BrimeBexNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.Channel;

public final class BrimeBexViewModel extends ViewModel {
    public final BrimeBexNavigationItem.BrimeBexBundle bundle;
    public final Channel eventChannel;
    public final EditQtyUiState state;
    public final Flow stateFlow;

    public BrimeBexViewModel(BrimeBexNavigationItem.BrimeBexBundle brimeBexBundle) {
        super();
        z0_2.r("bundle", brimeBexBundle);
        this.bundle = brimeBexBundle;
        String title = brimeBexBundle.getTitle();
        int qty = brimeBexBundle.getQty();
        String imageUrl = brimeBexBundle.getImageUrl();
        this.state = new EditQtyUiState(title, qty, imageUrl);
        // Must be created before stateFlow, which MissingFieldThrower.toFlow derives from this
        // same channel.
        this.eventChannel = ChannelFactory.createChannel(0, null, 7);
        this.stateFlow = MissingFieldThrower.toFlow(this.eventChannel);
    }
}
