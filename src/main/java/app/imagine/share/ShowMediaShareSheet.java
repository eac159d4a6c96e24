/*
 * UI step value wrapping a MediaShareSheetStateShown; toString, hashCode and equals all delegate
 * to it.
 */
package app.imagine.share;

import app.video.model.MediaShareSheetStateShown;

/**
 * UI action that shows the media share sheet.
 */
public final class ShowMediaShareSheet implements Step {
    public final MediaShareSheetStateShown sheetState;

    public ShowMediaShareSheet(MediaShareSheetStateShown sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public String toString() {
        return "ShowMediaShareSheet(sheetState=" + sheetState + ")";
    }

    @Override
    public int hashCode() {
        return sheetState.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowMediaShareSheet)) {
            return false;
        }
        ShowMediaShareSheet other = (ShowMediaShareSheet) o;
        // Uses equals, unlike the identity check in ShowInputBar; a null sheetState throws
        // NullPointerException here and in hashCode.
        return this.sheetState.equals(other.sheetState);
    }
}
