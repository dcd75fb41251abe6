/*
 * Wraps DisplayMetrics and reports its pixel height and width. kind selects a switch branch, but
 * both branches return the same field, so kind does not change either result.
 */
package app.dratabex;

import android.util.DisplayMetrics;

 public final class ScreenSize {
    
  public final int kind;
  public final DisplayMetrics metrics;

  public ScreenSize(DisplayMetrics metrics, int kind) {
    this.kind = kind;
    this.metrics = metrics;
  }

  public final int getHeightPixels() {
    switch (this.kind) {
        case 0:
            return this.metrics.heightPixels;
         default:
            return this.metrics.heightPixels;
    }
  }

  public final int getWidthPixels() {
     switch (this.kind) {
        case 0:
            return this.metrics.widthPixels;
         default:
            return this.metrics.widthPixels;
    }
  }
  
 
 
}
