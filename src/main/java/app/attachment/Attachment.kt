package app.attachment

/** The media viewer's attachment: the feed's image (app.video.model.Attachment). */
typealias Attachment = app.video.model.Attachment
