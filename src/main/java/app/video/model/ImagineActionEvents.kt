package app.video.model

// What the image page's media actions report (ui.layout.CallbackAdapter): a display mode picked (MediaKind is the
// main media's display mode, as its serial name says), a media type picked (MediaGenType, the config's
// selectedMediaType), and a request made of two strings.

typealias DisplayMode = MediaKind
typealias MediaType = MediaGenType

/** The two strings the actions bar hands on together (guess: no file reads them). */
data class LocalImageRequest(val first: String, val second: String)
