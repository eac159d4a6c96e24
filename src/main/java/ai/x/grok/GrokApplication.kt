package ai.x.grok

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import app.auth.SignedIn
import app.di.AppComponent
import app.di.CurrentUser
import app.di.ServiceContainer
import app.di.UserWorkerFactory
import app.logging.LogLevel
import app.logging.LogcatLogger
import app.logging.LoggerRegistry
import app.runtime.MultiCallbackAdapter
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GrokApplication : Application() {

    /** Lives as long as the process; work started here outlives any screen. */
    val appScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    // Built on first use: ComponentFactory asks for it before onCreate runs.
    private val appComponent: AppComponent by lazy { AppComponent(this) }

    /** The signed-in user's graph: built when a user signs in, dropped with its scope when they sign out. */
    var userComponent: ServiceContainer?
        get() = userComponents.value
        private set(value) { userComponents.value = value }

    /** [userComponent] as it changes, for what waits for a sign-in. */
    val userComponents = MutableStateFlow<ServiceContainer?>(null)

    @Suppress("UNCHECKED_CAST")
    fun <T> component(): T = appComponent as T

    override fun onCreate() {
        super.onCreate()
        LoggerRegistry.loggers["logcat"] = LogcatLogger(LogLevel.Debug)
        registerActivityLifecycleCallbacks(appComponent.activityHolder)
        // Counts the tracked events towards the satisfaction survey for as long as the app runs.
        appComponent.satisfactionSurveyManagerProvider.get()
        // Workers that need the user's graph (video generation) are built from whichever graph is current.
        WorkManager.initialize(this, Configuration.Builder().setWorkerFactory(UserWorkerFactory { userComponent }).build())
        appScope.launch {
            appComponent.credentialsRepositoryProvider.get().authState.collect { state ->
                // The user's remote config is fetched and stored before their graph reads it.
                withContext(Dispatchers.IO) { appComponent.remoteConfigSyncProvider.get().sync() }
                // The token sent before (for a user who has gone, or while no one was signed in) is sent again for whoever signs in.
                if (userComponent != null || state is SignedIn) appComponent.fcmTokenRegistrarProvider.get().forgetToken()
                userComponent?.coroutineScope?.cancel()
                userComponent = (state as? SignedIn)?.let {
                    ServiceContainer(appComponent, CurrentUser(it.sessionId), CoroutineScope(SupervisorJob() + Dispatchers.Default))
                }
                if (state is SignedIn) registerPushToken()
            }
        }
    }

    /** Asks for this install's push token and sends it to the backend for the signed-in user (unless it was sent already). */
    private fun registerPushToken() {
        val registrar = appComponent.fcmTokenRegistrarProvider.get()
        // MultiCallbackAdapter kind 0 is the token task's listener: it sends a token, and logs a failure.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            MultiCallbackAdapter(0, registrar).l(ea.p(if (task.isSuccessful) task.result else null, task.exception))
        }
    }
}
