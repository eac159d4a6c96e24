/*
 * Routes each value from one of the component's upstream flows into the component, picking the
 * branch by the integer type fixed at construction. Most branches cast the value and copy it into
 * one field of the UI state; others emit one-off effects, dispatch a command, navigate through the
 * session controller, or start and stop observation of the image store. Each cast assumes the
 * collector is attached to the flow that matches its type, so a mismatch fails with a
 * ClassCastException on the first value. Any type outside 0 to 16 reaches the last branch, which
 * reads the value as a share-sheet event.
 */
package app.component

import A0.ActionRequirementFulfillmentEffectHolder
import A0.LocalGalleryEffectHolder
import A0.MediaSelectedAction
import A0.OpenMediaEffect
import A0.PromptAssetList
import A0.PromptToPopulate
import A0.ShowFeedbackSheetEffect
import A0.ShowImageModerationSnackbarEffect
import C9.FlowLauncher
import D0.GalleryMediaPicked
import D0.GlobalInProgressVideoGenerationState
import app.video.model.ImageEditState
import D0.ImageFeedState
import D0.LocalGalleryState
import D0.MainMedia
import D0.MediaPickResult
import D0.MediaPickerEvent
import D0.MediaShareSheetStateHidden
import D0.PhotoSelected
import D0.RequestPermission
import D0.ShareDestination
import D0.ShowMediaShareSheetEvent
import D0.TiledState
import F0.FeedOrigin
import F0.ItemSelection
import F0.MediaEditScreen
import F0.MediaPickerOrigin
import F0.MediaPostScreen
import G0.GalleryStateFlow
import G0.ImageStoreCollector
import H0.CloseRequested
import H0.EditMediaRequested
import H0.HideMediaShareSheet
import H0.ImagineUiEvent
import H0.OpenMediaRequested
import H0.OpenPostRequested
import H0.ShowFeedbackSheet
import H0.ShowInputBar
import H0.ShowMediaShareSheet
import H0.ShowOverlay
import Ia.UiUtilsKt
import Kc.CameraPermissionState
import R.Command
import com.arkivanov.essenty.lifecycle.Lifecycle
import d.Text
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Each [type] selects which upstream flow of the component this collector handles.
class StateEventCollector(
    val component: ImagineComponent,
    val type: Int
) : FlowCollector<Any?> {
    /**
     * Runs in the collecting coroutine, so the suspending emits below wait for the event flow to
     * accept the effect before the next value is handled.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // MutableStateFlow.update retries the copy lambda until its compare-and-set
                // succeeds, so concurrent writes to other fields of the UI state are kept.
                component.uiState.update { it.copy(tiledLoaderState = value as TiledState) }
            }

            1 -> {
                component.uiState.update { it.copy(prompt = value as Text) }
            }

            2 -> {
                if (value as Boolean) {
                    val store = component.imageStore
                    // getAndSet returns the previous flag, so only the first true after a stop
                    // launches collectors; repeated trues never start duplicate collection.
                    if (!store.isObserving.getAndSet(true)) {
                        val galleryFlow = GalleryStateFlow(store.galleryState, 0)
                        val galleryCollector = ImageStoreCollector(store, 0)
                        val scope = store.scope
                        // Both collections run in the store's own scope: the gallery state goes to
                        // collector 0 and the media observer's changes go to collector 1.
                        FlowLauncher.collectIn(galleryFlow, scope, galleryCollector)
                        val observer = store.mediaObserver
                        val changeCollector = ImageStoreCollector(store, 1)
                        FlowLauncher.collectIn(observer.changes, scope, changeCollector)
                    }
                } else {
                    val store = component.imageStore
                    // Only a transition from observing to not observing stops the observer; a
                    // false while already stopped does nothing.
                    if (store.isObserving.getAndSet(false)) {
                        store.mediaObserver.stop()
                        // Clearing the items keeps stale gallery entries from showing once
                        // observation has stopped.
                        store.galleryState.update { it.copy(items = emptyList()) }
                    }
                }
            }

            3 -> {
                component.uiState.update { it.copy(cameraPermissionState = value as CameraPermissionState) }
            }

            4 -> {
                component.uiState.update { it.copy(templates = value as PromptAssetList) }
            }

            5 -> {
                component.uiState.update { it.copy(imageEditState = value as ImageEditState) }
            }

            6 -> {
                component.uiState.update { it.copy(imageFeedState = value as ImageFeedState) }
            }

            7 -> {
                val event = value as MediaPickerEvent
                // A rate-limit permission shows the upgrade banner only while the focus flag is
                // unset; if the flag is set, or the permission is anything else, the permission is
                // forwarded as an effect instead.
                if (event.permission == RequestPermission.RATE_LIMIT_EXCEEDED &&
                    !UiUtilsKt.isFocusFlagSet(component.settingsStore)
                ) {
                    component.uiState.update { it.copy(isUpgradeBannerVisible = true) }
                } else {
                    component.events.emit(ActionRequirementFulfillmentEffectHolder(event.permission))
                }
            }

            8 -> {
                val destination = value as ShareDestination
                // Only the destination changes; the current share sheet state in the same object
                // is kept.
                component.uiState.update {
                    it.copy(mediaShareState = it.mediaShareState.copy(destination = destination))
                }
            }

            9 -> {
                component.uiState.update { it.copy(inProgressVideoGens = value as GlobalInProgressVideoGenerationState) }
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                // The list is not stored in the UI state; it is handed to dispatch inside a
                // command.
                component.dispatch(Command(2, list))
            }

            11 -> {
                when (val result = value as MediaPickResult) {
                    is PhotoSelected -> {
                        // A single picked photo becomes a media-selected action tagged with the
                        // picker origin, while a gallery pick is passed on whole as an effect.
                        component.handleAction(MediaSelectedAction(result.imageUri, MediaPickerOrigin))
                    }

                    is GalleryMediaPicked -> {
                        component.events.emit(LocalGalleryEffectHolder(result))
                    }
                }
            }

            12 -> {
                component.uiState.update { it.copy(localGalleryState = value as LocalGalleryState) }
            }

            13 -> {
                // Main media and the global-prompt switch change in one update so they never
                // disagree: null media gives enableUseGlobalPrompt true, and any media gives
                // false.
                val mainMedia = value as MainMedia?
                component.uiState.update { state ->
                    state.copy(
                        mainMedia = mainMedia,
                        mediaGenInputConfig = state.mediaGenInputConfig.copy(
                            enableUseGlobalPrompt = mainMedia == null
                        )
                    )
                }
            }

            14 -> {
                // The value itself is ignored; every emission produces one prompt-to-populate
                // effect.
                component.events.emit(PromptToPopulate)
            }

            15 -> {
                when (val event = value as ImagineUiEvent) {
                    is ShowFeedbackSheet -> {
                        component.events.emit(ShowFeedbackSheetEffect)
                    }

                    is ShowOverlay -> {
                        // Overlays are applied only while the lifecycle is RESUMED; ones that
                        // arrive in any other state are dropped, not queued.
                        if (component.componentContext.lifecycle.state == Lifecycle.State.RESUMED) {
                            val overlay = event.overlay
                            component.uiState.update { it.copy(overlay = overlay) }
                        }
                    }

                    is ShowInputBar -> {
                        component.uiState.update {
                            it.copy(
                                tempInputBarType = event.type
                            )
                        }
                    }

                    is CloseRequested -> {
                        component.close()
                    }

                    is OpenMediaRequested -> {
                        component.events.emit(OpenMediaEffect(event.media))
                    }

                    is OpenPostRequested -> {
                        val navigate = component.sessionController.navigate
                        // The post screen is opened with the feed origin and the event's
                        // selection.
                        navigate(MediaPostScreen(event.postId, FeedOrigin, ItemSelection(event.selection, 2), true))
                    }

                    is EditMediaRequested -> {
                        // Editing is ignored unless the state is not busy and a current selection
                        // exists; the session is closed before the edit screen is opened.
                        if (!component.state.value.isBusy && component.currentSelection() != null) {
                            val session = component.sessionController
                            session.onClose()
                            session.navigate(MediaEditScreen(event.media))
                        }
                    }

                    is ShowMediaShareSheet -> {
                        component.uiState.update {
                            it.copy(
                                mediaShareState = it.mediaShareState.copy(
                                    shareSheet = event.sheetState
                                )
                            )
                        }
                    }

                    // Matched by equality rather than type; the sheet is set to hidden and the
                    // chosen destination is left as it was.
                    HideMediaShareSheet -> {
                        component.uiState.update {
                            it.copy(
                                mediaShareState = it.mediaShareState.copy(
                                    shareSheet = MediaShareSheetStateHidden
                                )
                            )
                        }
                    }
                }
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                // The incoming list replaces the media items wholesale rather than being merged
                // with them.
                component.uiState.update { state ->
                    state.copy(
                        mediaItems = list
                    )
                }
            }

            else -> {
                // Reached for every unlisted type, and the cast assumes the value is a share-sheet
                // event whose prompt goes into a moderation snackbar effect.
                val event = value as ShowMediaShareSheetEvent
                component.events.emit(ShowImageModerationSnackbarEffect(event.prompt))
            }
        }
    }
}
