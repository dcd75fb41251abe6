// Host under an obfuscated name that the decompiled files call: Compose composable-lambda helpers, each handing on to the real runtime.
package com.google.android.play.core.assetpacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class p0_2 {
    private p0_2() {
    }

    public static ComposableLambda D(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda C(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
