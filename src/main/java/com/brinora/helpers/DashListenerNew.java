package com.brinora.helpers;

/** A profile-completeness card's button: the typed value, the card's type and the card's position. */
public interface DashListenerNew {
    void onAction(String value, String type, int position);
}
