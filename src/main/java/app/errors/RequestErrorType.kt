package app.errors

/** Why a request failed, as its error string is picked (SwitchLambda's last case; guess: the network or the server). */
enum class RequestErrorType { Network, Server }
