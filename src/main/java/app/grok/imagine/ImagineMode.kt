package app.grok.imagine

/** What the imagine prompt bar is set up for: how much room it takes and what it allows. */
interface ImagineMode {
    val mode: DisplayMode
    val isSendEnabled: Boolean
    val isImageQualitySelectorActive: Boolean
}

/** How much room the prompt bar takes. */
enum class DisplayMode { Compact, Expanded }
