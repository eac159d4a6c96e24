/*
 * Drives a login screen: Google, X, SSO, email and token sign-in requests go to AuthRepository,
 * and the results become one LoginState flow plus one-shot LoginEvents for the UI. User actions
 * either update uiState directly or launch coroutines on the lifecycle-bound scope. Repository
 * results, whether returned by a call or pushed through loginResults, meet in handleLoginResult.
 * That method either shows existing login methods or hands a Session to handleSession, which loads
 * MFA devices or finishes the login. The error part of LoginState also carries form data
 * (provider, email, args, credential response, loading flags) that later steps read back.
 */
package grok.login

import account.MfaMethod
import app.feedback.SatisfactionReporter
import app.feedback.trackWithDefaults
import app.feedback.AnalyticsEvent
import analytics.AnalyticsEventNames
import android.os.Bundle
import androidx.credentials.CredentialOption
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import auth.ExistingAccountFound
import app.auth.MfaDevice
import app.auth.MfaDeviceType
import auth.LoginResult
import auth.Session
import auth.SessionCreated
import auth.SessionStatus
import auth.SignInMethod
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import data.AuthRepository
import errors.ssoEmailOrNull
import formatting.formatLastUsed
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.LogEntry
import app.logging.LoggerRegistry
import app.logging.LogLevel
import navigation.LoginArgs
import result.Failure
import result.Outcome
import result.Success
import root.LoginHost
import session.SessionHandler
import ui.ResourceProvider
import kotlin.coroutines.CoroutineContext

/**
 * Tag passed to every logger call and to LoggerRegistry.formatMessage in this class.
 */
private const val TAG = "GrokLoginComponent"

