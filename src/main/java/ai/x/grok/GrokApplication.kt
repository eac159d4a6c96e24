package ai.x.grok

import android.app.Application
import app.di.AppComponent
import app.logging.LogLevel
import app.logging.LogcatLogger
import app.logging.LoggerRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class GrokApplication : Application() {

    /** Lives as long as the process; work started here outlives any screen. */
    val appScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    // Built on first use: ComponentFactory asks for it before onCreate runs.
    private val appComponent: AppComponent by lazy { AppComponent(this) }

    @Suppress("UNCHECKED_CAST")
    fun <T> component(): T = appComponent as T

    override fun onCreate() {
        super.onCreate()
        LoggerRegistry.loggers["logcat"] = LogcatLogger(LogLevel.Debug)
        registerActivityLifecycleCallbacks(appComponent.activityHolder)
    }
}
