/*
 * Adapts six plain functions to essenty's Lifecycle.Callbacks: each lifecycle event calls its
 * matching function once and drops the result, so callers can pass lambdas of any return type.
 */
package callbacks

import com.arkivanov.essenty.lifecycle.Lifecycle

/** Lifecycle callbacks made of one function for each event. */
class LifecycleCallbacks(
    val create: () -> Any?,
    val start: () -> Any?,
    val resume: () -> Any?,
    val pause: () -> Any?,
    val stop: () -> Any?,
    val destroy: () -> Any?,
) : Lifecycle.Callbacks {
    /**
     * Whatever the function returns is discarded.
     */
    override fun onCreate() { create() }
    override fun onStart() { start() }
    override fun onResume() { resume() }
    override fun onPause() { pause() }
    override fun onStop() { stop() }
    override fun onDestroy() { destroy() }
}
