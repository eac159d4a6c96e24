package uistate

/** A screen's UI state as ComposeSupport.show takes it; no file shows its members. */
interface ScreenUiState
