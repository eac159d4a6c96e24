/*
 * Builds one shared ComposableLambda at class load, with SystemPromptStore.INSTANCE as its block
 * and tracking turned off.
 */
package ui.content;

public abstract class ComposableDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultStyle;

    static {
        SystemPromptStore store = SystemPromptStore.INSTANCE;
        defaultStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1950222635, false, store);
    }
}
