package app.listproperties;

/**
 * A one-off effect of the list properties screen: cancel, success or an error to announce.
 */
public interface ListPropertiesEffect {
}
