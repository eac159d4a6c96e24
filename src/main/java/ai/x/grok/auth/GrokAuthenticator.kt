package ai.x.grok.auth

import ai.x.grok.main.GrokActivity
import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The account authenticator behind [GrokAuthenticatorService]: adding an account or asking for a
 * token that is not stored yet opens the app, where the user signs in.
 */
class GrokAuthenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

    private fun signIn(response: AccountAuthenticatorResponse?): Bundle = Bundle().apply {
        putParcelable(
            AccountManager.KEY_INTENT,
            // In the app's own task: a second activity in the caller's (Settings') task would start a new chat over the user's one.
            Intent(context, GrokActivity::class.java).putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
        requiredFeatures: Array<out String>?, options: Bundle?,
    ): Bundle = signIn(response)

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?, account: Account, authTokenType: String?, options: Bundle?,
    ): Bundle {
        val token = AccountManager.get(context).peekAuthToken(account, authTokenType)
        return if (token == null) signIn(response) else Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            putString(AccountManager.KEY_AUTHTOKEN, token)
        }
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?,
    ): Bundle = signIn(response)

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }
}
