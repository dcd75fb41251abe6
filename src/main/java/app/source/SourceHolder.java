package app.source;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

// Wrapper for the store results header so that it conforms to the adapter delegate diff requirements
public final class SourceHolder implements DiffItem {
    public final StoreResultListHeaderContent source;

    public SourceHolder(StoreResultListHeaderContent source){
        this.source = source;
    }

    @Override
    public Object getContent(){
        return source;
    }

    @Override
    public DiffResult computeChange(Object other){
        ComposeUiHelpers.requireOther(other);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getItemId(){
        return source.headerText;
    }
}
