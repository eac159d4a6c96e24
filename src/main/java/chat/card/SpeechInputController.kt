package chat.card

/** Speech input for the chat, handed to the chat screen; the screen calls none of its members. */
interface SpeechInputController
