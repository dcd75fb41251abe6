// Host under an obfuscated name that the decompiled files call: androidx.core ContextCompat (a = getColor).
package g3;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
