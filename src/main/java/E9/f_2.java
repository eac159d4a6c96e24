package E9;

/** A shrunk class of helpers the decompiled callers reach statically: M0 = Guava's lenientFormat (each %s takes the next argument; extra arguments follow in brackets). */
public final class f_2 {
    private f_2() {}
    public static String M0(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) break;
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template.substring(start));
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) out.append(", ").append(args[i++]);
            out.append(']');
        }
        return out.toString();
    }

    /** A status banner (StatusBanner.draw): title, modifier, secondary line, icon, retry shown, action, dismiss, retry and tap callbacks. */
    public static void g(String title, androidx.compose.ui.Modifier modifier, String subtitle, icons.ImageIconResource icon, boolean showRetry,
                         Object action, kotlin.jvm.functions.Function0<?> onDismiss, kotlin.jvm.functions.Function0<?> onAction,
                         kotlin.jvm.functions.Function0<?> onClick, Object slot1, Object slot2, Object slot3,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        StatusBanner.draw(title, modifier, subtitle, icon, showRetry, action, onDismiss, onAction, onClick, slot1, slot2, slot3,
                composer, changed, changed1, defaults);
    }
}
