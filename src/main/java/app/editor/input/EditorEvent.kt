package app.editor.input

/** An editor's input event, as its host hands it on (DispatchingFunction kind 2). */
class EditorEvent(@JvmField val data: Any?)
