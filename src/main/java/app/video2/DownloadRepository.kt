package app.video2

import kotlin.coroutines.CoroutineContext

/** Holds the context downloads run on. */
class DownloadRepository(val ioContext: CoroutineContext)
