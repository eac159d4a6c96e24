package markdown

/** Formats answer text for cards; handed to the card builder as is. */
class Formatter
