/*
 * Extends p0_2 and maps its three overridden callbacks onto Kotlin actions: V runs onDenied, X
 * runs onFailure and W runs onGranted. W ignores the flag it receives.
 */
package app.accessibility2;

import android.content.Context;

import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class PermissionResultCallbacks extends p0_2 {
    public final Function0<Unit> onGranted;
    public final Function0<Unit> onFailure;
    public final Function0<Unit> onDenied;

    public PermissionResultCallbacks(Function0<Unit> onGranted, Function0<Unit> onFailure, Function0<Unit> onDenied) {
        super();
        this.onGranted = onGranted;
        this.onFailure = onFailure;
        this.onDenied = onDenied;
    }

    @Override
    public final void V(Context context, ArrayList arrayList) {
        // Builds text such as "Denied: a b" for a list holding "a" and "b". An empty list gives
        // just "Denied:".
        StringBuilder stringBuilder = new StringBuilder("Denied:");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Every element is cast to String, so a non-String element throws here and onDenied
            // never runs.
            String str = (String) it.next();
            stringBuilder.append(" ");
            stringBuilder.append(str);
        }
        String stringBuilder2 = stringBuilder.toString();
        // The built text goes only to this call and is then dropped.
        z0_2.q("builder.toString()", stringBuilder2);
        this.onDenied.invoke();
    }

    @Override
    public final void X() {
        this.onFailure.invoke();
    }

    @Override
    public final void W(boolean z) {
        this.onGranted.invoke();
    }
}
