package com.brinora.utils;

/** Name helper of the "continue as" lines (BMLoginViewModel). */
public final class NameFormat {
    /**
     * Static helpers only.
     */
    private NameFormat() {
    }

    /** A member's name as shown: null gives "", otherwise the first letter in upper case. */
    public static String capitalize(String name) {
        // An empty name also gives "". Example: "anu" becomes "Anu".
        if (name == null || name.isEmpty()) return "";
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
