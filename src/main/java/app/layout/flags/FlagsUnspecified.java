/*
 * Subclass whose instance backs Flags.UNSPECIFIED, forwarding its arguments unchanged to Flags.
 */
package app.layout.flags;

public final class FlagsUnspecified extends Flags {
    public FlagsUnspecified(int subtreeModifierFlags, boolean flexible, boolean fixed) {
        super(subtreeModifierFlags, flexible, fixed);
    }
}
