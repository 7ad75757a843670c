/*
 * Lets a single scrollable child inside a ViewPager2 page keep drags along the pager's axis while
 * it can still scroll that way, and hands them to the pager otherwise. On each intercepted event
 * it finds the nearest ViewPager2 ancestor and asks the first child whether it can scroll either
 * way along that pager's orientation. On down it records the start point and stops the parents
 * from intercepting. On later moves past the touch slop it weighs the two axes and the child's
 * scrollability to decide whether to give the gesture back. The intercept result itself is left to
 * FrameLayout's default.
 */
package com.example.esportlogocreator.core.view.framelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
   /**
    * Start coordinates of the current gesture, written on ACTION_DOWN and read by each following
    * move.
    */
   public float startX;
   public float startY;
   /**
    * System touch slop in pixels; weighted movement at or under it is not yet treated as a drag.
    */
   public int touchSlop;

   public NestedScrollableHost(Context context, AttributeSet attrs) {
      super(context, attrs);
      ViewConfiguration configuration = ViewConfiguration.get(this.getContext());
      this.touchSlop = configuration.getScaledTouchSlop();
   }

   private final View getChild() {
      // Only the first child is consulted; any further children are ignored.
      return this.getChildCount() > 0 ? this.getChildAt(0) : null;
   }

   // Walks up the view hierarchy to the nearest enclosing ViewPager2, or null if there is none.
   private final ViewPager2 getParentViewPager() {
      View viewPager = null;
      ViewParent parent = this.getParent();
      // A parent that is not a View, such as the window root, ends the walk with no pager found.
      if (!(parent instanceof View)) {
         parent = null;
      }

      while(true) {
         View view = (View)parent;
         if (view == null || view instanceof ViewPager2) {
            if (view instanceof ViewPager2) {
               viewPager = view;
            }

            return (ViewPager2)viewPager;
         }

         parent = view.getParent();
         if (!(parent instanceof View)) {
            parent = null;
         }
      }
   }

   /**
    * Orientation is ViewPager2's horizontal or vertical orientation. Any other value throws.
    * Returns false when there is no child.
    */
   public final boolean canScrollInDirection(int orientation, float direction) {
      // A finger moving by a positive delta scrolls the content the opposite way.
      direction = (float)(-((int)Math.signum(direction)));
      // Example: direction 12.5 becomes -1, so canScrollHorizontally(-1) asks whether the content
      // can still scroll toward its start.
      boolean noScroll = false;
      boolean canScroll;
      if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
         if (orientation != ViewPager2.ORIENTATION_VERTICAL) {
            throw new IllegalArgumentException();
         } else {
            View child = this.getChild();
            canScroll = noScroll;
            if (child != null) {
               canScroll = child.canScrollVertically((int)direction);
            }

            return canScroll;
         }
      } else {
         View child = this.getChild();
         canScroll = noScroll;
         if (child != null) {
            canScroll = child.canScrollHorizontally((int)direction);
         }

         return canScroll;
      }
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent e) {
      ViewPager2 parentViewPager = this.getParentViewPager();
      if (parentViewPager != null) {
         int orientation = parentViewPager.getOrientation();
         // If the child cannot scroll either way along the pager's axis, nothing is changed and
         // the pager handles the gesture as usual.
         if (this.canScrollInDirection(orientation, -1.0F) || this.canScrollInDirection(orientation, 1.0F)) {
            int action = e.getAction();
            // Actions other than down and move leave the current intercept state unchanged.
            if (action != MotionEvent.ACTION_DOWN) {
               if (action == MotionEvent.ACTION_MOVE) {
                  float dX = e.getX() - this.startX;
                  float dY = e.getY() - this.startY;
                  boolean isVpHorizontal;
                  if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                     isVpHorizontal = true;
                  } else {
                     isVpHorizontal = false;
                  }

                  float scaledDX;
                  if (isVpHorizontal) {
                     // Movement along the pager's own axis counts half. For a horizontal pager the
                     // child keeps the drag only when |dX| is more than twice |dY|.
                     scaledDX = 0.5F;
                  } else {
                     scaledDX = 1.0F;
                  }

                  scaledDX = Math.abs(dX) * scaledDX;
                  float scaledDY;
                  if (isVpHorizontal) {
                     scaledDY = 1.0F;
                  } else {
                     scaledDY = 0.5F;
                  }

                  scaledDY = Math.abs(dY) * scaledDY;
                  // Until one weighted delta passes the slop, the block set on down stays in
                  // force. Example with slop 16 and a horizontal pager: dX 40, dY 15 gives 20 and
                  // 15, so the test passes.
                  if (scaledDX > (float)this.touchSlop || scaledDY > (float)this.touchSlop) {
                     // Continuing that example: 15 > 20 is false, so the child's
                     // canScrollHorizontally(-1) decides whether it keeps the drag.
                     if (isVpHorizontal == scaledDY > scaledDX || !this.canScrollInDirection(orientation, isVpHorizontal ? dX : dY)) {
                        // Lets the ancestors, including the pager, intercept the rest of this
                        // gesture.
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                     } else {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                     }
                  }
               }
            } else {
               this.startX = e.getX();
               this.startY = e.getY();
               // Blocked from the first touch so the pager cannot take the gesture before the move
               // logic has decided.
               this.getParent().requestDisallowInterceptTouchEvent(true);
            }
         }
      }

      return super.onInterceptTouchEvent(e);
   }
}
