package app.event

/** A predictive back gesture's event: how far the swipe has gone, from 0 to 1. */
class ProgressEvent(val progress: Float)
