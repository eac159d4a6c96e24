package app.mediapicker;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one ComposableLambda, created at class load and shared by every use.
 */
public abstract class ComposableSingletons$MediaPickerAlbumGridKt {
   public static final ComposableLambda snackbarContent = new ComposableLambda(-2001764083, SnackbarContentLambda.INSTANCE, false);
}
