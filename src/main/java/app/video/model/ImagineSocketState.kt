package app.video.model

/** Whether the image socket is open. */
sealed interface ImagineSocketState

data object ConnectedState : ImagineSocketState

data object DisconnectedState : ImagineSocketState
