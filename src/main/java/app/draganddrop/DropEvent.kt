package app.draganddrop

import android.content.ClipDescription

/** A drop as a content receiver checks it (DispatchingFunction kind 10): the description of the clip dropped. */
class DropEvent(@JvmField val clipDescription: ClipDescription)
