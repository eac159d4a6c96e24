package app.bundle

/** Five callbacks handed to a screen, slot by slot; [flags] is passed on unchanged. */
class CallbackBundle(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val flags: Int)
