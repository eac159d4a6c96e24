package app.brivevel

/**
 * Only delegates to the component's loadSettings and suspends until it returns.
 */
internal suspend fun loadSettings(viewModel: BriveVelComponent) {
    viewModel.loadSettings()
}
