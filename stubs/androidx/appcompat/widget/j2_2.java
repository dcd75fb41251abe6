// Stand-in for a merged touch listener (obfuscated name); kind 3 is the in-app message banner's web view, which does not scroll.
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

public class j2_2 implements View.OnTouchListener {
    private final int kind;

    public j2_2(int kind, Object owner) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The banner's scroll bars are off; its drags are consumed so the page stays in place.
        return kind == 3 && event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
