package app.composition

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal

/** The screen's snackbar host, as app.theme provides it. */
val LocalSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState> get() = app.theme.LocalSnackbarHostState
