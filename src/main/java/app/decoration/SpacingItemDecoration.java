/*
 * Adds spacing around RecyclerView items: edges on the list border get the full spacing, and inner
 * edges get getInset(), half of it rounded down, so neighbours meet at about spacing.
 * getItemOffsets reads position, span index and span size from a grid or linear layout manager,
 * caches orientation and span count on its first call, then tests the four sides in turn.
 * Subclasses can exclude positions through shouldDecorate.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.melmeren.point.net.engine.k1_2;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Lazy;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    /**
     * -1 until the first getItemOffsets call fills it; after that it is 0 for horizontal or 1 for
     * vertical and is kept from then on.
     */
    public int orientation;
    /**
     * -1 until read; it stays -1 for managers that are neither grid nor linear, which switches the
     * spacing off.
     */
    public int spanCount;
    public final Lazy insetLazy;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        this.orientation = -1;
        this.spanCount = -1;
        this.insetLazy = k1_2.E0(() -> this.spacing / 2);
    }

    /**
     * Grid lookup value, 1 for a linear list, -1 for any other manager.
     */
    public static int getSpanSize(RecyclerView view, int position) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(position);
        }
        return layoutManager instanceof LinearLayoutManager ? 1 : -1;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean isFirstRow;
        boolean shouldExtendLastItem;
        z0_2.r("outRect", rect);
        z0_2.r("view", view);
        z0_2.r("parent", parent);
        z0_2.r("state", state);
        super.getItemOffsets(rect, view, parent, state);
        if (this.orientation == -1) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // A grid is also a LinearLayoutManager and takes the first branch; unknown managers
            // count as vertical.
            this.orientation = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).getOrientation() : layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getOrientation() : 1;
        }
        if (this.spanCount == -1) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // Grid must be tested first here, or a grid would be read as a single span.
            this.spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : layoutManager instanceof LinearLayoutManager ? 1 : -1;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        z0_2.n(layoutManager);
        int count = layoutManager.getItemCount();
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int adapterPosition = holder != null ? holder.getAdapterPosition() : -1;
        // With no adapter position (-1), the item gets nothing beyond the base offsets.
        if (adapterPosition == -1) {
            return;
        }
        int spanSize = getSpanSize(parent, adapterPosition);
        RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
        int spanIndex = layoutManager2 instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager2).getSpanSizeLookup().getSpanIndex(adapterPosition, this.spanCount) : layoutManager2 instanceof LinearLayoutManager ? 0 : -1;
        if (this.spanCount < 1 || !shouldDecorate(adapterPosition)) {
            return;
        }
        // All sides start at the half inset; the tests below raise border sides to the full
        // spacing.
        rect.top = getInset();
        rect.bottom = getInset();
        rect.left = getInset();
        rect.right = getInset();
        // Top: vertically, the first row means position 0, or a position below spanCount whose
        // span sizes from 0 through it sum to at most spanCount, e.g. 3 spans of size-1 items give
        // position 1 a sum of 2; horizontally, it means span index 0.
        if (this.orientation == 1) {
            if (adapterPosition != 0) {
                int firstPosition = 0;
                boolean withinFirstSpans = adapterPosition < this.spanCount;
                if (withinFirstSpans) {
                    int runningSpanSize = 0;
                    for (int position = adapterPosition; -1 < position; position--) {
                        runningSpanSize += getSpanSize(parent, position);
                    }
                    firstPosition = runningSpanSize;
                }
                isFirstRow = (!withinFirstSpans || firstPosition > this.spanCount) ? false : true;
            } else {
                isFirstRow = true;
            }
        } else {
            isFirstRow = spanIndex == 0;
        }
        if (isFirstRow) {
            rect.top = this.spacing;
        }
        // Left: span index 0 when vertical, and the same first-line sum test when horizontal.
        if (this.orientation == 1) {
            isFirstRow = spanIndex == 0;
        } else if (adapterPosition == 0) {
            isFirstRow = true;
        } else {
            int runningSpanSize = 0;
            boolean withinFirstSpans = adapterPosition < this.spanCount;
            if (withinFirstSpans) {
                int position = adapterPosition;
                runningSpanSize = 0;
                while (-1 < position) {
                    runningSpanSize += getSpanSize(parent, position);
                    position--;
                }
            }
            isFirstRow = (!withinFirstSpans || runningSpanSize > this.spanCount) ? false : true;
        }
        if (isFirstRow) {
            rect.left = this.spacing;
        }
        // Right: vertically, the item's spans end exactly at spanCount; horizontally, the item is
        // in the last line by the sum test below.
        if (this.orientation == 1) {
            isFirstRow = spanIndex + spanSize == this.spanCount;
        } else {
            int runningSpanSize = 0;
            shouldExtendLastItem = adapterPosition >= count - this.spanCount;
            if (shouldExtendLastItem) {
                int position = adapterPosition;
                runningSpanSize = 0;
                for (int i = position; i < count; i++) {
                    runningSpanSize += getSpanSize(parent, i);
                }
            }
            isFirstRow = shouldExtendLastItem && runningSpanSize <= this.spanCount - spanIndex;
        }
        if (isFirstRow) {
            rect.right = this.spacing;
        }
        // Bottom: vertically, the last row means being among the last spanCount positions, with
        // span sizes from here to the end fitting in spanCount - spanIndex; e.g. spanCount 3 and 7
        // items: position 6 sums 1 <= 3 and gets spacing, position 5 sums 2 > 1 and keeps the
        // inset.
        if (this.orientation == 1) {
            shouldExtendLastItem = true;
            if (adapterPosition < count - this.spanCount) {
                shouldExtendLastItem = false;
            }
            int runningSpanSize = 0;
            if (shouldExtendLastItem) {
                int position = adapterPosition;
                runningSpanSize = 0;
                for (int i = position; i < count; i++) {
                    runningSpanSize += getSpanSize(parent, i);
                }
            }
            if (!shouldExtendLastItem || runningSpanSize > this.spanCount - spanIndex) {
                shouldExtendLastItem = false;
            }
        } else {
            shouldExtendLastItem = spanIndex + spanSize == this.spanCount;
        }
        if (shouldExtendLastItem) {
            rect.bottom = this.spacing;
        }
    }

    public final int getInset() {
        return ((Number) this.insetLazy.getValue()).intValue();
    }

    /**
     * Return false here to leave a position with only the base offsets.
     */
    public boolean shouldDecorate(int adapterPosition) {
        return true;
    }
}
