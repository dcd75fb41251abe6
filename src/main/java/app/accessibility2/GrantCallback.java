/*
 * Extends p0_2 and routes two of its overridden callbacks to Kotlin actions. V ignores its context
 * and list and runs onNotAllGranted unless both flags were true at construction. W runs
 * onAllGranted whatever flag it receives.
 */
package app.accessibility2;

import android.content.Context;

import com.google.android.play.core.assetpacks.p0_2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

public final class GrantCallback extends p0_2 {
    public final Function0<Unit> onAllGranted;
    public final boolean fineGranted;
    public final boolean coarseGranted;
    public final Function0<Unit> onNotAllGranted;

    public GrantCallback(Function0<Unit> onAllGranted, boolean fineGranted, boolean coarseGranted, Function0<Unit> onNotAllGranted) {
        super();
        this.onAllGranted = onAllGranted;
        this.fineGranted = fineGranted;
        this.coarseGranted = coarseGranted;
        this.onNotAllGranted = onNotAllGranted;
    }

    @Override
    public final void V(Context context, ArrayList list) {
        // The flags are fixed at construction, so V behaves the same on every call. Example: fine
        // true and coarse false runs onNotAllGranted.
        if (!this.fineGranted || !this.coarseGranted) {
            this.onNotAllGranted.invoke();
        }
    }

    @Override
    public final void W(boolean granted) {
        this.onAllGranted.invoke();
    }
}
