package app.imagine.socket

import kotlinx.coroutines.CoroutineScope

/** The user's scope, as the image socket's graph names it. */
class ImagineSocketScope(val scope: CoroutineScope)
