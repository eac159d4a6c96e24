package app.picker

/** Launches the media picker for up to [maxItems] items (the Intercom media button's picker, LambdaDispatcher kind 9). */
fun interface PickerLauncher {
    fun launch(maxItems: Int)
}
