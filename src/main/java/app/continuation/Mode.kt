package app.continuation

/**
 * The five states ModeSwitchMap's first table counts (no file names them; guess: the transport's
 * connection states).
 */
enum class Mode { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING, RESUMING }
