package sharing

/** What ShareLauncher hands to the system share sheet: an image or a video (a URI string) or plain text. */
sealed interface ShareContent

data class ImageContent(val imagePath: String) : ShareContent

data class VideoContent(val videoPath: String) : ShareContent

data class TextContent(val text: String) : ShareContent
