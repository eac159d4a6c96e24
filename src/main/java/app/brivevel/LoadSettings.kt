package app.brivevel

/**
 * Only delegates to handleResult and suspends until it returns.
 */
suspend fun loadSettings(viewModel: BriveVelComponent) {
    viewModel.handleResult()
}
