package com.x.thrift.onboarding.injections.thriftjava

/** Read and written by the first commit's ButtonBehaviorDismissSerializer (ButtonBehavior.Dismiss, its payload under "value"). */
@kotlinx.serialization.Serializable(with = app.onboarding.serializers.ButtonBehaviorDismissSerializer::class)
public class Dismiss(
    public val dismiss: ButtonBehaviorDismiss,
) : ButtonBehavior() {
  /**
   * Two instances are equal exactly when their dismiss payloads are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Dismiss) return false
    if (dismiss != other.dismiss) return false
    return true
  }

  override fun hashCode(): Int = this.dismiss.hashCode()

  /**
   * This prints the parent name, so only the dismiss label distinguishes it from Navigate.
   */
  override fun toString(): String = "ButtonBehavior(dismiss=${this.dismiss})"
}
