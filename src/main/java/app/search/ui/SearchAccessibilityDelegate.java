/*
 * Supplies accessibility info for the search field. The variant chosen at construction decides the
 * behaviour: variant 0 replaces the node's text with a fixed spoken description, and any other
 * variant marks the node as labeled by the layout's edit text.
 */
package app.search.ui;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.dorredor.android.dortatia.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.assetpacks.z0_2;

public final class SearchAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int variant;
    public final Object context;

    /**
     * The type of obj must fit the variant, or the cast in onInitializeAccessibilityNodeInfo
     * throws a ClassCastException.
     */
    public SearchAccessibilityDelegate(int i, Object obj) {
        this.variant = i;
        this.context = obj;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Variant 0 holds a Context, any other variant the text input layout
        switch (this.variant) {
            case 0:
                z0_2.r("v", view);
                z0_2.r("info", accessibilityNodeInfo);
                // The default info is filled in first, so setText overrides only the text and
                // keeps the rest of the node info.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setText(((Context) this.context).getString(R.string.accessibility_search_edit_text));
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                EditText editText2 = ((TextInputLayout) this.context).getEditText();
                // When the layout has no edit text yet, the node keeps its default info and no
                // label link is set.
                if (editText2 != null) {
                    accessibilityNodeInfo.setLabeledBy(editText2);
                    break;
                }
                break;
        }
    }
}
