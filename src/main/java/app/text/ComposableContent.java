package app.text;

/**
 * A text resolved from Resources when it is shown: the same contract as content.ComposableContent,
 * under the name the accessibility and event classes use.
 */
public interface ComposableContent extends content.ComposableContent {
}
