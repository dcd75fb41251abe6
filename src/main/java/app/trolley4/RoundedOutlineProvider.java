/*
 * Outline provider with a fixed corner radius, which TrolleyOrderDelegate applies, with clipping
 * enabled, to tablet cards whose row asks for rounded corners.
 */
package app.trolley4;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.play.core.assetpacks.z0_2;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        z0_2.r("view", view);
        z0_2.r("outline", outline);
        // Shift the top edge up so only the bottom corners appear rounded
        int top = -((int) radius);
        // The int cast truncates, so a radius of 16.7 starts the rectangle at top -16.
        outline.setRoundRect(0, top, view.getWidth(), view.getHeight(), this.radius);
    }
}
