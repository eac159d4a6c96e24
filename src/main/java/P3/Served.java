package P3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Calls a served composable whose JVM name carries a hash suffix (e.g. Text-Nvy7gAk) that Java can't spell. */
final class Served {
    private Served() {}

    static Method find(Class<?> owner, String name, Class<?>... params) {
        for (Method m : owner.getMethods())
            if (m.getName().startsWith(name + "-") && Arrays.equals(m.getParameterTypes(), params)) return m;
        throw new NoSuchMethodError(owner.getName() + "." + name + Arrays.toString(params));
    }

    static void call(Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
