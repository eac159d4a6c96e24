// Stand-in for the help-center SDK's conversation use cases (Intercom is not served here): only the static `a()` that
// app/providers/ServiceProviderFactory.kt's indices 27, 28 and its last branch return, each use case's lazily made
// value. The stand-in shows no conversation, so none is made.
package io.intercom.android.sdk.m5.conversation.usecase

class FallbackPollingUseCase {
    companion object { @JvmStatic fun a(): Any? = null }
}

class PushNotificationsBannerUseCase {
    companion object { @JvmStatic fun a(): Any? = null }
}

class SendMediaUseCase {
    companion object { @JvmStatic fun a(): Any? = null }
}
