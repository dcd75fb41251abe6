// The empty view-model creation extras under the holder name that the decompiled files use: the real CreationExtras.Empty.
package app.creationextras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
