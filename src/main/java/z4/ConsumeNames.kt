package z4

/** PointerInputChange.consume() (app.places.map.ActionHandlerLambda case 2). */
fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()
