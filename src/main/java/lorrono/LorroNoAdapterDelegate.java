/*
 * Creates and binds rows for liquor disclaimer items. createViewHolder inflates the banner layout,
 * whose root must be a ComposeView, and wraps it. bindViewHolder sets that view's Compose content
 * from the item and a tablet flag.
 */
package lorrono;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.messaging.MessagingHelper;
import app.resources.catalog.DortatiaContentLambda;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

/**
 * Renders LorroNoItem rows. The delegate is matched to rows by that item class.
 */
public final class LorroNoAdapterDelegate extends AdapterDelegate {
    public LorroNoAdapterDelegate() {
        super(LorroNoItem.class);
    }

    @Override // app.adapter.AdapterDelegate
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        // Both casts assume the item and holder come from this delegate.
        LorroNoItem lorroNoItem = (LorroNoItem) diffItem;
        MessagingHelper messagingHelper = ((LorroNoViewHolder) viewHolder).binding;
        // Primary and secondary hold the same ComposeView, so the tablet flag is read from the
        // view whose content is set next.
        boolean z = ((ComposeView) messagingHelper.secondary).getResources().getBoolean(R.bool.isTablet);
        ((ComposeView) messagingHelper.primary).setContent(p0_2.D(-1153218792, new DortatiaContentLambda(4, lorroNoItem, z), true));
    }

    @Override // app.adapter.AdapterDelegate
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        View rootView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.liquor_restricted_banner_item, recyclerView, false);
        // A null root throws NullPointerException with the message rootView; a root that is not a
        // ComposeView fails the cast.
        if (rootView != null) {
            ComposeView composeView = (ComposeView) rootView;
            return new LorroNoViewHolder(new MessagingHelper(composeView, composeView));
        }
        throw new NullPointerException("rootView");
    }
}
