/*
 * Handles swipe-only row gestures in a RecyclerView through ItemTouchHelper. Dragging is off, and
 * a row swiped left or right past 30% of its width is reported to the Function2 as adapter
 * position and direction. While a row is active, onChildDraw lifts it above its siblings and moves
 * it directly, saving its old elevation in a view tag. clearView then restores that elevation and
 * clears the tag and the translation. Only holders that implement SwipeViewHolder are moved or
 * notified during drawing, although onSwiped reports any holder that still has a position.
 */
package app.locationtracking;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function2;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
   public final Function2 onMove;
   public final int swipeFlags;

   public SwipeCallback(Function2 binaryfunction) {
      // Drag directions 0 and swipe directions 12, which is ItemTouchHelper.LEFT (4) plus RIGHT
      // (8), so rows can only be swiped sideways.
      super(0, 12);
      this.onMove = binaryfunction;
      this.swipeFlags = 12;
   }

   // Restores the saved elevation and resets the translation of the item view.
   @Override
   public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder recyclerViewHolder) {
      z0_2.r("recyclerView", recyclerView);
      z0_2.r("viewHolder", recyclerViewHolder);
      SwipeViewHolder swipeviewholder2;
      if (recyclerViewHolder instanceof SwipeViewHolder) {
         swipeviewholder2 = (SwipeViewHolder)recyclerViewHolder;
      } else {
         swipeviewholder2 = null;
      }

      View view;
      if (swipeviewholder2 != null) {
         view = swipeviewholder2.getItemView();
      } else {
         view = null;
      }

      float f;
      if (view != null) {
         Object object = view.getTag(R.id.item_touch_helper_previous_elevation);
         if (object instanceof Float) {
            f = (Float)object;
            ViewCompat.setElevation(view, f);
         }

         // Clearing the tag lets the first active frame of the next drag save and raise the
         // elevation again.
         view.setTag(R.id.item_touch_helper_previous_elevation, null);
         // onChildDraw moves the view itself rather than through super, so the offset has to be
         // undone here or a recycled view would keep it.
         view.setTranslationX(0.0F);
         view.setTranslationY(0.0F);
      }

      super.clearView(recyclerView, recyclerViewHolder);
   }

   // Tells the view holder in which direction it was swiped.
   @Override
   public final void onChildDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder recyclerViewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      z0_2.r("canvas", canvas);
      z0_2.r("recyclerView", recyclerView);
      SwipeDirection swipeDirection;
      // This runs on every draw pass, so the holder hears a direction many times during a swipe
      // and its settle. A positive dX gives Left, and zero or negative dX, including a row at
      // rest, gives Right.
      if ((double)dX > 0.0D) {
         swipeDirection = SwipeDirection.Left;
      } else {
         swipeDirection = SwipeDirection.Right;
      }

      SwipeViewHolder swipeviewholder2;
      if (recyclerViewHolder instanceof SwipeViewHolder) {
         swipeviewholder2 = (SwipeViewHolder)recyclerViewHolder;
      } else {
         swipeviewholder2 = null;
      }

      if (swipeviewholder2 != null) {
         swipeviewholder2.onSwiped(swipeDirection);
      }

   }

   // Swipe threshold.
   @Override
   public final float getSwipeThreshold(RecyclerView.ViewHolder recyclerViewHolder) {
      // A row counts as swiped after moving 30% of its width: for a 1080-pixel row that is 324
      // pixels.
      return 0.3F;
   }

   // Raises the active item above its siblings and moves it by the given offset.
   @Override
   public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder recyclerViewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      z0_2.r("canvas", canvas);
      z0_2.r("recyclerView", recyclerView);
      z0_2.r("viewHolder", recyclerViewHolder);
      SwipeViewHolder swipeviewholder2;
      if (recyclerViewHolder instanceof SwipeViewHolder) {
         swipeviewholder2 = (SwipeViewHolder)recyclerViewHolder;
      } else {
         swipeviewholder2 = null;
      }

      View view;
      if (swipeviewholder2 != null) {
         view = swipeviewholder2.getItemView();
      } else {
         view = null;
      }

      if (view != null) {
         // A null tag marks the first active frame of a drag, so elevation is raised only once per
         // drag. Restoring it in clearView() depends on this tag.
         if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float object = ViewCompat.getElevation(view);
            int i = 0;
            int j = recyclerView.getChildCount();
            float f;
            View view2;
            // Finds the highest elevation among the other children. With siblings at 2 and 4, the
            // active view gets 5 and draws above both.
            for(f = 0.0F; i < j; ++i) {
               view2 = recyclerView.getChildAt(i);
               if (view2 != view) {
                  float f2 = ViewCompat.getElevation(view2);
                  if (f2 > f) {
                     f = f2;
                  }
               }
            }

            ViewCompat.setElevation(view, f + 1.0F);
            // The original elevation is saved after raising it, so clearView() can put it back.
            view.setTag(R.id.item_touch_helper_previous_elevation, object);
         }

         // super.onChildDraw is never called, so these lines alone position the view, both while
         // it is held and while ItemTouchHelper animates it after release.
         view.setTranslationX(dX);
         view.setTranslationY(dY);
      }

   }

   /**
    * The zero drag flags rule out dragging, and returning false reports that nothing was
    * reordered.
    */
   @Override
   public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
      z0_2.r("recyclerView", recyclerView);
      z0_2.r("viewHolder", viewHolder);
      return false;
   }

   @Override
   public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
      if (viewHolder != null) {
         SwipeViewHolder swipeviewholder2;
         if (viewHolder instanceof SwipeViewHolder) {
            swipeviewholder2 = (SwipeViewHolder)viewHolder;
         } else {
            swipeviewholder2 = null;
         }

         if (swipeviewholder2 != null) {
            swipeviewholder2.getItemView();
         }
      }

   }

   // Reports the swiped position and direction when the item still has a position.
   @Override
   public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      z0_2.r("viewHolder", viewHolder);
      // NO_POSITION (-1) means the holder no longer maps to an adapter item, so the swipe is
      // dropped. Otherwise onMove gets the position and the ItemTouchHelper direction, 4 or 8.
      int position = viewHolder.getBindingAdapterPosition();
      boolean flag;
      if (position != -1) {
         flag = true;
      } else {
         flag = false;
      }

      if (flag) {
         this.onMove.invoke(position, direction);
      }
   }
}
