package app.video.model

/** An action the user starts on a media item (animate, remix, share, submit feedback). */
sealed interface StreamUseCase
