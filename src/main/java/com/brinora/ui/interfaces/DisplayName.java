package com.brinora.ui.interfaces;

/** A screen that names itself for tracking (LoginFragment answers "Login-Fragment"). */
public interface DisplayName {
    /**
     * The name this screen is tracked under.
     */
    String displayName();
}
