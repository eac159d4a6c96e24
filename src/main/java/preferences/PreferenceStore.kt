package preferences

/** The chat's saved preferences; ChatController only holds it. */
interface PreferenceStore
