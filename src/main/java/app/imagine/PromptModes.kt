package app.imagine

import app.grok.imagine.DisplayMode
import app.grok.imagine.ImageEditState
import app.grok.imagine.MediaGenerationState

// The prompt field's modes under the names the media picker uses (app/mediapicker/MediaPickerScreen.kt).

/** Editing an image with a prompt. */
typealias ImageEditMode = ImageEditState

/** Making media from a prompt, where a photo can be uploaded beside it (the upload button leads the field). */
typealias ImageUploadMode = MediaGenerationState

/** How much room the prompt field takes. */
typealias PromptLayout = DisplayMode
