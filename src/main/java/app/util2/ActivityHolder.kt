package app.util2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.lifecycle.AppStateTracker
import kotlin.reflect.KProperty

/**
 * The activity the app shows now, for code that opens dialogs on it: register it with
 * [Application.registerActivityLifecycleCallbacks]; a property delegated to it reads that activity.
 */
class ActivityHolder : Application.ActivityLifecycleCallbacks {
    var activity: ComponentActivity? = null

    private val listenersOf = HashMap<Activity, MutableList<() -> Unit>>()

    /** Run once, and dropped, when the activity shown as they were added is destroyed. */
    val listeners: MutableList<() -> Unit> get() = listenersOf.getOrPut(checkNotNull(activity) { "No activity is shown" }) { mutableListOf() }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): ComponentActivity =
        checkNotNull(activity) { "No activity is shown" }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ComponentActivity) this.activity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) this.activity = null
        listenersOf.remove(activity)?.forEach { it() }
    }

    /** The app's activities now started: the app is in the foreground while one is (AppStateTracker). */
    private var started = 0

    override fun onActivityStarted(activity: Activity) { AppStateTracker.foreground.value = ++started > 0 }
    override fun onActivityResumed(activity: Activity) { if (activity is ComponentActivity) this.activity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) { AppStateTracker.foreground.value = --started > 0 }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
