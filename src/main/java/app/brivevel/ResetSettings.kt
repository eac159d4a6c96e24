package app.brivevel

/**
 * Only sends ResetEvent; no settings are changed here.
 */
suspend fun resetSettings(viewModel: BriveVelComponent) = with(viewModel) {
    eventChannel.n(ResetEvent)
}
