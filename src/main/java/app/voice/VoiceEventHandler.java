package app.voice;

import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.essenty.lifecycle.LifecycleOwner;

/**
 * Lifecycle callbacks of the voice permission screen; {@code index} selects the behaviour.
 */
public final class VoiceEventHandler implements Lifecycle.Callbacks {
    public final int index;
    public final VoicePermissionViewModel owner;

    public VoiceEventHandler(LifecycleOwner lifecycle, VoicePermissionViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        // Only index 0 skips connecting. Every other index connects when started.
        switch (index) {
            case 0:
                break;
            default:
                owner.voiceState.connect();
                break;
        }
    }

    @Override
    public final void onStop() {
        switch (index) {
            case 0: {
                VoicePermissionViewModel viewModel = owner;
                // The session is stopped (released) before the permission result is set to false. Any
                // index other than 0 does nothing on stop.
                viewModel.voiceState.stop();
                viewModel.onPermissionResult(false);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

}
