package c4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

/**
 * Compose's rememberSaveable (androidx.compose.runtime.saveable.RememberSaveableKt) under its shrunk name:
 * d = rememberSaveable(inputs, stateSaver, key, init) giving a MutableState, with its default mask (2 stateSaver, 4 key);
 * f = rememberSaveable(inputs, init). (Java can't tell d's overload from the plain-value one by its arguments, so it is
 * looked up by its MutableState result.)
 */
public final class m_2 {
    private m_2() {}

    private static final Method STATE;
    static {
        Method found = null;
        for (Method m : RememberSaveableKt.class.getMethods())
            if (m.getName().equals("rememberSaveable") && m.getParameterCount() == 7 && m.getReturnType() == MutableState.class) found = m;
        STATE = found;
    }

    public static Object d(Object[] inputs, Saver<?, ?> stateSaver, String key, Function0<?> init, Composer composer, int changed, int mask) {
        // The served overload takes no default for stateSaver (mask bit 2), so a defaulted one is its auto saver.
        Saver<?, ?> saver = stateSaver == null && (mask & 2) != 0 ? androidx.compose.runtime.saveable.SaverKt.autoSaver() : stateSaver;
        return P3.Served.call(STATE, inputs, saver, key, init, composer, changed, mask);
    }

    public static Object f(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
