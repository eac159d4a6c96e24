package async

/** The coroutine builders as the decompiled files call them (launch in its default-arguments form). */
typealias Launcher = app.coroutine.context.CoroutineLauncher
