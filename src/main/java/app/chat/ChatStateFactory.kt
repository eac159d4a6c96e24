package app.chat

/** The chat's initial state holder (app.grok.serialization.SerializerFactory index 8); no member of it is read. */
class ChatStateFactory
