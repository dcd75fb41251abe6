package app.adapter;

/**
 * An item of the listing adapters: a DiffItem whose change is computed by diff.
 */
public interface AdapterDelegateItem extends DiffItem {

    DiffResult diff(Object other);

    @Override
    default DiffResult computeChange(Object other) {
        return diff(other);
    }
}
