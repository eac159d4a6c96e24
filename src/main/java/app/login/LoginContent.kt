/*
 * Builds the login screen from the login component's state flow: a title, any error message, then
 * exactly one of four bodies. Pending second-factor options win over an existing-account prompt,
 * which wins over email entry, which wins over the plain method buttons. Most buttons call
 * component callbacks directly. The typed email lives in LoginState and is sent through
 * LoginState.submitEmail.
 */
package app.login

import ai.x.grok.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.model.LoginState
import auth.SignInMethod
import grok.login.ExistingLoginMethods
import grok.login.LoginComponent
import grok.login.MfaOptionsState

/**
 * The login screen: the sign-in methods; the email it asks for (an email sign-in); the methods of an
 * account the email already has; the second-factor devices and the code of the chosen one.
 */
object LoginContent {
    @JvmStatic
    @Composable
    fun render(state: LoginState) {
        val component = state.component
        // collectAsState subscribes to the component's state flow, so each new value recomposes
        // this screen.
        val login = component.state.collectAsState().value
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.login_title), style = MaterialTheme.typography.headlineSmall)
            // The error text appears only when errorMessage is non-null, and it sits above
            // whichever body is chosen.
            login.error.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            val mfaOptions = login.mfaOptions
            val existing = login.mfaState
            // Branch order decides precedence. With both mfaOptions and mfaState set, only the
            // second-factor body shows. The error object's emailLoading picks the email body only
            // when neither of those is set.
            when {
                mfaOptions != null -> SecondFactor(component, mfaOptions, login.loading)
                existing != null -> ExistingMethods(component, existing)
                login.error.emailLoading -> EmailEntry(component, state, login.error.email)
                else -> Methods(component)
            }
        }
    }

    @Composable
    private fun Methods(component: LoginComponent) {
        Button(component::onGoogleLoginTapped, Modifier.fillMaxWidth()) { Text(stringResource(R.string.login_google)) }
        // X passes a null second argument to onLoginTapped, whereas submitEmail passes the typed
        // email together with SSO.
        Button({ component.onLoginTapped(SignInMethod.X, null) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.login_x)) }
        OutlinedButton(component::onEmailLoginTapped, Modifier.fillMaxWidth()) { Text(stringResource(R.string.login_email)) }
    }

    @Composable
    private fun EmailEntry(component: LoginComponent, state: LoginState, prefilled: String?) {
        // Copies the prefilled email once per distinct prefilled value, and only while the field
        // is still empty, so text the user already typed is kept.
        LaunchedEffect(prefilled) { if (prefilled != null && state.email.value.isEmpty()) state.email.value = prefilled }
        OutlinedTextField(state.email.value, { state.email.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.login_email_hint)) })
        // Continue stays disabled while the field is empty or only whitespace.
        Button(state::submitEmail, Modifier.fillMaxWidth(), enabled = state.email.value.isNotBlank()) { Text(stringResource(R.string.login_continue)) }
        TextButton(component::onErrorDismissed) { Text(stringResource(R.string.login_cancel)) }
    }

    @Composable
    private fun ExistingMethods(component: LoginComponent, existing: ExistingLoginMethods) {
        // The string resource formats the account's email into its placeholder.
        Text(stringResource(R.string.login_existing_account, existing.email))
        for (method in existing.methods) {
            // One button per method of the existing account, labelled by the method's name.
            Button({ component.onMfaMethodTapped(method) }, Modifier.fillMaxWidth()) { Text(method.name) }
        }
        OutlinedButton(component::onCreateNewAccountTapped, Modifier.fillMaxWidth()) { Text(stringResource(R.string.login_create_account)) }
        TextButton(component::dismissExistingLoginMethods) { Text(stringResource(R.string.login_cancel)) }
    }

    @Composable
    private fun SecondFactor(component: LoginComponent, mfaOptions: MfaOptionsState, loading: Boolean) {
        val selected = mfaOptions.selected
        // With no option chosen, this body lists the options and returns early. Once
        // selectMfaOption sets selected, the code entry below replaces the list.
        if (selected == null) {
            Text(stringResource(R.string.login_mfa_choose))
            for (option in mfaOptions.options) {
                OutlinedButton({ component.selectMfaOption(option) }, Modifier.fillMaxWidth()) {
                    // Joins title and icon with a middle dot and skips whichever is null. For
                    // example, title "SMS" with a null icon shows just "SMS".
                    Text(listOfNotNull(option.title, option.icon).joinToString(" · "))
                }
            }
            TextButton(component::onErrorDismissed) { Text(stringResource(R.string.login_cancel)) }
            return
        }
        Text(listOfNotNull(selected.title, selected.icon).joinToString(" · "))
        // A null code shows as empty. Each keystroke goes to onMfaCodeChanged, so the field shows
        // only what the component stores back into code.
        OutlinedTextField(mfaOptions.code.orEmpty(), component::onMfaCodeChanged, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.login_mfa_code)) })
        // Verify is enabled only while not loading and while the code holds non-blank text.
        Button(component::onMfaOptionsShown, Modifier.fillMaxWidth(), enabled = !loading && !mfaOptions.code.isNullOrBlank()) { Text(stringResource(R.string.login_verify)) }
        // Cancel here clears the chosen option and returns to the option list instead of leaving
        // the second-factor step.
        TextButton(component::clearSelection) { Text(stringResource(R.string.login_cancel)) }
    }
}
