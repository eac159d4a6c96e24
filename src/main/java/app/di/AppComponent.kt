package app.di

import ai.x.grok.GrokApplication
import ai.x.grok.auth.GrokAuthenticator
import ai.x.grok.auth.GrokAuthenticatorService
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.main.GrokActivity
import javax.inject.Provider

/** The app-wide graph: one per process, created by [GrokApplication]. */
class AppComponent(application: GrokApplication) {
    val activityProvider: Provider<GrokActivity> = Provider { GrokActivity() }

    val grokGeneratedVideoDownloadServiceProvider: Provider<GrokGeneratedVideoDownloadService> =
        Provider { GrokGeneratedVideoDownloadService() }

    val grokAuthenticatorServiceProvider: Provider<GrokAuthenticatorService> =
        Provider { GrokAuthenticatorService().apply { authenticator = GrokAuthenticator(application) } }
}
