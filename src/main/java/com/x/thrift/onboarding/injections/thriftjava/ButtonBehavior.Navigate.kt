/*
 * Navigate case of ButtonBehavior wrapping one ButtonBehaviorNavigate; because it is a plain
 * class, it defines equality, hashing and toString by hand.
 */
package com.x.thrift.onboarding.injections.thriftjava

/** Read and written by the first commit's ButtonBehaviorNavigateSerializer (ButtonBehavior.Navigate, its payload under "value"). */
@kotlinx.serialization.Serializable(with = app.onboarding.serializers.ButtonBehaviorNavigateSerializer::class)
public class Navigate(
    public val navigate: ButtonBehaviorNavigate,
) : ButtonBehavior() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Navigate) return false
    if (navigate != other.navigate) return false
    return true
  }

  /**
   * Hashing url alone agrees with equals, since url is the only property of the data class
   * ButtonBehaviorNavigate.
   */
  override fun hashCode(): Int = this.navigate.url.hashCode()

  override fun toString(): String = "ButtonBehavior(navigate=${this.navigate})"
}
