/*
 * Supplies edge-dependent geometry for a side sheet: every method switches on edge and computes
 * its result from the behavior's parentWidth, childWidth, innerMargin, parentInnerEdge and
 * hideFriction. getDragOffset maps a position between getMaxDragOffset (result 0) and
 * getMinimumVelocity (result 1) to a fraction, and canDragView tests against the midpoint of the
 * same two ends. Results follow those behavior fields as they stand, so the fields must be set
 * before any method is called.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SheetDelegate;
import com.google.android.material.sidesheet.SideSheetBehavior;

/** Edge-specific offset and margin calculations for a {@link SideSheetBehavior}; edge 0 is the left edge, any other value the right edge. */
public final class SideSheetDragCallback extends SheetDelegate {

    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    /**
     * Left sheets accept positive x velocity and right sheets negative; zero fails on both edges.
     */
    @Override
    public final boolean isDraggableVelocity(float velocityPixelsPerSec) {
        switch (this.edge) {
            case 0:
                return velocityPixelsPerSec > 0.0f;
            default:
                return velocityPixelsPerSec < 0.0f;
        }
    }

    /**
     * Compares the child's right (left edge) or left (right edge) coordinate with the integer
     * midpoint of the two end positions. Left example: parentInnerEdge 0, innerMargin 16 and
     * childWidth 300 give ends 16 and -316, so the midpoint is (16 + 316) / 2 = 166.
     */
    @Override
    public final boolean canDragView(@NonNull View child) {
        switch (edge) {
            case 0:
                return child.getRight() < (getMinimumVelocity() - getMaxDragOffset()) / 2;
            default:
                return child.getLeft() > (getMinimumVelocity() + behavior.parentWidth) / 2;
        }
    }

    /**
     * Both edges apply the same test: horizontal speed must beat vertical speed and exceed 500, in
     * either direction.
     */
    @Override
    public final boolean shouldSettleAfterFling(float xvel, float yvel) {
        switch (edge) {
            case 0:
                return Math.abs(xvel) > Math.abs(yvel) && (Math.abs(xvel) > 500);
            default:
                return Math.abs(xvel) > Math.abs(yvel) && (Math.abs(xvel) > 500);
        }
    }

    @Override
    public final boolean isViewSettling(View releasedChild, float mVerticalDragOffset) {
        switch (edge) {
            case 0:
                // Projects the edge forward by velocity times behavior.hideFriction and accepts only when the
                // result is more than 0.5 from zero.
                return (Math.abs(releasedChild.getLeft() + (mVerticalDragOffset * behavior.hideFriction))
                        > 0.5f);
            // The right edge projects from the child's right coordinate instead of its left.
            default:
                return (Math.abs(releasedChild.getRight() + (mVerticalDragOffset * behavior.hideFriction))
                        > 0.5f);
        }
    }

    /**
     * Right example: parentWidth 1080 and marginStart 780 set rightMargin to 300; the left edge
     * uses marginStart only for the bound check and copies additionalMargin.
     */
    @Override
    public final void setChildMargins(@NonNull final ViewGroup.MarginLayoutParams params,
            final int marginStart,
            final int additionalMargin) {
        switch (edge) {
            case 0:
                // Margins are written only while marginStart is at most behavior.parentWidth; otherwise
                // params stay untouched.
                if(marginStart <= behavior.parentWidth){
                    params.leftMargin = additionalMargin;
                }
            break;
            default:
                if(marginStart <= behavior.parentWidth){
                    params.rightMargin = behavior.parentWidth - marginStart;
                }
            break;
        }
    }

    /**
     * Reads back the margin on the sheet's own side.
     */
    @Override
    public final int getChildMarginStart(@NonNull final ViewGroup.MarginLayoutParams params) {
        switch (edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    /**
     * Left example: ends 16 and -316 with curOffset -150 give 166 / 332 = 0.5; the float local
     * keeps the division fractional.
     */
    @Override
    public final float getDragOffset(int curOffset) {
        switch (edge) {
            case 0:
                float maxDragOffset = getMaxDragOffset();
                return (curOffset - maxDragOffset) / (getMinimumVelocity() - maxDragOffset);
            default:
                // Example: behavior.parentWidth 1080, minimum 780 and curOffset 930 give 150 / 300 = 0.5.
                return (behavior.parentWidth - (float) curOffset)
                        / ((float) behavior.parentWidth - getMinimumVelocity());
        }
    }

    /**
     * Clamped at 0, so a child wider than the parent gives 0 on the right edge; with innerMargin
     * 0, 1080 - 300 gives 780.
     */
    @Override
    public final int getMinimumVelocity() {
        switch (edge) {
            case 0:
                return Math.max(0, (behavior.parentInnerEdge + behavior.innerMargin));
            default:
                return Math.max(0, (behavior.parentWidth - behavior.childWidth - behavior.innerMargin));
        }
    }

    /**
     * The left result lies a child width plus margin beyond the parent's left side; the right
     * result is the parent's width.
     */
    @Override
    public final int getMaxDragOffset() {
        switch (edge) {
            case 0:
                return (-behavior.childWidth - behavior.innerMargin);
            default:
                return behavior.parentWidth;
        }
    }

    /**
     * Returns the field directly, with no calculation.
     */
    @Override
    public final int getSwipeDirection() {
        switch (edge) {
            case 0:
                return behavior.innerMargin;
            default:
                return behavior.parentWidth;
        }
    }

    /**
     * The right edge reuses getMinimumVelocity.
     */
    @Override
    public final int getLayoutState() {
        switch (edge) {
            case 0:
                return -behavior.childWidth;
            default:
                return getMinimumVelocity();
        }
    }

    /**
     * Starts from the child's side facing the parent's interior and extends by innerMargin away
     * from the child.
     */
    @Override
    public final int getViewOffset(@NonNull View child) {
        switch (edge) {
            case 0:
                return child.getRight() + behavior.innerMargin;
            default:
                return child.getLeft() - behavior.innerMargin;
        }
    }

    /**
     * Returns the parent's coordinate on the sheet's side.
     */
    @Override
    public final int getTopInset(@NonNull CoordinatorLayout parent) {
        switch (edge) {
            case 0:
                return parent.getLeft();
            default:
                return parent.getRight();
        }
    }

    /**
     * A fixed value per edge: 1 for left, 0 for right.
     */
    @Override
    public final int getMaxHeight() {
        switch (edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }
}
