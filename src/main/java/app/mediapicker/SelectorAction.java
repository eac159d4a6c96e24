/*
 * Action that sends one fixed event object to the captured Function1 each time it runs, with $id$,
 * set at construction, picking the event. Ids 0 to 6 send imagine and video events, 7 to 11
 * gallery events, 13 to 17 recently-deleted events and 18 a card action click. Ids outside 0 to 18
 * send CardDismissed. Each event is its type's INSTANCE, so every run passes the same object. The
 * OverlayHost constructor fixes the id at 12.
 */
package app.mediapicker;

import app.grok.imagine.ImagineBackPressed;
import app.grok.imagine.ImagineClosed;
import app.grok.imagine.ImagineRetried;
import app.video.model.VideoClosed;
import app.video.model.VideoPauseRequested;
import app.video.model.VideoPlayRequested;
import app.video.model.VideoRestarted;
import kotlin.Unit;
import chat.card.CardActionClicked;
import chat.card.CardDismissed;
import gallery.GalleryCleared;
import gallery.GalleryClosed;
import gallery.GalleryOpened;
import gallery.GalleryRefreshed;
import gallery.GallerySelectAll;
import overlay.OverlayHost;
import recentlydeleted.DeleteRequested;
import recentlydeleted.RestoreRequested;
import recentlydeleted.SelectionCleared;
import recentlydeleted.SnackbarDismissed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectorAction implements Function0 {

    /**
     * Chosen once by the constructor and read only in invoke.
     */
    public final int $id$;
    /**
     * Receives the event on each run; its return value is ignored, and invoke returns Unit.
     */
    public final Function1 action;

    /**
     * Any int is accepted with no range check; for example, id 19 or -1 falls to the default
     * branch.
     */
    public SelectorAction(Function1 action, int i) {
        this.$id$ = i;
        this.action = action;
    }

    /**
     * The OverlayHost argument only selects this overload; it is neither stored nor read.
     */
    public SelectorAction(Function1 action, OverlayHost overlayHost) {
        this.$id$ = 12;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$id$) {
            // Ids 0 to 6 send, in order: ImagineClosed, VideoPlayRequested, VideoPauseRequested,
            // VideoRestarted, ImagineBackPressed, VideoClosed, ImagineRetried.
            case 0:
                ImagineClosed imagineClosed = ImagineClosed.INSTANCE;
                this.action.invoke(imagineClosed);
                return Unit.INSTANCE;
            case 1:
                VideoPlayRequested videoPlayRequested = VideoPlayRequested.INSTANCE;
                this.action.invoke(videoPlayRequested);
                return Unit.INSTANCE;
            case 2:
                VideoPauseRequested videoPauseRequested = VideoPauseRequested.INSTANCE;
                this.action.invoke(videoPauseRequested);
                return Unit.INSTANCE;
            case 3:
                VideoRestarted videoRestarted = VideoRestarted.INSTANCE;
                this.action.invoke(videoRestarted);
                return Unit.INSTANCE;
            case 4:
                ImagineBackPressed imagineBackPressed = ImagineBackPressed.INSTANCE;
                this.action.invoke(imagineBackPressed);
                return Unit.INSTANCE;
            case 5:
                VideoClosed videoClosed = VideoClosed.INSTANCE;
                this.action.invoke(videoClosed);
                return Unit.INSTANCE;
            case 6:
                ImagineRetried imagineRetried = ImagineRetried.INSTANCE;
                this.action.invoke(imagineRetried);
                return Unit.INSTANCE;
            // Ids 7 to 11 send, in order: GalleryOpened, GalleryClosed, GalleryRefreshed,
            // GallerySelectAll, GalleryCleared.
            case 7:
                GalleryOpened galleryOpened = GalleryOpened.INSTANCE;
                this.action.invoke(galleryOpened);
                return Unit.INSTANCE;
            case 8:
                GalleryClosed galleryClosed = GalleryClosed.INSTANCE;
                this.action.invoke(galleryClosed);
                return Unit.INSTANCE;
            case 9:
                GalleryRefreshed galleryRefreshed = GalleryRefreshed.INSTANCE;
                this.action.invoke(galleryRefreshed);
                return Unit.INSTANCE;
            case 10:
                GallerySelectAll gallerySelectAll = GallerySelectAll.INSTANCE;
                this.action.invoke(gallerySelectAll);
                return Unit.INSTANCE;
            case 11:
                GalleryCleared galleryCleared = GalleryCleared.INSTANCE;
                this.action.invoke(galleryCleared);
                return Unit.INSTANCE;
            case 12:
                throw null;
            // Ids 13 and 14 both send RestoreRequested, so they behave the same.
            case 13:
                RestoreRequested restoreRequested = RestoreRequested.INSTANCE;
                this.action.invoke(restoreRequested);
                return Unit.INSTANCE;
            case 14:
                RestoreRequested restoreRequested2 = RestoreRequested.INSTANCE;
                this.action.invoke(restoreRequested2);
                return Unit.INSTANCE;
            // Ids 15 to 17 send, in order: DeleteRequested, SelectionCleared, SnackbarDismissed.
            case 15:
                DeleteRequested deleteRequested = DeleteRequested.INSTANCE;
                this.action.invoke(deleteRequested);
                return Unit.INSTANCE;
            case 16:
                SelectionCleared selectionCleared = SelectionCleared.INSTANCE;
                this.action.invoke(selectionCleared);
                return Unit.INSTANCE;
            case 17:
                SnackbarDismissed snackbarDismissed = SnackbarDismissed.INSTANCE;
                this.action.invoke(snackbarDismissed);
                return Unit.INSTANCE;
            case 18:
                CardActionClicked cardActionClicked = CardActionClicked.INSTANCE;
                this.action.invoke(cardActionClicked);
                return Unit.INSTANCE;
            // Reached by every id not listed above, including negative ones.
            default:
                CardDismissed cardDismissed = CardDismissed.INSTANCE;
                this.action.invoke(cardDismissed);
                return Unit.INSTANCE;
        }
    }
}
