package app.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    const val NONE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any failure while building the main-thread dispatcher is swallowed, so initializing this object never
        // throws.
        runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    fun createAsyncHandler(looper: Looper): Handler {
        // Handler.createAsync is static, so it is invoked with a null receiver.
        val createAsyncMethod = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        return createAsyncMethod.invoke(null, looper) as Handler
    }
}
