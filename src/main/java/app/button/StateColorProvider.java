/*
 * A Function2 that returns a stored color, boxed, when invoked with a composer and a changed
 * value. The kind chosen at construction decides the replace-group key wrapped around the boxing.
 * For kinds outside 0 to 3 it also decides the boxing helper. ButtonColors builds one provider for
 * each of its colors with kinds 0 to 3 and calls invoke with a changed value of 0.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StateColorProvider implements Function2 {
    /**
     * This is fixed at construction. Values 0 to 3 have their own branches, and any other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * This is the color returned on every invoke, and it never changes after construction.
     */
    public final long value;

    public StateColorProvider(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * composer must be a Composer and changed a Number, or the casts throw ClassCastException. A
     * null changed throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        // Each kind uses its own group key; the last one boxes the value in a different type.
        switch (this.kind) {
            case 0: {
                Composer composerRef = (Composer) composer;
                ((Number) changed).intValue();
                Composer composerImpl = (Composer) composerRef;
                composerImpl.startReplaceGroup(1769042755);
                // Kinds 0 to 3 share this boxing and differ only in the group key. For example,
                // kind 2 opens group -204122623 and returns boxA_2(value).
                result = m4.GraphicsKt.boxA_2(this.value);
                composerImpl.endReplaceGroup();
                break;
            }
            case 1: {
                Composer composerRef = (Composer) composer;
                ((Number) changed).intValue();
                Composer composerImpl = (Composer) composerRef;
                composerImpl.startReplaceGroup(782460066);
                result = m4.GraphicsKt.boxA_2(this.value);
                composerImpl.endReplaceGroup();
                break;
            }
            case 2: {
                Composer composerRef = (Composer) composer;
                ((Number) changed).intValue();
                Composer composerImpl = (Composer) composerRef;
                composerImpl.startReplaceGroup(-204122623);
                result = m4.GraphicsKt.boxA_2(this.value);
                composerImpl.endReplaceGroup();
                break;
            }
            case 3: {
                Composer composerRef = (Composer) composer;
                ((Number) changed).intValue();
                Composer composerImpl = (Composer) composerRef;
                composerImpl.startReplaceGroup(-1190705312);
                result = m4.GraphicsKt.boxA_2(this.value);
                composerImpl.endReplaceGroup();
                break;
            }
            default: {
                Composer composerRef = (Composer) composer;
                ((Number) changed).intValue();
                Composer composerImpl = (Composer) composerRef;
                composerImpl.startReplaceGroup(-2040042524);
                // Only kinds other than 0 to 3 reach this branch, and ButtonColors never
                // constructs one.
                result = d5.UnitKt.boxW_2(this.value);
                composerImpl.endReplaceGroup();
                break;
            }
        }
        return result;
    }
}
