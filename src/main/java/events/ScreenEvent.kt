package events

/** An event a screen sends to its view model (ReferenceDispatcher's default kind). */
interface ScreenEvent
