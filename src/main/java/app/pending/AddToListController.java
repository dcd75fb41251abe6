package app.pending;

/**
 * The first parameter type of MessagingTopicTask's two-argument constructor; nothing builds that case, so it declares no members.
 */
public final class AddToListController {
}
