package app.messaging4;

/**
 * A parameter type of one of MessagingTopicTask's constructors; nothing builds that case, so it declares no members.
 */
public final class TaskVariant {
}
