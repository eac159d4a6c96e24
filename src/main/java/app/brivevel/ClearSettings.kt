package app.brivevel

/**
 * Only sends ClearEvent on the event channel; nothing else changes.
 */
suspend fun clearSettings(
    viewModel: BriveVelComponent
) = with(viewModel) {
    eventChannel.n(ClearEvent)
}
