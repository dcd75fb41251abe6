package app.routing;

/**
 * A destination of the category browser: the category it shows, the category selected in it and
 * the path it is opened by.
 */
public abstract class BaseRoute {
    public final String selectedId;

    public BaseRoute(String selectedId) {
        this.selectedId = selectedId;
    }

    public abstract String getCategoryId();

    public String getSelectedCategoryId() {
        return this.selectedId;
    }

    public abstract String getNavigationPath();
}
