/*
 * Builds two tables, indexed by enum ordinal, that give each MessageType and IntervalType constant
 * a fixed case number starting at 1 for switch statements over those enums. The static initializer
 * fills them once, and they are shared as public static final arrays.
 */
package app.messaging2;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$messaging2$MessageType;
    public static final int[] $SwitchMap$app$messaging2$IntervalType;

    static {
        // Case numbers follow the order below, not ordinals: BLOCK_APP has ordinal 3 but case 1,
        // and INFORMATION_MESSAGE has ordinal 0 but case 3. If a constant is absent at run time,
        // NoSuchFieldError is caught and its slot stays 0.
        int[] messageTypeMap = new int[MessageType.values().length];
        try {
            messageTypeMap[MessageType.BLOCK_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.FORCED_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.INFORMATION_MESSAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypeMap[MessageType.OPTIONAL_UPDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$messaging2$MessageType = messageTypeMap;
        // Here each case number is the ordinal plus one: LAUNCH 0 to 1, DAY 1 to 2, WEEK 2 to 3.
        int[] intervalTypeMap = new int[IntervalType.values().length];
        try {
            intervalTypeMap[IntervalType.LAUNCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypeMap[IntervalType.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intervalTypeMap[IntervalType.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$messaging2$IntervalType = intervalTypeMap;
    }
}
