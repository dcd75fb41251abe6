/*
 * Immutable value of three millisecond delays for list syncing: a sync trigger delay, a list
 * debounce and an item debounce. equals compares all three fields, hashCode mixes them, and
 * toString prints them under the shorter labels syncTrigger, list and items.
 */
package app.listsync;

import app.ui.compose4.HashCombiner;

public final class DebounceConfig {

    public final long itemDebounceMs;
    public final long listDebounceMs;
    public final long syncTriggerDelayMs;

    /**
     * The only constructor fixes the trigger at 0 ms and both debounces at 500 ms, so any two
     * instances are equal.
     */
    public DebounceConfig() {
        syncTriggerDelayMs = 0L;
        listDebounceMs = 500L;
        itemDebounceMs = 500L;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj)) {
            return true;
        }
        if (!(obj instanceof DebounceConfig)) {
            return false;
        }
        DebounceConfig debounceConfig = (DebounceConfig)obj;
        if (syncTriggerDelayMs != debounceConfig.syncTriggerDelayMs) {
            return false;
        }
        if (listDebounceMs != debounceConfig.listDebounceMs) {
            return false;
        }
        return itemDebounceMs == debounceConfig.itemDebounceMs;
    }

    @Override
    public final int hashCode() {
        // Passes listDebounceMs, the trigger hash times 31, and 31 to HashCombiner.combine, then
        // adds the item hash; fields that compare equal in equals give the same result.
        return Long.hashCode(itemDebounceMs)
                + HashCombiner.combine(
                        listDebounceMs, Long.hashCode(syncTriggerDelayMs) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DebounceConfig(syncTrigger=");
        stringBuilder.append(syncTriggerDelayMs);
        stringBuilder.append(", list=");
        stringBuilder.append(listDebounceMs);
        stringBuilder.append(", items=");
        stringBuilder.append(itemDebounceMs);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
