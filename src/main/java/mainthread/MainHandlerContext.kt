package mainthread

import android.os.Handler

/** A coroutine dispatcher's main-thread handler; a cancelled delayed resume is taken off it. */
class MainHandlerContext(val handler: Handler)
