package content;

/**
 * Base of the order widget's status texts (app.lordania.OrderStatusAction), resolved from
 * Resources when shown.
 */
public abstract class IntOffsets implements ComposableContent {
}
