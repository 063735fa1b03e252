/*
 * Snaps a horizontally scrolling list so that an item's start or end edge lines up with the list's
 * padded start or end, then reports the adapter position it settled on. findSnapView picks the
 * target item, calculateDistanceToFinalSnap gives the horizontal offset that moves it into place,
 * and the scroll listener calls back once a settling scroll goes idle. A static weak map keeps one
 * helper per RecyclerView, so attaching a new helper detaches the old one. For layout managers
 * that are not linear and horizontal, findSnapView defers to LinearSnapHelper.
 */
package com.brinora.utils;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Snaps a horizontal list so that a row lines up with its start (Gravity.START) or end
 * (Gravity.END) edge, and tells the listener the position it snapped to.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;
    /**
     * When false, no snap target is chosen once the far end of the list is fully visible, so the
     * last items can rest short of the snap edge.
     */
    private final boolean snapLastItem;
    private final SnapListener listener;
    /**
     * Shared by every helper instance; weak keys mean an entry does not keep a discarded
     * RecyclerView alive.
     */
    private static final Map<RecyclerView, GravitySnapHelper> ATTACHED = new WeakHashMap<>();
    private OrientationHelper horizontalHelper;
    private RecyclerView recyclerView;
    /**
     * Set only on SETTLING, so a drag that stops without a fling or snap scroll produces no
     * callback.
     */
    private boolean snapping;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) snapping = true;
            if (newState == RecyclerView.SCROLL_STATE_IDLE && snapping && listener != null) {
                snapping = false;
                View snapView = findSnapView(rv.getLayoutManager());
                if (snapView != null) listener.onSnap(rv.getChildAdapterPosition(snapView));
            }
        }
    };

    public interface SnapListener {
        void onSnap(int position);
    }

    public GravitySnapHelper(int gravity, boolean snapLastItem, SnapListener listener) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    /** A list bound again gets the newest helper: the one attached before is taken off. */
    @Override
    public void attachToRecyclerView(RecyclerView rv) throws IllegalStateException {
        // Removes the listener from the list this helper was on before, so re-attaching or
        // detaching with null leaves no duplicate listener behind.
        if (recyclerView != null) recyclerView.removeOnScrollListener(scrollListener);
        if (rv != null) {
            GravitySnapHelper previous = ATTACHED.put(rv, this);
            // Detaching the earlier helper clears its fling listener; otherwise
            // super.attachToRecyclerView below would throw IllegalStateException, since a
            // RecyclerView holds only one OnFlingListener.
            if (previous != null && previous != this) previous.attachToRecyclerView(null);
            rv.addOnScrollListener(scrollListener);
        }
        recyclerView = rv;
        super.attachToRecyclerView(rv);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // The vertical distance out[1] is always 0, and a layout that cannot scroll horizontally
        // gets {0, 0}.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = helper(layoutManager);
            // With END, an item whose decorated end is 1040 in a list whose padded end is 1000
            // gives 40, a scroll right by 40. With START, a decorated start of 30 and padding of
            // 16 gives 14.
            out[0] = gravity == Gravity.END
                    ? helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding()
                    : helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = helper(lm);
        boolean start = gravity != Gravity.END;
        // The candidate is the item nearest the snap edge: the first visible one for START, the
        // last visible one for END.
        int first = start ? lm.findFirstVisibleItemPosition() : lm.findLastVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return null;
        // For START, reaching the end means the last adapter item is fully visible. For END, it
        // means item 0 is fully visible.
        boolean atEnd = start ? lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1
                : lm.findFirstCompletelyVisibleItemPosition() == 0;
        if (atEnd && !snapLastItem) return null;
        View child = lm.findViewByPosition(first);
        if (child == null) return null;
        // This is how much of the candidate still shows inside the list. For START that is its
        // decorated end; for END it is the total space minus its decorated start.
        int visible = start ? helper.getDecoratedEnd(child) : helper.getTotalSpace() - helper.getDecoratedStart(child);
        // For a 300-wide item, 160 visible is at least 150, so it snaps to that item; 120 visible
        // moves on to the neighbour. The visible > 0 check skips an item that is fully scrolled
        // out.
        if (visible >= helper.getDecoratedMeasurement(child) / 2 && visible > 0) return child;
        // The neighbour is the next position for START and the previous one for END; this gives
        // null if that view is not laid out.
        return lm.findViewByPosition(start ? first + 1 : first - 1);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        // An OrientationHelper is bound to one layout manager, so it is rebuilt when the list gets
        // a different one.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
