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
}
