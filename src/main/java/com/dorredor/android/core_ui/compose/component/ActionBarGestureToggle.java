/*
 * Immutable action bar item for a labelled toggle, holding its text, its current checked state, a
 * RocketGestureToggleStyle and a callback that takes a Boolean. All fields are final, so a
 * different checked state needs a new item.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.z0_2;

import app.style.RocketGestureToggleStyle;

public final class ActionBarGestureToggle implements ActionBarItem {
    public final boolean isChecked;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final RocketGestureToggleStyle style;
    public final String text;

    public ActionBarGestureToggle(String text, boolean isChecked, RocketGestureToggleStyle style, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange) {
        z0_2.r("style", style);
        z0_2.r("onCheckedChange", onCheckedChange);
        this.text = text;
        this.isChecked = isChecked;
        this.style = style;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBarGestureToggle)) {
            return false;
        }
        ActionBarGestureToggle actionBarGestureToggle = (ActionBarGestureToggle) obj;
        // Text, style and callback go through z0_2.g while isChecked is compared directly, so two
        // items that differ only in checked state are unequal.
        return z0_2.g(this.text, actionBarGestureToggle.text) && this.isChecked == actionBarGestureToggle.isChecked && z0_2.g(this.style, actionBarGestureToggle.style) && z0_2.g(this.onCheckedChange, actionBarGestureToggle.onCheckedChange);
    }

    @Override
    public final int hashCode() {
        // Computes ((text*31 + checked)*31 + style)*31 + callback, with checked as 1 or 0; for
        // example text hash 10, checked true, style hash 2 and callback hash 5 give
        // ((310+1)*31+2)*31+5 = 298,938. Because text.hashCode() is called directly, hashing needs
        // a non-null text.
        return this.onCheckedChange.hashCode() + ((this.style.hashCode() + ((this.text.hashCode() * 31 + (this.isChecked ? 1 : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActionBarGestureToggle(text=" + this.text + ", isChecked=" + this.isChecked + ", style=" + this.style + ", onCheckedChange=" + this.onCheckedChange + ")";
    }
}
