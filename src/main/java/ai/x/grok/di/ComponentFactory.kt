/*
 * Lets the dependency graph build selected activities and services. When the application object is
 * created, the factory takes providers from its AppComponent and stores them in two maps keyed by
 * component class. Later activity and service creation looks the requested class up in these maps.
 * When no provider is registered, it falls back to the default reflective construction. The maps
 * are filled only when the application is a GrokApplication, and this has to happen before any
 * activity or service is instantiated.
 */
package ai.x.grok.di

import javax.inject.Provider
import ai.x.grok.GrokApplication
import ai.x.grok.auth.GrokAuthenticatorService
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import androidx.core.app.AppComponentFactory
import app.di.AppComponent
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry

class ComponentFactory : AppComponentFactory() {

	override fun instantiateApplicationCompat(cl: ClassLoader, className: String): Application =
		super.instantiateApplicationCompat(cl, className).also { applicationInstance ->
			if (applicationInstance is GrokApplication) {
				applicationInstance.component<AppComponent>().let { di ->
					activityProviders = mapOf(
						GrokActivity::class.java to di.activityProvider,
					)
					// Only the two service classes listed here are built by the graph; every other
					// service goes through the superclass.
					serviceProviders = mapOf(
						GrokGeneratedVideoDownloadService::class.java to di.grokGeneratedVideoDownloadServiceProvider,
						GrokAuthenticatorService::class.java to di.grokAuthenticatorServiceProvider,
					)
				}
			} else {
				val message = "ComponentFactory: instantiateApplicationCompat: app is not GrokApplication ($className)"
				val entry = LogEntry(LoggerRegistry.formatMessage(message, null), null)
				LoggerRegistry.loggers.values
					.filter { it.minLevel() <= LogLevel.Error }
					.forEach { it.log(message, entry, null) }
			}
		}

	// Returns the injected instance for the class, or null when no provider is registered for it.
	private inline fun <reified T : Any> getInstance(loader: ClassLoader, className: String, providers: Map<Class<out T>, Provider<out T>>): T? {
		// Passing false to forName loads the class without running its static initializers;
		// asSubclass throws ClassCastException if the class is not a T.
		val cls = Class.forName(className, false, loader).asSubclass(T::class.java)
		return providers[cls]?.let { it.get() as T }
	}

	override fun instantiateActivityCompat(cl: ClassLoader, className: String, intent: Intent?): Activity =
		getInstance(cl, className, activityProviders) ?: super.instantiateActivityCompat(cl, className, intent)

	override fun instantiateServiceCompat(cl: ClassLoader, className: String, intent: Intent?): Service =
		getInstance(cl, className, serviceProviders) ?: super.instantiateServiceCompat(cl, className, intent)

	private companion object {
		// Kept in the companion so the maps filled during application creation are seen by every
		// later instantiate call on any factory instance.
		lateinit var activityProviders: Map<Class<out Activity>, Provider<out Activity>>
		lateinit var serviceProviders: Map<Class<out Service>, Provider<out Service>>
	}
}
