package chat.card

/** Screen-level configuration handed to the chat controller. */
interface RuntimeConfig

/** Navigation out of the chat controller. */
interface Router
