package app.mediapicker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one ComposableLambda, created at class load and shared by every use.
 */
public abstract class ComposableSingletons$MediaPickerAlbumGridKt {
   public static final ComposableLambda snackbarContent = ComposableLambdaKt.composableLambdaInstance(-2001764083, false, SnackbarContentLambda.INSTANCE);
}
