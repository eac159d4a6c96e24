package inputstate

// The image prompt bar's modes under the names ActionLambda's focus kind gives them: InputState is ImagineMode, and
// CustomVideoState its custom video prompt mode.
typealias InputState = app.grok.imagine.ImagineMode
typealias CustomVideoState = app.grok.imagine.CustomVideoPromptMode
