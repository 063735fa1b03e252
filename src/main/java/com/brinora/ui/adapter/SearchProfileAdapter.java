package com.brinora.ui.adapter;

/** The search-result list; the other profile lists share only its guard against a double tap. */
public class SearchProfileAdapter {
    /** Set while a member action started from a card is on its way, so that a second tap is ignored. */
    public static boolean btnDoubleClickFlag = false;
}
