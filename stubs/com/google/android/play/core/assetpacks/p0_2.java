// Host under an obfuscated name that the decompiled files call: Compose composable-lambda helpers, each handing on to the real runtime; also the permission-result callback base (R8 merged it into this class) that PermissionsActivity answers.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;

public abstract class p0_2 {
    public p0_2() {
    }

    /** Every requested permission is granted. */
    public abstract void W(boolean granted);

    /** Some requested permissions were denied; they are listed. */
    public void V(Context context, ArrayList deniedPermissions) {
    }

    /** The request could not be made. */
    public void X() {
    }

    public static ComposableLambda D(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda C(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
