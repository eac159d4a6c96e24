package modelselector

/**
 * The kind of a suggested prompt (app.common.Prompt.type); each kind has its own icon in the prompt
 * list (app/ui/compose/ImagineContentLambda.kt, by ordinal), the first the default icon. No file
 * gives the names: every name here is a guess.
 */
enum class PromptType {
    DEFAULT, // guess
    IMAGE, // guess
    RESEARCH, // guess
    CODE, // guess
    WRITE, // guess
    ANALYZE, // guess
    LEARN, // guess
    PLAN, // guess
    NEWS, // guess
    FUN, // guess
}
