/*
 * Lets SwipeCallback reach a row's view and tell it which way it was swiped.
 */
package app.locationtracking;

import android.view.View;

public interface SwipeViewHolder {
   View getItemView();

   void onClearView();

   void onSwiped(SwipeDirection swipeDirection);
}
