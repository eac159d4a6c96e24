/*
 * Function0 that, when run, starts the held ActivityResultLauncher with an input picked by the
 * mode given at construction, then returns Unit.
 */
package app.reasoning.ui;

import app.maps.render.MapRenderHelpers;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;

import options.MapOptions;

import kotlin.jvm.functions.Function0;

// Launches the picker; mode 2 asks for PDF or image documents
public final class FilePickerAction implements Function0 {
    /**
     * Set once in the constructor; invoke reads it on every call to choose the launch input.
     */
    public final int index;
    public final ActivityResultLauncher launcher;

    public FilePickerAction(ActivityResultLauncher launcher, int mode) {
        this.index = mode;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1, 3 and every other value launch with fresh MapOptions from createMapOptions;
        // only mode 2 passes a String array, so each launcher must accept the input type its mode
        // sends.
        switch (this.index) {
            case 0:
                MapOptions opts = MapRenderHelpers.createMapOptions();
                launcher.launch(opts);
                break;
            case 1:
                MapOptions opts1 = MapRenderHelpers.createMapOptions();
                launcher.launch(opts1);
                break;
            case 2:
                String[] mimeTypes = {"application/pdf", "image/*"};
                launcher.launch(mimeTypes);
                break;
            case 3:
                MapOptions opts2 = MapRenderHelpers.createMapOptions();
                launcher.launch(opts2);
                break;
            default:
                MapOptions opts3 = MapRenderHelpers.createMapOptions();
                launcher.launch(opts3);
                break;
        }
        return Unit.INSTANCE;
    }
}
