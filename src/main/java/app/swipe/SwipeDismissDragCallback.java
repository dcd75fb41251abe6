/*
 * Drag-helper callback that gives a view under SwipeDismissBehavior horizontal swipe-to-dismiss. A
 * drag captures one pointer and records the view's starting left edge. Movement is clamped to the
 * directions allowed by the behavior's mode e, vertical motion is pinned, and the view fades with
 * distance. On release the view settles either off-screen or back to its start. Drag state changes
 * pause and re-arm the pending snackbar timeout, so the bar can't time out mid-gesture.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.y1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.dispatch2.DispatchingCallback;
import app.snackbar.EmptySimilarNavItem;
import app.snackbar.PartnerSdkCallback;
import app.snackbar.SnackBarBase;
import app.snackbar.SnackBarTimeout;
import app.views.AccessibilityUtils;
import app.views.BannerButtonConfig;
import app.views.CartLambdaWithIndex;

import java.util.WeakHashMap;

import ixbetor.SharedHelpers;

public final class SwipeDismissDragCallback extends SharedHelpers {
    
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is captured; it is reset on release so that a new pointer can be taken.
     */
    public int activePointerId = -1;
    /**
     * Left edge at capture time; all fade distances, clamp ranges and settle targets are measured
     * from it.
     */
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Takes a pointer only if none is held or it is the same one, and only if the behavior's s
        // check passes for the child.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.s(child);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // d is true only for the duration of the disallow-intercept request up the parent
            // chain.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        DispatchingCallback dispatchingCallback = this.behavior.b;
        if (dispatchingCallback != null) {
            switch (state) {
                // While dragging or settling, if this snackbar's token is the pending one, its
                // timeout is cancelled once and its queued handler messages are dropped.
                case ViewDragHelper.STATE_DRAGGING:
                case ViewDragHelper.STATE_SETTLING:
                    PartnerSdkCallback manager = PartnerSdkCallback.getInstance();
                    EmptySimilarNavItem token = ((SnackBarBase) dispatchingCallback.target).token;
                    synchronized (manager.lock) {
                        if (manager.isPending(token)) {
                            SnackBarTimeout timeout = manager.pending;
                            if (!timeout.cancelled) {
                                timeout.cancelled = true;
                                manager.handler.removeCallbacksAndMessages(timeout);
                            }
                        }
                    }
                    break;
                // At rest again, a timeout that a drag cancelled is re-armed; one that was never
                // cancelled is left alone, so it isn't scheduled twice.
                case ViewDragHelper.STATE_IDLE:
                    PartnerSdkCallback idleManager = PartnerSdkCallback.getInstance();
                    EmptySimilarNavItem idleToken = ((SnackBarBase) dispatchingCallback.target).token;
                    synchronized (idleManager.lock) {
                        if (idleManager.isPending(idleToken)) {
                            SnackBarTimeout idleTimeout = idleManager.pending;
                            if (idleTimeout.cancelled) {
                                idleTimeout.cancelled = false;
                                idleManager.scheduleTimeout(idleTimeout);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        float width = (float) child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Fading starts past width·g and ends at width·h. With width 100, g 0.1 and h 0.6 the
        // bounds are 10 and 60, so a 35px drag gives alpha 1 − 25/50 = 0.5.
        float startDistance = width * swipeDismissBehavior.g;
        float endDistance = ((float) child.getWidth()) * swipeDismissBehavior.h;
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= startDistance) {
            child.setAlpha(1f);
        } else if (distance >= endDistance) {
            child.setAlpha(0f);
        } else {
            child.setAlpha(Math.min(Math.max(0f, 1f - (distance - startDistance) / (endDistance - startDistance)), 1f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        boolean shouldDismiss;
        boolean dismissed = true;
        int targetLeft;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // A fling decides by direction. Mode 2 dismisses on any nonzero velocity. Mode 0 needs
        // motion toward the end edge (right in LTR, left in RTL) and mode 1 the opposite. Any
        // other mode keeps the view.
        if (xvel != 0.0f) {
            WeakHashMap viewCache = AccessibilityUtils.viewCache;
            boolean isRtl = CartLambdaWithIndex.getLayoutDirection(child) == 1;
            int direction = swipeDismissBehavior.e;
            if (direction != 2) {
                if (direction == 0) {
                    if (isRtl) {
                        shouldDismiss = xvel < 0.0f;
                    } else {
                        shouldDismiss = xvel > 0.0f;
                    }
                } else if (direction != 1) {
                    shouldDismiss = false;
                } else if (isRtl) {
                    shouldDismiss = xvel > 0.0f;
                } else {
                    shouldDismiss = xvel < 0.0f;
                }
            } else {
                shouldDismiss = true;
            }
        } else {
            // Without a fling, the view is dismissed only if the drag reaches round(width·f). With
            // width 200 and f 0.5, a 90px offset snaps back and a 100px offset dismisses.
            int offset = child.getLeft() - this.originalLeft;
            float width = (float) child.getWidth();
            if (Math.abs(offset) < Math.round(width * swipeDismissBehavior.f)) {
                shouldDismiss = false;
            } else {
                shouldDismiss = true;
            }
        }
        // A leftward fling sends the view one full width left of its start. Otherwise it leaves
        // toward the side it sits on now, and a view at or right of its start leaves to the right.
        if (shouldDismiss) {
            if (xvel < 0.0f) {
                targetLeft = this.originalLeft - childWidth;
            } else {
                if (child.getLeft() >= this.originalLeft) {
                    targetLeft = childWidth + this.originalLeft;
                } else {
                    targetLeft = this.originalLeft - childWidth;
                }
            }
        } else {
            targetLeft = this.originalLeft;
            dismissed = false;
        }
        // When a.q returns true, a y1_2 runnable holding the dismissed flag is posted for the next
        // animation frame. Otherwise only a dismissed view is passed straight to the callback's
        // hideView.
        if (swipeDismissBehavior.a.q(targetLeft, child.getTop())) {
            y1_2 settleRunnable = new y1_2(swipeDismissBehavior, child, dismissed);
            WeakHashMap viewCache = AccessibilityUtils.viewCache;
            BannerButtonConfig.postOnAnimation(child, settleRunnable);
        } else if (dismissed) {
            DispatchingCallback callback = swipeDismissBehavior.b;
            if (callback != null) {
                callback.hideView(child);
            }
        }
    }

    @Override
    public final int getViewHorizontalRange(View child) {
        // The range is the view's width, matching the one-width clamp below.
        return child.getWidth();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int minLeft;
        int maxLeft;
        WeakHashMap viewCache = AccessibilityUtils.viewCache;
        boolean isRtl = CartLambdaWithIndex.getLayoutDirection(child) == 1;
        int direction = this.behavior.e;
        // Mirrors the release rule. Mode 0 allows one width toward the end edge only, mode 1 one
        // width toward the start edge only, and any other value one width either way.
        if (direction != 0) {
            if (direction != 1) {
                minLeft = this.originalLeft - child.getWidth();
                maxLeft = this.originalLeft + child.getWidth();
            } else if (isRtl) {
                minLeft = this.originalLeft;
                maxLeft = child.getWidth() + minLeft;
            } else {
                minLeft = this.originalLeft - child.getWidth();
                maxLeft = this.originalLeft;
            }
        } else if (isRtl) {
            minLeft = this.originalLeft - child.getWidth();
            maxLeft = this.originalLeft;
        } else {
            minLeft = this.originalLeft;
            maxLeft = child.getWidth() + minLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top blocks all vertical movement.
        return child.getTop();
    }
}
