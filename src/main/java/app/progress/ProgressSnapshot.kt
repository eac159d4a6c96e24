package app.progress

import app.imagine.message.ResultFlow

/** A job's progress (0 to 1) with the message that reported it. */
data class ProgressSnapshot(val progress: Float, val message: ResultFlow)
