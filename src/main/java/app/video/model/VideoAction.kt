package app.video.model

/** Something the user does with a media item from its action row (share it, and the like). */
interface VideoAction
