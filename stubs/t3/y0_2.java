// Host of androidx.core view helpers under the obfuscated merged-class name that the decompiled files use; each member hands on to ViewCompat.
package t3;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class y0_2 {
    private y0_2() {
    }

    public static void m(View view, boolean heading) {
        ViewCompat.setAccessibilityHeading(view, heading);
    }
}
