package playback

import android.content.Context

/** Makes the video player in [context] (TaskDispatcher kind 16). */
class PlayerFactory(@JvmField val context: Context)
