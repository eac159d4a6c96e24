package mediacontrol

import android.content.Context

/** The session's media sound controller, built for the share controller; nothing asks it for anything yet. */
class MediaController(context: Context)
