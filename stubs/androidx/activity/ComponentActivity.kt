// Stand-in for androidx.activity's ComponentActivity (androidx.activity is not served here): the
// platform Activity that the program's activities extend.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedState
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.read
import androidx.savedstate.savedState

open class ComponentActivity : Activity(), SavedStateRegistryOwner, ViewModelStoreOwner {
    // Lifecycle, saved state and back: the members the program's activity calls.
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    private val savedStateRegistryController = SavedStateRegistryController.create(this)
    private var store: ViewModelStore? = null

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateRegistryController.savedStateRegistry
    val onBackPressedDispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    /** Kept over a configuration change through the non-configuration instance, as on Android. */
    override val viewModelStore: ViewModelStore
        get() = store ?: ((lastNonConfigurationInstance as ViewModelStore?) ?: ViewModelStore()).also { store = it }

    init {
        savedStateRegistryController.performAttach()
        // As androidx does: the events go out after onCreate/onStart/onResume and before
        // onPause/onStop/onDestroy.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPostStarted(activity: Activity) = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPostResumed(activity: Activity) = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            override fun onActivityPrePaused(activity: Activity) = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityPreStopped(activity: Activity) = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityPreDestroyed(activity: Activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                if (!isChangingConfigurations) store?.clear()
            }
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedStateRegistryController.performRestore(savedInstanceState?.let(::toSavedState))
        super.onCreate(savedInstanceState)
    }

    /**
     * Unlike the library's ComponentActivity, which first moves its lifecycle to CREATED before
     * saving, this leaves the lifecycle state as it stands while the registry saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = savedState()
        savedStateRegistryController.performSave(state)
        outState.putAll(toBundle(state))
    }

    override fun onRetainNonConfigurationInstance(): Any? = store

    // Activity results: a registered request answers under its own request code.
    private val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    private var lastRequestCode = 0

    /**
     * Unlike the library's registry, this does not throw when called once the lifecycle has
     * reached STARTED, and its request codes count up from 1 instead of being drawn at random.
     */
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        val code = ++lastRequestCode
        resultCallbacks[code] = { resultCode, data -> callback.onActivityResult(contract.parseResult(resultCode, data)) }
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                check(code in resultCallbacks) { "Attempting to launch an unregistered ActivityResultLauncher" }
                val intent = contract.createIntent(this@ComponentActivity, input)
                if (intent.action == RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS) {
                    requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS)!!, code)
                } else {
                    startActivityForResult(intent, code)
                }
            }

            override fun unregister() {
                resultCallbacks.remove(code)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultCallbacks[requestCode]?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val data = Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        resultCallbacks[requestCode]?.invoke(RESULT_OK, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    // The desktop savedstate artifact keeps a SavedState as a map, not as a Bundle: copied across.
    private fun toSavedState(bundle: Bundle): SavedState =
        savedState(bundle.keySet().associateWith { key ->
            @Suppress("DEPRECATION") val value = bundle.get(key)
            if (value is Bundle) toSavedState(value) else value
        })

    /**
     * A value that is none of the listed types and not Serializable, such as a plain Parcelable,
     * fails the cast with ClassCastException here, where the library's Bundle-backed SavedState
     * keeps it.
     */
    private fun toBundle(state: SavedState): Bundle = Bundle().apply {
        for ((key, value) in state.read { toMap() }) {
            when (value) {
                is SavedState -> putBundle(key, toBundle(value))
                is ByteArray -> putByteArray(key, value)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                null -> putString(key, null)
                else -> putSerializable(key, value as java.io.Serializable)
            }
        }
    }
}
