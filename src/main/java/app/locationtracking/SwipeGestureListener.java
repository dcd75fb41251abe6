/*
 * Accepts a fling only when it moves upward fast enough.
 */
package app.locationtracking;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.play.core.assetpacks.z0_2;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
   @Override
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float v, float vY) {
      z0_2.r("e2", e2);
      // e1 must exist, e2 must end more than 80 pixels above e1, and the vertical speed must
      // exceed 160 in either sign. For example, y going from 500 to 400 at speed 200 counts.
      // Horizontal speed is ignored.
      if (e1 != null && e1.getY() - e2.getY() > 80.0F && Math.abs(vY) > 160.0F) {
         return true;
      } else {
         return false;
      }
   }
}
