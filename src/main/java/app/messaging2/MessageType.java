/*
 * Four message kinds, each paired with a string code from getMessageType. The codes for
 * INFORMATION_MESSAGE and BLOCK_APP differ from their constant names, so lookups go by the code.
 */
package app.messaging2;

public enum MessageType {
    INFORMATION_MESSAGE("INFORMATION_MSG"),
    OPTIONAL_UPDATE("OPTIONAL_UPDATE"),
    FORCED_UPDATE("FORCED_UPDATE"),
    BLOCK_APP("BLOCK_MSG");

    public static final MessageTypeCompanion Companion = new MessageTypeCompanion();
    private final String messageType;

    MessageType(String messageType) {
        this.messageType = messageType;
    }

    public final String getMessageType() {
        return this.messageType;
    }
}
