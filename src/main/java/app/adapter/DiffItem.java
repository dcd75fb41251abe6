package app.adapter;

/**
 * Items shown by DelegateAdapter must implement this for diffing and partial binds.
 */
public interface DiffItem {

    /**
     * Property used to detect same items when diffing
     */
    Object getItemId();

    /**
     * Property used to detect same contents when diffing
     */
    Object getContent();

    /**
     * return results to bindViewHolder(item, viewHolder, changes) method via payload
     */
    DiffResult computeChange(Object other);
}