class GrokLoginComponent(
    componentContext: ComponentContext,
    args: LoginArgs,
    private val loginHost: LoginHost,
    private val authRepository: AuthRepository,
    private val sessionHandler: SessionHandler,
    private val sessionStore: SessionStore,
    private val analytics: SatisfactionReporter,
    private val analyticsEventNames: AnalyticsEventNames,
    mainContext: CoroutineContext,
    private val resourceProvider: ResourceProvider,
) : LoginComponent, ComponentContext by componentContext {

    /**
     * Scope comes from the component's essenty lifecycle, so every coroutine launched here is
     * cancelled when the component is destroyed.
     */
    private val coroutineScope = coroutineScope(mainContext)
    /**
     * Starts from a default LoginFormState, with both boolean flags false and both nullable slots
     * null.
     */
    private val uiState = MutableStateFlow(LoginState(LoginFormState(), false, false, null, null))
    /**
     * A default Channel() is rendezvous, so each send suspends its coroutine until the UI receives
     * the event.
     */
    private val eventChannel: Channel<LoginEvent> by lazy { Channel() }

    init {
        // Runs before handleArgs stores args, so this event never gets the referrer parameter that
        // logEvent adds later.
        logEvent(AnalyticsEvent.AUTH_LOGIN_SHOWN, emptyMap())

        handleArgs(args, null)
        // Pressing back skips the login.
        val onSkipCallback = BackCallback(onBack = ::onSkip)
        componentContext.backHandler.register(onSkipCallback)

        coroutineScope.launch {
            // Login results produced outside this component's own calls go through the same
            // handler as direct call results for the component's whole life.
            authRepository.loginResults.collect { handleLoginResult(it) }
        }
        coroutineScope.launch {
            // Back-to-skip is off while existing login methods or any MFA options are shown,
            // including an empty options list.
            uiState.collect { onSkipCallback.isEnabled = it.mfaState == null && it.mfaOptions == null }
        }

        val lifecycle = componentContext.lifecycle
        // Closing the channel completes the events flow for its collectors when the component is
        // destroyed.
        lifecycle.doOnDestroy { eventChannel.close() }
    }

    private val googleClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    override val state: StateFlow<LoginState> get() = uiState

    /**
     * receiveAsFlow hands each event to only one collector, even if several collect this flow.
     */
    override val events: Flow<LoginEvent> get() = eventChannel.receiveAsFlow()

    override fun onGoogleLoginTapped() {
        logEvent(AnalyticsEvent.AUTH_LOGIN_TAPPED, mapOf("provider" to "google"))
        // The provider is kept in state so completeLogin can report it with AUTH_SUCCESS.
        uiState.update { it.copy(error = it.error.copy(provider = "google")) }
        val optionBuilder = GetGoogleIdOption.Builder()
        // False lets the picker offer every Google account on the device, not only accounts
        // already authorized for the app.
        optionBuilder.setFilterByAuthorizedAccounts(false)
        optionBuilder.setServerClientId(googleClientId)
        requestCredential(optionBuilder.build())
    }

    override fun onErrorDismissed() {
        sessionStore.errorMessage = null
        // Dismissing the error also drops any MFA options that are shown.
        uiState.update { it.copy(error = LoginFormState(), mfaOptions = null) }
    }

    override fun onSkip() {
        logEvent(AnalyticsEvent.AUTH_SKIP_TAPPED, emptyMap())
        sessionStore.errorMessage = null
        loginHost.onSkip()
    }

    override fun onCreateNewAccountTapped() {
        logEvent(AnalyticsEvent.AUTH_EXISTING_LOGIN_METHODS_CREATE_NEW_ACCOUNT_TAPPED, emptyMap())
        // getAndUpdate returns the state from before the clear, so the stored Google response and
        // existing methods stay usable after they are removed from state.
        val previousState = uiState.getAndUpdate {
            it.copy(error = it.error.copy(credentialResponse = null), mfaState = null)
        }
        // Without existing login methods on screen, the clear still happens but no account is
        // created.
        val existingLoginMethods = previousState.mfaState ?: return
        coroutineScope.launch {
            // The credential response is the one saved by loginWithGoogleToken, or null if the
            // last sign-in did not go through Google.
            when (val result = authRepository.createAccount(existingLoginMethods, previousState.error.credentialResponse)) {
                is Success -> handleLoginResult(result.value)
                is Failure -> eventChannel.send(LoginFailed)
            }
        }
    }

    override fun onLoginTapped(method: SignInMethod, email: String?) {
        // Exhaustive when, so a new SignInMethod value won't compile until it gets a provider
        // name.
        val provider = when (method) {
            SignInMethod.X -> "nativeX"
            SignInMethod.SSO -> "sso"
        }
        logEvent(AnalyticsEvent.AUTH_LOGIN_TAPPED, mapOf("provider" to provider))
        coroutineScope.launch {
            when (val result = authRepository.login(method, email)) {
                is Success -> handleLoginResult(result.value)
                is Failure -> {
                    clearError()
                    eventChannel.send(LoginFailed)
                }
            }
        }
    }

    override fun onEmailLoginTapped() {
        logEvent(AnalyticsEvent.AUTH_LOGIN_TAPPED, mapOf("provider" to "email"))
        // emailLoading stays true until clearError runs on some later failure path.
        uiState.update { it.copy(error = it.error.copy(provider = "email", emailLoading = true)) }
        coroutineScope.launch {
            // Reads the email from state, which handleArgs may have filled from the navigation
            // args.
            eventChannel.send(EmailLoginRequested(uiState.value.error.email))
        }
    }

    override fun onMfaMethodTapped(method: MfaMethod) {
        logEvent(AnalyticsEvent.AUTH_EXISTING_LOGIN_METHODS_TAPPED, mapOf("method" to method.name))
        clearError()
        // The existing-methods prompt is closed before re-dispatching, and the chosen handler logs
        // its own AUTH_LOGIN_TAPPED.
        uiState.update { it.copy(mfaState = null) }
        when (method) {
            MfaMethod.Email -> onEmailLoginTapped()
            MfaMethod.X -> onLoginTapped(SignInMethod.X, null)
            MfaMethod.Google -> onGoogleLoginTapped()
        }
    }

    override fun onMfaOptionsShown() {
        uiState.update { it.copy(loading = true) }
        uiState.value.mfaOptions?.let { mfaOptions ->
            coroutineScope.launch {
                // Verifies the selected device with the state-level code; success finishes the
                // login, and failure only clears loading.
                when (authRepository.verifyMfa(mfaOptions.selected, mfaOptions.code)) {
                    is Success -> completeLogin()
                    is Failure -> uiState.update { it.copy(loading = false) }
                }
            }
        }
    }

    override fun onMfaCodeChanged(code: String) {
        uiState.update {
            val mfaOptions = it.mfaOptions
            it.copy(
                mfaOptions = mfaOptions?.copy(selected = mfaOptions.selected?.copy(code = code), code = code),
            )
        }
    }

    override fun onCredentialResult(request: GetCredentialRequest, response: GetCredentialResponse?, error: Exception?) {
        coroutineScope.launch {
            // A login is only attempted when there is a response and no error; every other
            // combination reports LoginFailed.
            if (response != null && error == null) {
                handleCredentialResponse(response, null)
            } else {
                clearError()
                eventChannel.send(LoginFailed)
            }
        }
    }

    override fun selectMfaOption(option: MfaOption) {
        uiState.update {
            // Only the selected copy is marked loading; the matching entry in the options list
            // keeps isLoading false.
            it.copy(mfaOptions = it.mfaOptions?.copy(selected = option.copy(isLoading = true)))
        }
        coroutineScope.launch {
            // The challenge result is not examined here.
            authRepository.requestMfaChallenge(option)
        }
    }

    override fun dismissExistingLoginMethods() {
        logEvent(AnalyticsEvent.AUTH_EXISTING_LOGIN_METHODS_DISMISSED, emptyMap())
        clearError()
        uiState.update { it.copy(mfaState = null) }
    }

    override fun clearSelection() {
        uiState.update { it.copy(mfaOptions = it.mfaOptions?.copy(selected = null)) }
    }

    private fun handleArgs(args: LoginArgs, initialMessage: String?) {
        uiState.update {
            // Copies any pending error message from sessionStore into the form and keeps args so
            // logEvent can read the referrer.
            it.copy(error = it.error.copy(errorMessage = sessionStore.errorMessage, args = args))
        }

        args.authToken?.let { authToken ->
            coroutineScope.launch {
                when (val result = authRepository.loginWithToken(authToken, args.code, initialMessage)) {
                    is Success -> handleLoginResult(result.value)
                    is Failure -> eventChannel.send(LoginFailed)
                }
            }
        }
        // An email arg prefills the form and requests email login; if the token is also present,
        // both flows run.
        args.email?.let { email ->
            uiState.update {
                it.copy(error = it.error.copy(email = email))
            }
            coroutineScope.launch { eventChannel.send(EmailLoginRequested(email)) }
        }
    }

    // Asks the UI to run the credential request for the given option.
    private fun requestCredential(option: CredentialOption) {
        uiState.update { it.copy(error = it.error.copy(credentialLoading = true)) }
        val requestBuilder = GetCredentialRequest.Builder()
        requestBuilder.addCredentialOption(option)
        val request = requestBuilder.build()
        coroutineScope.launch {
            eventChannel.send(CredentialRequested(request, option))
        }
    }

    private suspend fun handlePendingSession(session: Session): Outcome<*> {
        // Writes the message to each registered logger whose minimum level is Debug or lower.
        val debugWriters = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val debugMessage = "Handling pending session ${session.id}"
        for (writer in debugWriters) {
            writer.log(TAG, debugMessage, null)
        }
        uiState.update { it.copy(loading = true) }

        // The device fetch runs on the repository's dispatcher, and the state updates happen back
        // on this scope's context.
        when (val result = withContext(authRepository.dispatcher) { authRepository.fetchMfaDevices() }) {
            is Failure -> {
                uiState.update { it.copy(loading = false) }
                val exception = LogEntry(LoggerRegistry.formatMessage(TAG, "Failed to load MFA devices"), result.throwable)
                LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.log(TAG, exception, "Failed to load MFA devices") }
                eventChannel.send(MfaDevicesLoadFailed)
                // The Failure is returned, but handleSession ignores the Outcome.
                return result
            }
            is Success -> {
                val devices = result.value
                if (devices.isNotEmpty()) {
                    uiState.update {
                        it.copy(
                            loading = false,
                            mfaOptions = MfaOptionsState(devices.map(::googleResultToMfaOption), null, null),
                        )
                    }
                    val options = uiState.value.mfaOptions?.options
                    // A single non-WebAuthn device is selected right away.
                    if (options != null && options.size == 1 && !options.single().type) {
                        selectMfaOption(options.single())
                    }
                } else {
                    // An empty list rather than null, so back-to-skip stays disabled while
                    // NoMfaDevices is handled.
                    uiState.update { it.copy(loading = false, mfaOptions = MfaOptionsState(emptyList(), null, null)) }
                    val message = "No MFA devices found for user ${session.id}"
                    val exception = LogEntry(LoggerRegistry.formatMessage(TAG, message), null)
                    LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                        .forEach { it.log(TAG, exception, message) }
                    eventChannel.send(NoMfaDevices)
                }
                return Success(Unit)
            }
        }
    }

    private suspend fun handleCredentialResponse(response: GetCredentialResponse, nonce: String?) {
        val credential = response.credential
        if (credential is CustomCredential) {
            // A custom credential of any other type returns silently, with no log and no event.
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                loginWithGoogleToken(credential.data, response, nonce)
            }
            return
        }
        val exception = LogEntry(LoggerRegistry.formatMessage(TAG, "Unexpected type of credential"), null)
        LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
            .forEach { it.log(TAG, exception, "Unexpected type of credential") }
        clearError()
        eventChannel.send(LoginFailed)
    }

    private suspend fun loginWithGoogleToken(data: Bundle, response: GetCredentialResponse, nonce: String?) {
        try {
            // createFrom throws GoogleIdTokenParsingException when the bundle is not a valid
            // Google ID token credential.
            val idToken = GoogleIdTokenCredential.createFrom(data).idToken
            when (val result = authRepository.loginWithGoogle(idToken, nonce)) {
                is Success -> {
                    // Saved so onCreateNewAccountTapped can pass it to createAccount if the result
                    // is ExistingAccountFound.
                    uiState.update { it.copy(error = it.error.copy(credentialResponse = response)) }
                    handleLoginResult(result.value)
                }
                is Failure -> {
                    // A failure that carries an SSO email restarts the login as SSO with that
                    // email instead of reporting LoginFailed.
                    val ssoEmail = ssoEmailOrNull(result.throwable)
                    if (ssoEmail != null) {
                        onLoginTapped(SignInMethod.SSO, ssoEmail)
                    } else {
                        clearError()
                        eventChannel.send(LoginFailed)
                    }
                }
            }
        } catch (e: GoogleIdTokenParsingException) {
            val exception = LogEntry(
                LoggerRegistry.formatMessage(TAG, "Received an invalid google id token response"),
                e,
            )
            LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.log(TAG, exception, "Received an invalid google id token response") }
            clearError()
            eventChannel.send(LoginFailed)
        }
    }

    private suspend fun completeLogin() {
        // A failed finish clears the loading state and is reported as LoginFailed.
        when (authRepository.finishLogin()) {
            is Failure -> {
                uiState.update { it.copy(loading = false) }
                clearError()
                eventChannel.send(LoginFailed)
            }
            is Success -> {
                // Only Google and email taps write the provider, so after an X or SSO login this
                // is whatever an earlier tap left, or null with no parameter.
                val provider = uiState.value.error.provider
                val params = if (provider != null) mapOf("provider" to provider) else emptyMap()
                logEvent(AnalyticsEvent.AUTH_SUCCESS, params)
            }
        }
    }

    private suspend fun handleLoginResult(result: LoginResult) {
        when (result) {
            is SessionCreated -> handleSession(result.session)
            is ExistingAccountFound -> {
                // Showing existing login methods disables back-to-skip, and onMfaMethodTapped or
                // onCreateNewAccountTapped continues from here.
                uiState.update { it.copy(mfaState = ExistingLoginMethods(result.email, result.methods)) }
                logEvent(AnalyticsEvent.AUTH_EXISTING_LOGIN_METHODS_SHOWN, emptyMap())
            }
        }
    }

    private suspend fun handleSession(session: Session) {
        // The session is set on the handler before its status is checked, so non-active sessions
        // are stored as well.
        sessionStore.errorMessage = null
        sessionHandler.setSession(session)
        when (session.status) {
            SessionStatus.MfaRequired -> {
                clearError()
                handlePendingSession(session)
            }
            SessionStatus.Active -> completeLogin()
            else -> {
                clearError()
                val message = "Unexpected session status: ${session.status}"
                val exception = LogEntry(LoggerRegistry.formatMessage(TAG, message), null)
                LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.log(TAG, exception, message) }
                eventChannel.send(LoginFailed)
            }
        }
    }

    /**
     * Maps a device to an MfaOption: a non-null lastUsed is formatted into icon, type is true only
     * for WebAuthn devices, and the code starts empty.
     */
    private fun googleResultToMfaOption(mfaDevice: MfaDevice): MfaOption =
        MfaOption(
            id = mfaDevice.id,
            title = mfaDevice.name,
            icon = mfaDevice.lastUsed?.let {
                formatLastUsed(it, resourceProvider.context.resources, resourceProvider.clock)
            },
            type = mfaDevice.type == MfaDeviceType.WebAuthn,
            isLoading = false,
            code = "",
        )

    private fun logEvent(event: AnalyticsEvent, params: Map<String, String>) {
        // With args.referrer set, for example, {"provider" to "google"} becomes that map plus
        // "referrer" set to the referrer's toString(); otherwise params pass unchanged.
        val updatedParams = uiState.value.error.args?.referrer
            ?.let { params + ("referrer" to it.toString()) }
            ?: params
        analytics.trackWithDefaults(event, updatedParams)
    }

    /**
     * Resets only the loading flags and the message; provider, email, args and the credential
     * response are kept.
     */
    private fun clearError() = uiState.update {
        it.copy(error = it.error.copy(emailLoading = false, errorMessage = null, credentialLoading = false))
    }
}
