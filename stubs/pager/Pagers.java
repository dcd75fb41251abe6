// Host under an invented name that the decompiled files call: Compose foundation's rememberPagerState, with the explicit Composer.
package pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class Pagers {
    private Pagers() {
    }

    /** A pager state remembered at the first page; pageCount (a Function0 of the count) is read for the current count. */
    @SuppressWarnings("unchecked")
    public static PagerState rememberState(Object pageCount, Composer composer) {
        return PagerStateKt.rememberPagerState(0, 0f, (Function0<Integer>) pageCount, composer, 0, 3);
    }
}
