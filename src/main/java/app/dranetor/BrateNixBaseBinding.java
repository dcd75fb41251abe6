/*
 * Holds the row's views, each set once in the constructor and exposed as a final field for the
 * code that binds a shopping method row. rootLayout and brateNixContainer are the same
 * ConstraintLayout, so either name can be used for the whole row.
 */
package app.dranetor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding of change_shopping_method_layout_item: one shopping method row with its selection box,
 * icon, name, location and edit button. The row itself is the container.
 */
public abstract class BrateNixBaseBinding extends ViewDataBinding {
    /**
     * Views come in exactly as passed to the constructor; nothing is null-checked or looked up
     * later.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout brateNixContainer;
    public final ImageButton editButton;
    public final MaterialCheckBox selectionRadioButton;
    public final ImageView brateNixIcon;
    public final TextView brateNixName;
    public final TextView brateNixLocation;

    public BrateNixBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageButton editButton,
            MaterialCheckBox selectionRadioButton, ImageView brateNixIcon, TextView brateNixName, TextView brateNixLocation) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        // Same view as rootLayout, kept under a second name.
        this.brateNixContainer = rootLayout;
        this.editButton = editButton;
        this.selectionRadioButton = selectionRadioButton;
        this.brateNixIcon = brateNixIcon;
        this.brateNixName = brateNixName;
        this.brateNixLocation = brateNixLocation;
    }
}
