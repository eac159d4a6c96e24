package app.chat2

import app.overlay.OverlayInfo

/** A chat message as MultiLambda kind 1 edits it: its [turn], whose overlay kind 1 replaces. */
data class ChatMessage(val id: String, val turn: Turn?)

/** A message's turn: the [overlay] shown over it. */
data class Turn(val id: String, val overlay: OverlayInfo?)
