package app.mediapicker;

import b4.d_2;

/**
 * Holds one d_2, created at class load and shared by every use.
 */
public abstract class ComposableSingletons$MediaPickerAlbumGridKt {
   public static final d_2 snackbarContent = new d_2(-2001764083, SnackbarContentLambda.INSTANCE, false);
}
