/*
 * Holds a subscription snapshot with value-based equality, so two instances with the same five
 * fields compare equal and hash alike.
 */
package app.settings2

class SubscriptionStatus2(
    val hasCyriVelOrPremiumPlus: Boolean,
    val canManageCyriVel: Boolean,
    val subscriptionProductId: String?,
    val subscriptionName: String?,
    val isUpgradeEligible: Boolean,
) {
    /**
     * Checks identity first, then the three Booleans, then the two nullable strings; two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionStatus2) {
            return false
        }
        if (hasCyriVelOrPremiumPlus != other.hasCyriVelOrPremiumPlus) {
            return false
        }
        if (canManageCyriVel != other.canManageCyriVel) {
            return false
        }
        if (isUpgradeEligible != other.isUpgradeEligible) {
            return false
        }
        if (subscriptionProductId != other.subscriptionProductId) {
            return false
        }
        if (subscriptionName != other.subscriptionName) {
            return false
        }
        return true
    }

    /**
     * Mixes the fields in the order equals checks them, multiplying by 31 before each; a null
     * string contributes 0, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = hasCyriVelOrPremiumPlus.hashCode()
        result = result * 31 + canManageCyriVel.hashCode()
        result = result * 31 + isUpgradeEligible.hashCode()
        result = result * 31 + (subscriptionProductId?.hashCode() ?: 0)
        result = result * 31 + (subscriptionName?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in the same order as hashCode, with null strings printed as null.
     */
    override fun toString(): String =
        "SubscriptionStatus(hasCyriVelOrPremiumPlus=" + hasCyriVelOrPremiumPlus +
            ", canManageCyriVel=" + canManageCyriVel +
            ", isUpgradeEligible=" + isUpgradeEligible +
            ", subscriptionProductId=" + subscriptionProductId +
            ", subscriptionName=" + subscriptionName + ")"
}
