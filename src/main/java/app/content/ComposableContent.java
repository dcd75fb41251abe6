package app.content;

/**
 * A text resolved from Resources when it is shown: the same contract as content.ComposableContent,
 * under the name the order-details and share classes use.
 */
public interface ComposableContent extends content.ComposableContent {
}
