// Stand-in for androidx.core's AppComponentFactory (androidx.core is not served here): the platform
// factory with the *Compat hooks that the program's factory overrides.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;

/**
 * Sends the platform's application, activity and service creation to overridable Compat hooks,
 * which by default build the named class through its no-argument constructor. Unlike
 * androidx.core, this stub gives receivers and content providers no Compat hooks.
 */
public class AppComponentFactory extends android.app.AppComponentFactory {

    @Override
    public final Application instantiateApplication(ClassLoader cl, String className)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return instantiateApplicationCompat(cl, className);
    }

    @Override
    public final Activity instantiateActivity(ClassLoader cl, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return instantiateActivityCompat(cl, className, intent);
    }

    @Override
    public final Service instantiateService(ClassLoader cl, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return instantiateServiceCompat(cl, className, intent);
    }

    public Application instantiateApplicationCompat(ClassLoader cl, String className)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return (Application) newInstance(cl, className);
    }

    public Activity instantiateActivityCompat(ClassLoader cl, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return (Activity) newInstance(cl, className);
    }

    public Service instantiateServiceCompat(ClassLoader cl, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return (Service) newInstance(cl, className);
    }

    private static Object newInstance(ClassLoader cl, String className)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        try {
            return Class.forName(className, false, cl).getDeclaredConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException | NoSuchMethodException e) {
            throw new RuntimeException("Couldn't call constructor of " + className, e);
        }
    }
}
