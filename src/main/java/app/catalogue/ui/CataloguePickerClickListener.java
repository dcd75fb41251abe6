/*
 * When clicked, passes the current label of the owner's catalogue CTA button, as a String, to the
 * goToCataloguePickerIfCtaNull callback. index picks a switch branch, but case 0 and default run
 * identical steps, so every index behaves the same.
 */
package app.catalogue.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.assetpacks.z0_2;

public final class CataloguePickerClickListener implements View.OnClickListener {
    public final int index;
    public final Function1 goToCataloguePickerIfCtaNull;
    /**
     * The view whose binding holds the CTA button. The listener reads through it rather than
     * keeping a copy of the text.
     */
    public final CatalogueHomeView owner;

    public CataloguePickerClickListener(Function1 goToCataloguePickerIfCtaNull, CatalogueHomeView owner, int index) {
        this.index = index;
        this.goToCataloguePickerIfCtaNull = goToCataloguePickerIfCtaNull;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CatalogueHomeView owner = this.owner;
        Function1 goToCataloguePickerIfCtaNull = this.goToCataloguePickerIfCtaNull;
        switch (index) {
            case 0:
                {
                    z0_2.r("$goToCataloguePickerIfCtaNull", goToCataloguePickerIfCtaNull);
                    z0_2.r("this$0", owner);
                    // Text is read at click time, so a label changed after the listener was built
                    // is what the callback gets. getText() returns a CharSequence, hence
                    // toString().
                    goToCataloguePickerIfCtaNull.invoke(((MaterialButton) owner.binding.catalogueCta).getText().toString());
                    return;
                }
            default:
                {
                    z0_2.r("$goToCataloguePickerIfCtaNull", goToCataloguePickerIfCtaNull);
                    z0_2.r("this$0", owner);
                    goToCataloguePickerIfCtaNull.invoke(((MaterialButton) owner.binding.catalogueCta).getText().toString());
                    return;
                }
        }
    }
}
