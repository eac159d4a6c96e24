package app.di

import ai.x.grok.GrokApplication
import ai.x.grok.auth.GrokAuthenticator
import ai.x.grok.auth.GrokAuthenticatorService
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.main.GrokActivity
import android.content.Context
import app.auth.CredentialsRepository
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.grpc.providers.MainGrpcClientProvider
import app.runtime.FcmTokenRegistrar
import com.squareup.wire.GrpcClient
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import links.RootDependencies
import okhttp3.OkHttpClient
import standin.AnalyticsStandIn
import startroute.StartRoute

/** The app-wide graph: one per process, created by [GrokApplication]. */
class AppComponent(application: GrokApplication) {
    /** Where analytics events go; the stand-in writes them to the log. */
    val analyticsProvider: Provider<SatisfactionReporter> = DoubleCheck.provider<SatisfactionReporter>(Factory { AnalyticsStandIn() })

    /** The root's needs; a session starts on the main screen, whose child is its configuration until its component comes in. */
    val rootDependenciesProvider: Provider<RootDependencies> = Provider {
        RootDependencies(analyticsProvider, object : RootDependencies.Session {
            override val startRoute = MutableStateFlow(StartRoute.Main)
        }) { config, _, _ -> config }
    }

    val activityProvider: Provider<GrokActivity> = Provider { GrokActivity(rootDependenciesProvider.get()) }

    val grokGeneratedVideoDownloadServiceProvider: Provider<GrokGeneratedVideoDownloadService> =
        Provider { GrokGeneratedVideoDownloadService() }

    val grokAuthenticatorServiceProvider: Provider<GrokAuthenticatorService> =
        Provider { GrokAuthenticatorService().apply { authenticator = GrokAuthenticator(application) } }

    @Suppress("UNCHECKED_CAST")
    val appContextProvider: InstanceFactory<Context> = InstanceFactory.create<Context>(application) as InstanceFactory<Context>

    val ioContext: Factory<CoroutineContext> = Factory { Dispatchers.IO }
    val mainContext: Factory<CoroutineContext> = Factory { Dispatchers.Main.immediate }
    val computationContext: Factory<CoroutineContext> = Factory { Dispatchers.Default }

    /** Plain HTTP (downloads, typeahead); the other clients derive from it and share its pool. */
    val httpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(Factory { OkHttpClient() })

    val grpcOkHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(Factory {
        httpClientProvider.get().newBuilder().protocols(GrpcEndpoint.protocols).build()
    })

    /** Video generation streams for minutes: no read or call timeout. */
    val videoGenOkHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(Factory {
        grpcOkHttpClientProvider.get().newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).callTimeout(0, TimeUnit.MILLISECONDS).build()
    })

    val socketOkHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(Factory {
        httpClientProvider.get().newBuilder().pingInterval(30, TimeUnit.SECONDS).build()
    })

    val grpcClientProvider: Provider<GrpcClient> = DoubleCheck.provider<GrpcClient>(MainGrpcClientProvider(grpcOkHttpClientProvider))

    /** The signed-in session, one store for the process. */
    val credentialsRepositoryProvider: Provider<CredentialsRepository> =
        DoubleCheck.provider<CredentialsRepository>(Factory { CredentialsRepository(application) })

    /** Sends this device's push token to the backend; one for the process. */
    val fcmTokenRegistrarProvider: Provider<FcmTokenRegistrar> = DoubleCheck.provider<FcmTokenRegistrar>(Factory {
        FcmTokenRegistrar(application, application.appScope, GrpcService(grpcClientProvider).settingsClient(), ioContext.get())
    })
}
