package v0

/** The action a long press runs (app/render/PointerInputHandler.kt's last kind). */
typealias u = () -> Any?
