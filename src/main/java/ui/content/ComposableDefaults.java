package ui.content;

public abstract class ComposableDefaults {

    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final lambdas.ComposeContentScope defaultStyle;

    static {
        SystemPromptStore store = SystemPromptStore.INSTANCE;
        defaultStyle = new lambdas.ComposeContentScope(-1950222635, store, false);
    }
}
