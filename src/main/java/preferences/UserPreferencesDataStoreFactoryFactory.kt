package preferences

import android.content.Context
import app.di.CurrentUser
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import prefs.UserPreferences

/** The signed-in user's preference stores: a directory of their own, stores living in the user's scope on the IO context. */
class UserPreferencesDataStoreFactoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val context: Provider<Context>,
    private val userId: Provider<CurrentUser>,
) : Provider<UserPreferences> {
    override fun get(): UserPreferences =
        UserPreferences(context.get(), coroutineScope.get() + ioContext.get(), "datastore/user_${userId.get().id}")
}
