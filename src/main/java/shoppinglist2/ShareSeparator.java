package shoppinglist2;

import ixbetor.SharedHelpers;

/**
 * Fixed set of separator markers. Each constant is a separate instance created once during class
 * initialisation, so no two constants are the same object.
 */
public final class ShareSeparator extends SharedHelpers {
    public static final ShareSeparator empty = new ShareSeparator();
    public static final ShareSeparator error;
    public static final ShareSeparator footer;
    public static final ShareSeparator header;
    public static final ShareSeparator loading;
    public static final ShareSeparator placeholder;
    public static final ShareSeparator retry;

    static {
        ShareSeparator shoppingListShareSeparator = new ShareSeparator();
        header = shoppingListShareSeparator;
        footer = new ShareSeparator();
        loading = new ShareSeparator();
        error = new ShareSeparator();
        retry = new ShareSeparator();
        placeholder = new ShareSeparator();
    }
}
