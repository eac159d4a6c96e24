package auth

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SignInComposables {
    /** A sign-in option's label (SwitchLambdaA case 11): the method's name. */
    @JvmStatic
    @Composable
    fun showSignInOption(method: SignInMethod, modifier: Modifier) {
        Text(method.name, modifier, style = MaterialTheme.typography.labelLarge)
    }
}
