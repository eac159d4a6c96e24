/*
 * Each get builds a new MediaController from the provider's current Context.
 */
package mediacontrol

import android.content.Context
import javax.inject.Provider

class MediaControllerFactory(private val context: Provider<Context>) : Provider<MediaController> {
    override fun get(): MediaController = MediaController(context.get())
}
