package app.video.model

/** What the media picker reports: a picked photo, or permissions it must ask for first. */
sealed interface MediaPickerEvent
