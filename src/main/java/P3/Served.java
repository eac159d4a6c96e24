package P3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** (Public: d3 uses it too.) Calls a served composable whose JVM name carries a hash suffix (e.g. Text-Nvy7gAk) that Java can't spell. */
public final class Served {
    private Served() {}

    public static Method find(Class<?> owner, String name, Class<?>... params) {
        for (Method m : owner.getMethods())
            if (m.getName().startsWith(name + "-") && Arrays.equals(m.getParameterTypes(), params)) return m;
        throw new NoSuchMethodError(owner.getName() + "." + name + Arrays.toString(params));
    }

    public static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
