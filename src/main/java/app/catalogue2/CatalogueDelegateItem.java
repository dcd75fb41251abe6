/*
 * Wraps CatalogueDelegateContent as a DiffItem for the adapter. Its id is the sale id, or "" when
 * there is none, so all items without a sale id share the same id. computeChange always reports
 * UNCHANGED.
 */
package app.catalogue2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;

import checks.Preconditions;

import app.checkout.review.ItemChangeKind;

import org.jetbrains.annotations.NotNull;

public final class CatalogueDelegateItem implements DiffItem {
    @NotNull
    public final CatalogueDelegateContent content;

    public CatalogueDelegateItem(@NotNull CatalogueDelegateContent content) {
        this.content = content;
    }

    @NotNull
    @Override
    public Object getItemId() {
        String saleId = content.catalogue.saleId;
        return saleId != null ? saleId : "";
    }

    @NotNull
    @Override
    public Object getContent() {
        return content;
    }

    @Override
    public DiffResult computeChange(Object other) {
        Preconditions.checkNotNull(other);
        return ItemChangeKind.UNCHANGED;
    }
}
