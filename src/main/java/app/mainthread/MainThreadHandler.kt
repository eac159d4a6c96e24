package app.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    const val NONE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any failure while building the store is swallowed, so initializing this object never
        // throws.
        runCatching {
            SystemPromptStore(createAsyncHandler(Looper.getMainLooper()))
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
