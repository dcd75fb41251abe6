/*
 * Animation constants for selection handles. unspecifiedOffset is a NaN vector. offsetConverter is
 * a TwoWayConverter built from two static values of the lazy layout w_2 class. magnifierSpec is a
 * SpringSpec built from minimumDelta, which w_2.r produces from 0.01 on both axes, with 3 as its
 * second argument.
 */
package app.orders.widget;

import app.animation.SpringSpec;
import app.animation.TwoWayConverter;
import app.animation.Vector2D;
import app.geometry.OffsetValue;

public abstract class SelectionHandleStyles {
    /**
     * NaN never equals anything, itself included, so test components with Float.isNaN rather than
     * comparing them to this vector's fields with ==.
     */
    public static final Vector2D unspecifiedOffset = new Vector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter offsetConverter;
    public static final SpringSpec magnifierSpec;
    public static final long minimumDelta;

    static {
        androidx.compose.foundation.lazy.layout.w_2 toVector = androidx.compose.foundation.lazy.layout.w_2.s;
        androidx.compose.foundation.lazy.layout.w_2 fromVector = androidx.compose.foundation.lazy.layout.w_2.t_3;
        offsetConverter = new TwoWayConverter(toVector, fromVector);
        minimumDelta = com.google.crypto.tink.internal.w_2.r(0.01F, 0.01F);
        magnifierSpec = new SpringSpec(new OffsetValue(minimumDelta), 3);
    }
}
