package callbacks

import navigation.MediaRequest

/** What the imagine screen hands to its host: leaving, the upgrade, the liked list and media requests. */
interface ShareHandler {
    fun onBack()
    fun onDismiss()
    fun onUpgrade(source: String)
    fun onOpenLikes()
    fun handle(request: MediaRequest)
}
