package app.status

/** Why the main screen shows a status line (ContentLambda case 4 picks its text by it; null: the default line). */
enum class StatusType { Attachment, RateLimit, VoiceMode, AnonSettings, Logout, Error }
