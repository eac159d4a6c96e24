/*
 * Reports either a camera tap or a camera denial to VoiceController, chosen by stepIndex, and sets
 * the controller unmuted in both cases.
 */
package app.voice;

public final class CameraTapCallback implements kotlin.jvm.functions.Function0 {
  public final int stepIndex;
  /**
   * Controller that receives both the analytics event and the mute change.
   */
  public final VoiceController sessionStartTime;

   public CameraTapCallback(VoiceController controller, int stepIndex) {
    this.stepIndex = stepIndex;
    this.sessionStartTime = controller;
   }

   @Override
   public final Object invoke() {
    kotlin.Unit unit;
    // Only stepIndex 0 counts as a tap; any other value, for example 1 or -1, takes the denial
    // branch.
    switch (this.stepIndex) {
      case 0:
         this.sessionStartTime.reportVoiceEvent(app.feedback.AnalyticsEvent.VOICE_MODE_CAMERA_TAPPED);
         // Tapping and denial both leave the microphone unmuted.
         this.sessionStartTime.setMuted(false);
         unit = kotlin.Unit.INSTANCE;
         break;
      default:
         this.sessionStartTime.reportVoiceEvent(app.feedback.AnalyticsEvent.VOICE_MODE_CAMERA_DENIED);
         this.sessionStartTime.setMuted(Boolean.FALSE);
         unit = kotlin.Unit.INSTANCE;
   }

    return unit;
  }
}
