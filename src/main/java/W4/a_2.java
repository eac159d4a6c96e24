package W4;

/** Compose's InlineClassHelper under its shrunk name: a = throwIllegalArgumentException(message). */
public final class a_2 {
    private a_2() {}
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
