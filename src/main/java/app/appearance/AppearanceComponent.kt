package app.appearance

import app.capture.Callbacks
import app.ui6.DefaultUserProfileComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import profile.UserProfileRepository

/** The profile page of the settings stack (its Child.UserProfile). */
class AppearanceComponent(
    componentContext: ComponentContext,
    val callbacks: Callbacks,
    val accountRepository: Any?,
    val dispatcher: CoroutineContext,
) : ComponentContext by componentContext {
    /** The profile details it shows (UserProfileContent): the user's profile as the backend has it; Save stores the edits, back leaves the page. */
    val profile = (accountRepository as UserProfileRepository).let { repository ->
        DefaultUserProfileComponent(coroutineScope(dispatcher), repository::load, repository::save, callbacks::onBack)
    }
}
