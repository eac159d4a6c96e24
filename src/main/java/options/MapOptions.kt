package options

/**
 * What the photo picker is asked for (MapRenderHelpers.createMapOptions; app.reasoning.ui.FilePickerAction launches
 * it): the kind of media ([colorPreset]), the tab it opens on ([whitePointConfig]), whether picks keep their order
 * ([isHdrEnabled]) and how many may be picked ([hdrSettings]). Guess: the names are the file's, the roles those of
 * androidx.activity's PickVisualMediaRequest, which a picker launcher takes.
 */
class MapOptions {
    var colorPreset: Any? = null
    var whitePointConfig: Any? = null
    var isHdrEnabled: Boolean = false
    var hdrSettings: Any? = null
}
