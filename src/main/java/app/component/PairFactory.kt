/*
 * Packs a nullable main media and a nullable input bar type into one pair, unchanged.
 */
package app.component

import app.grok.imagine.TempInputBarType
import app.video.model.MainMedia

class PairFactory {
    suspend operator fun invoke(mainMedia: MainMedia?, tempInputBarType: TempInputBarType?): Pair<MainMedia?, TempInputBarType?> {
        return Pair(mainMedia, tempInputBarType)
    }
}
