package com.brinora.helpers;

/** A list adapter whose rows can be dragged to a new place. */
public interface ItemTouchHelperAdapter {
    /**
     * ManagePhotosActivity calls onItemDismiss once a dragged row is released.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss();
}
