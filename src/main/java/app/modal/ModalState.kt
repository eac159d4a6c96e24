package app.modal

/** A modal's state (app.compose3.ScreenContentLambda kind 13): whether it shows. */
class ModalState(val visible: Boolean)
