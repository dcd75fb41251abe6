/*
 * Carries one stored message's fields from the constructor into public final fields. Nothing is
 * parsed or checked, so the dates stay strings and callsToAction keeps the list reference it was
 * given.
 */
package message;

import java.util.List;

/**
 * A stored in-app message as the message mapper reads it.
 */
public final class MessageData {
    public final long id;
    public final int priority;
    public final String title;
    public final int displayType;
    public final String body;
    public final String imageUrl;
    public final String startDate;
    public final String endDate;
    /**
     * A raw List whose element type is not fixed here.
     */
    public final List callsToAction;

    public MessageData(long id, int priority, String title, int displayType, String body, String imageUrl, String startDate,
            String endDate, List callsToAction) {
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.displayType = displayType;
        this.body = body;
        this.imageUrl = imageUrl;
        this.startDate = startDate;
        this.endDate = endDate;
        this.callsToAction = callsToAction;
    }
}
