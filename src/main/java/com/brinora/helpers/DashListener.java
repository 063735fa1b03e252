package com.brinora.helpers;

/**
 * The dashboard's way back to its host (HomeScreenActivity): a card or a "more" tile was tapped. The cards
 * name their target by a number (the section lists) or by the landing string that came with the card
 * (discover, quick and renewal cards).
 */
public interface DashListener {
    /**
     * HomeScreenActivity opens the list for code and passes from on as an extra.
     */
    void cardClicked(int code, String from);

    void cardClicked(String landing, String from);
}
