/*
 * Holds seven views of a store result row as final fields. It passes 0 to ViewDataBinding, so it
 * reserves no observable slots.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class StoreResultItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final ImageView brandIcon;
    public final MaterialCheckBox checkBox;
    public final RelativeLayout itemContainer;
    public final ImageButton detailsIcon;
    public final TextView localityName;
    public final TextView secondaryInfo;
    public final TextView myStoreText;

    /**
     * The three TextViews land in localityName, secondaryInfo and myStoreText in that order, so
     * callers must pass them in the same order.
     */
    public StoreResultItemBindingBase(Object obj, View view, ImageView imageView, MaterialCheckBox materialCheckBox, RelativeLayout relativeLayout, ImageButton imageButton, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.brandIcon = imageView;
        this.checkBox = materialCheckBox;
        this.itemContainer = relativeLayout;
        this.detailsIcon = imageButton;
        this.localityName = textView;
        this.secondaryInfo = textView2;
        this.myStoreText = textView3;
    }
}
