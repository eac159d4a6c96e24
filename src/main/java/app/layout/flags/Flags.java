/*
 * Pairs a flexible flag with a fixed flag and forbids both from being true at once.
 */
package app.layout.flags;

public class Flags {
    public static final FlagsUnspecified UNSPECIFIED;
    public final boolean flexible;
    public final boolean fixed;

    static {
        // The other three instances are created and then discarded, though constructing them still
        // runs the check.
        UNSPECIFIED = new FlagsUnspecified(-1, false, false);
        new Flags(-1, true, false);
        new Flags(76, false, true);
        new Flags(64, false, true);
    }

    public Flags(int subtreeModifierFlags, boolean flexible, boolean fixed) {
        super();
        this.flexible = flexible;
        this.fixed = fixed;
        // For example, (76, false, true) passes, while any call with flexible and fixed both true
        // throws.
        if (flexible && fixed) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
