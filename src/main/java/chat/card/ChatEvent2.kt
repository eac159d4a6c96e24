package chat.card

/** An item picked at [index] among [items] (ui.layout.CallbackAdapter's last kind; guess: no file reads it). */
data class ChatEvent2(val index: Int, val items: List<*>) : ChatEvent
