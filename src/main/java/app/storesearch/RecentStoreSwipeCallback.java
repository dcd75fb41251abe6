/*
 * Swipe-to-delete handling for the recent-stores list. getMovementFlags grants swipe directions
 * per bound row, withholding them when the row's content passes the z0_2.g check against the view
 * model's selectedStoreId, and never grants drag. onChildDraw paints the background and icon for
 * the swipe side into the strip the row uncovers, and onSwiped launches RecentStoreDeletion for
 * the row's item and announces the deletion for accessibility. Rows are looked up by binding
 * position in the DelegateAdapter's current list.
 */
package app.storesearch;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.adapter.DelegateAdapter;
import app.adapter.DiffItem;
import app.locationtracking.DrawablePair;
import app.locationtracking.Side;
import launcher.CoroutineLauncher;
import storesearch.recent.RecentStoreListItem;

import com.dorredor.android.dortatia.R;
import com.dorredor.android.store.search.recent_stores.ui.RecentStoresFragment;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Map;

import kotlinx.coroutines.e0_2;

public final class RecentStoreSwipeCallback extends ItemTouchHelper.Callback {
    public final RecentStoresFragment fragment;
    /**
     * The CLEAR transfer mode makes anything drawn with this paint erase pixels rather than paint
     * them.
     */
    public final Paint clearPaint;
    public final DelegateAdapter storeState;
    /**
     * Keyed by swipe side; a missing side or a missing drawable just skips that layer.
     */
    public final Map<Side, DrawablePair> swipeIcons;
    /**
     * Direction bits granted to swipeable rows; getMovementFlags copies them into two byte slots.
     */
    public final int swipeFlags = 4;

    public RecentStoreSwipeCallback(RecentStoresFragment recentStoresFragment, DelegateAdapter delegateAdapter, Map<Side, DrawablePair> map) {
        this.fragment = recentStoresFragment;
        this.storeState = delegateAdapter;
        this.swipeIcons = map;
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        boolean hasPosition;
        z0_2.r("recyclerView", recyclerView);
        z0_2.r("viewHolder", viewHolder);
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        String str = null;
        // -1 means the holder has no adapter position; such rows get no movement flags.
        if (bindingAdapterPosition != -1) {
            hasPosition = true;
        } else {
            hasPosition = false;
        }
        int swipeFlag = 0;
        if (hasPosition) {
            StoreSearchViewModel viewModel = this.fragment.getViewModel();
            DiffItem diffItem = (DiffItem) this.storeState.getCurrentList().get(bindingAdapterPosition);
            // Rows that are not RecentStoreListItem leave str null going into the selected-store
            // check.
            RecentStoreListItem storeItem = diffItem instanceof RecentStoreListItem ? (RecentStoreListItem) diffItem : null;

            if (storeItem != null) {
                str = storeItem.getContent();
            }

            // The currently selected store cannot be swiped away
            if (!z0_2.g(viewModel.selectedStoreId, str)) {
                swipeFlag = this.swipeFlags;
            }
        }

        // Swipe directions go into the idle and swipe slots, drag directions stay empty
        int flag = swipeFlag << 8 | (swipeFlag | 0) << 0 | 0;
        return flag;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        z0_2.r("c", canvas);
        z0_2.r("recyclerView", recyclerView);
        z0_2.r("viewHolder", viewHolder);
        final boolean canceledValue = true;
        // Negative dX means the row moves left, which selects the LEFT drawables and the
        // right-edge layout below.
        final boolean swipingLeft = dX < 0.0f;
        View view = viewHolder.itemView;
        z0_2.q("viewHolder.itemView", view);
        int height = view.getHeight();
        // Swipe was cancelled: clear the area behind the item
        if ((((dX == 0.0f) ^ true) || isCurrentlyActive ? false : canceledValue)) {
            float right = view.getRight() + dX;
            float top = view.getTop();
            float right2 = view.getRight();
            float bottom = view.getBottom();
            Paint paint = this.clearPaint;
            canvas.drawRect(right, top, right2, bottom, paint);
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        Side side = swipingLeft ? Side.LEFT : Side.RIGHT;
        DrawablePair drawablePair = this.swipeIcons.get(side);
        Drawable drawable = drawablePair != null ? drawablePair.background : null;
        if (drawable != null) {
            // The background fills the strip the row has uncovered. Example: right 1080 and dX
            // -200 give left 880 and right 1080; swiping right it runs from the row's left to left
            // + dX.
            drawable.setBounds(swipingLeft ? view.getRight() + (int) dX : view.getLeft(), view.getTop(), swipingLeft ? view.getRight() : view.getLeft() + (int) dX, view.getBottom());
            drawable.draw(canvas);
        }
        DrawablePair drawablePair2 = this.swipeIcons.get(swipingLeft ? Side.LEFT : Side.RIGHT);
        Drawable drawable2 = drawablePair2 != null ? drawablePair2.foreground : null;
        if (drawable2 != null) {
            int intrinsicWidth = drawable2.getIntrinsicWidth();
            int intrinsicHeight = drawable2.getIntrinsicHeight();
            // i2 centres the icon vertically and is reused as the horizontal inset from the row
            // edge. Example: height 120 and a 48x48 icon give i2 36, so a left swipe places the
            // icon from right-84 to right-36.
            int i2 = (height - intrinsicHeight) / 2;
            int top2 = view.getTop() + i2;
            drawable2.setBounds(swipingLeft ? (view.getRight() - i2) - intrinsicWidth : view.getLeft() + i2, top2, swipingLeft ? view.getRight() - i2 : view.getLeft() + i2 + intrinsicWidth, top2 + intrinsicHeight);
            drawable2.draw(canvas);
        }
        // super applies the default movement of the row by dX and dY after the background layers
        // are painted.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        z0_2.r("recyclerView", recyclerView);
        z0_2.r("viewHolder", viewHolder);
        // Always false; the drag flags are zero as well, so no reordering happens.
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        boolean hasPosition;
        z0_2.r("viewHolder", viewHolder);
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        // Unbound holders (-1) are ignored, so there is no deletion and no announcement.
        if (bindingAdapterPosition != -1) {
            hasPosition = true;
        } else {
            hasPosition = false;
        }
        if (hasPosition) {
            StoreSearchViewModel viewModel = this.fragment.getViewModel();
            DiffItem diffItem = (DiffItem) this.storeState.getCurrentList().get(bindingAdapterPosition);
            // Deletion runs asynchronously in the scope from e0_2.k0(viewModel); the announcement
            // below is made right away, not after the deletion finishes.
            CoroutineLauncher.launch(e0_2.k0(viewModel), null, null, new RecentStoreDeletion(diffItem, viewModel, null), 3);
            String string = this.fragment.getString(R.string.recent_store_deleted_accessibility);
            z0_2.q("getString(R.string.recen\u2026re_deleted_accessibility)", string);
            this.fragment.requireView().announceForAccessibility(string);
        }
    }
}
