/*
 * Selectable list colours, each carrying a drawable resource for its icon; NO_COLOUR uses a
 * close-circle icon rather than a dot.
 */
package app.listproperties;

import com.dorredor.android.dortatia.R;

public enum ListColour {
  NO_COLOUR(R.drawable.ic_close_circle),
  BLUE(R.drawable.ic_dot_blue),
  PURPLE(R.drawable.ic_dot_purple),
  LIGHT_PURPLE(R.drawable.ic_dot_light_purple),
  RED(R.drawable.ic_dot_red),
  PINK(R.drawable.ic_dot_pink),
  ORANGE(R.drawable.ic_dot_orange),
  YELLOW(R.drawable.ic_dot_yellow),
  GREEN(R.drawable.ic_dot_green),
  LIGHT_BLUE(R.drawable.ic_dot_light_blue);
  
  /**
   * Drawable resource id, fixed per constant and read through getIconRes.
   */
  private final int iconRes;
  
  private ListColour(int iconRes) {
    this.iconRes = iconRes;
  }


  public final int getIconRes() {
    return this.iconRes;
  }
}
