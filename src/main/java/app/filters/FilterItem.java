package app.filters;

/**
 * An event of the filter and sort screen: a filter kind that changed, or the choices to apply.
 */
public abstract class FilterItem {
}
