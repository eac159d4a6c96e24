package app.button;

import T3.o_2;
import T3.t_2;
import m4.A_2;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one fixed color value. The kind picks one of five branches in invoke, and every branch
 * returns this same value unchanged.
 */
public final class StateColorProvider implements Function2 {
    public final int kind;
    public final long value;

    public StateColorProvider(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The changed argument must be a Number, because it is cast even though its value is never
     * used; null throws. Kinds 0 to 3 return an A_2, and any other kind, negative ones included,
     * returns a d5.w_2.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        // Each kind uses its own group key; the last one boxes the value in a different type.
        switch (this.kind) {
            case 0: {
                o_2 composerRef = (o_2) composer;
                ((Number) changed).intValue();
                t_2 composerImpl = (t_2) composerRef;
                composerImpl.Z(1769042755);
                result = new A_2(this.value);
                composerImpl.q(false);
                break;
            }
            case 1: {
                o_2 composerRef = (o_2) composer;
                ((Number) changed).intValue();
                t_2 composerImpl = (t_2) composerRef;
                composerImpl.Z(782460066);
                result = new A_2(this.value);
                composerImpl.q(false);
                break;
            }
            case 2: {
                o_2 composerRef = (o_2) composer;
                ((Number) changed).intValue();
                t_2 composerImpl = (t_2) composerRef;
                composerImpl.Z(-204122623);
                result = new A_2(this.value);
                composerImpl.q(false);
                break;
            }
            case 3: {
                o_2 composerRef = (o_2) composer;
                ((Number) changed).intValue();
                t_2 composerImpl = (t_2) composerRef;
                composerImpl.Z(-1190705312);
                result = new A_2(this.value);
                composerImpl.q(false);
                break;
            }
            default: {
                o_2 composerRef = (o_2) composer;
                ((Number) changed).intValue();
                t_2 composerImpl = (t_2) composerRef;
                composerImpl.Z(-2040042524);
                result = new d5.w_2(this.value);
                composerImpl.q(false);
                break;
            }
        }
        return result;
    }
}
