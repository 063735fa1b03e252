package c.f.a.e.e.s;

/** Name helper of the "continue as" lines (BMLoginViewModel). */
public final class h_2 {
    private h_2() {
    }

    /** A member's name as shown: null gives "", otherwise the first letter in upper case. */
    public static String k(String name) {
        if (name == null || name.isEmpty()) return "";
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
