/*
 * Holds the views of the trolley quantity picker layout so callers reach each one as a field
 * instead of looking it up. The constructor only stores the nine views it is given; it neither
 * inflates nor checks them, so whoever builds it must pass the right view for each slot. getRoot
 * returns the same coordinator layout stored in root.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of trolley_qty_picker: the sheet (also the root), the add/update button, the
 * delete button, its frame and spinner, the product image and name, the quantity list and the
 * update spinner.
 */
public final class TrolleyQtyPickerBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button addToTrolleyBtn;
    public final ImageButton deleteBtn;
    public final FrameLayout deleteBtnLayout;
    public final ProgressBar deleteProgress;
    public final ImageView productImage;
    public final TextView productName;
    public final RecyclerView trolleyList;
    public final ProgressBar updateProgress;

    /**
     * Arguments are positional and two of them are ProgressBars, so swapping deleteProgress and
     * updateProgress would still compile but bind the wrong spinner.
     */
    public TrolleyQtyPickerBinding(CoordinatorLayout root, Button addToTrolleyBtn, ImageButton deleteBtn,
                                   FrameLayout deleteBtnLayout, ProgressBar deleteProgress, ImageView productImage,
                                   TextView productName, RecyclerView trolleyList, ProgressBar updateProgress) {
        this.root = root;
        this.addToTrolleyBtn = addToTrolleyBtn;
        this.deleteBtn = deleteBtn;
        this.deleteBtnLayout = deleteBtnLayout;
        this.deleteProgress = deleteProgress;
        this.productImage = productImage;
        this.productName = productName;
        this.trolleyList = trolleyList;
        this.updateProgress = updateProgress;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
