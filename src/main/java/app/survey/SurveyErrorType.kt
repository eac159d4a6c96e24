package app.survey

/** Why a survey could not be sent, as its error string is picked (SwitchLambda 3; guess: the network or the server). */
enum class SurveyErrorType { Network, Server }
