package app.component

import A0.TempInputBarType
import D0.MainMedia

class PairFactory {
    /**
     * Returns both values unchanged, and either may be null.
     */
    suspend operator fun invoke(mainMedia: MainMedia?, tempInputBarType: TempInputBarType?): Pair<MainMedia?, TempInputBarType?> {
        return Pair(mainMedia, tempInputBarType)
    }
}
