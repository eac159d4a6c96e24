package app.timeline

/** An entry of a media timeline (app.compose3.ScreenContentLambda kind 4): its label. */
class TimelineEntry(val label: String)
