package overlay

/** What shows an overlay; app.mediapicker.SelectorAction's id-12 constructor takes one and keeps nothing of it. */
class OverlayHost
