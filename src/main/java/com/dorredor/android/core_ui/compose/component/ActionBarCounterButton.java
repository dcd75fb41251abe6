/*
 * Immutable action bar item for a button that shows a count beside text and runs a callback on
 * click. It only holds values, and its equality and hashing cover all four fields.
 */
package com.dorredor.android.core_ui.compose.component;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ActionBarCounterButton implements ActionBarItem {
    public final int count;
    public final int imageRes;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;

    public ActionBarCounterButton(int count, String text, kotlin.jvm.functions.Function0 onClick) {
        z0_2.r("onClick", onClick);
        // The image is fixed to the filter-toggles drawable and is not a constructor argument, so
        // every instance has the same image and imageRes never tells two items apart in equals.
        this.imageRes = R.drawable.ic_filter_toggles;
        this.text = text;
        this.count = count;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBarCounterButton)) {
            return false;
        }
        ActionBarCounterButton actionBarCounterButton = (ActionBarCounterButton) obj;
        // Fields are compared in the order image, text, count, callback, so two items built from
        // the same text, count and callback object are equal.
        return this.imageRes == actionBarCounterButton.imageRes && z0_2.g(this.text, actionBarCounterButton.text) && this.count == actionBarCounterButton.count && z0_2.g(this.onClick, actionBarCounterButton.onClick);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order: imageRes hash times 31 seeds the text step, that
        // result seeds the count step, and onClick's hash is added last, so equal items give equal
        // hashes.
        return this.onClick.hashCode() + a0_2.c(this.count, j1.k0.a(this.text, Integer.hashCode(this.imageRes) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the drawable id under the label image, not imageRes, and the callback through its
        // own toString.
        return "ActionBarCounterButton(image=" + this.imageRes + ", text=" + this.text + ", count=" + this.count + ", onClick=" + this.onClick + ")";
    }
}
