package app.ui.support2;

/**
 * Told whether a topic subscription took effect.
 */
public interface TopicSubscriptionListener {
    void onTopicSubscriptionChanged(boolean subscribed);
}
