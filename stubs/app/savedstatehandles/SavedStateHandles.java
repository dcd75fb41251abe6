// Host of the saved-state handle factory under the merged-class name that the decompiled files call: the real
// SavedStateHandle.createHandle (restored state first, defaults second).
package app.savedstatehandles;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateHandles {
    private SavedStateHandles() {
    }

    public static SavedStateHandle create(Bundle restoredState, Bundle defaultState) {
        return SavedStateHandle.Companion.createHandle(restoredState, defaultState);
    }
}
