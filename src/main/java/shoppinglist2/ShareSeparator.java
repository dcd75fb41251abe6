/*
 * Provides thirteen fixed ShareText instances. None has fields of its own, so they differ only in
 * which constant refers to each one.
 */
package shoppinglist2;

public final class ShareSeparator extends ShareText {
    public static final ShareSeparator empty = new ShareSeparator();
    public static final ShareSeparator error;
    public static final ShareSeparator footer;
    public static final ShareSeparator header;
    public static final ShareSeparator loading;
    public static final ShareSeparator placeholder;
    public static final ShareSeparator retry;
    public static final ShareSeparator emptyContent = new ShareSeparator();
    public static final ShareSeparator errorContent = new ShareSeparator();
    public static final ShareSeparator shoppingListTitle = new ShareSeparator();
    public static final ShareSeparator defaultTitle = new ShareSeparator();
    public static final ShareSeparator shoppingListHeader = new ShareSeparator();
    public static final ShareSeparator defaultHeader = new ShareSeparator();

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
