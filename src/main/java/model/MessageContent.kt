package model

/** The answer a markdown block is drawn for (the chat's markdown renderers carry it to each node): its text. */
class MessageContent(val text: String)
