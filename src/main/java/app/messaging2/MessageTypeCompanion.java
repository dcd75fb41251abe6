/*
 * Maps a string code back to its MessageType, or to null when no constant's code passes the check
 * against the given value.
 */
package app.messaging2;

import com.google.android.play.core.assetpacks.z0_2;

public final class MessageTypeCompanion {

    public static MessageType fromValue(String value) {
        MessageType next;
        z0_2.r("value", value);
        MessageType[] messageTypes = MessageType.values();
        int length = messageTypes.length;
        int i = 0;
        // Scans values() in declaration order and stops at the first constant whose code passes
        // z0_2.g; if none passes, i reaches length 4 and null is returned.
        while (true) {
            if (i >= length) {
                next = null;
                break;
            }
            next = messageTypes[i];
            if (z0_2.g(next.getMessageType(), value)) {
                break;
            }
            i++;
        }
        return next;
    }
}
