/*
 * Defines the closed set of keys that say which timeline is requested, as a kotlinx.serialization
 * sealed hierarchy, so any key can be encoded and decoded polymorphically and matched exhaustively
 * with `when`. Keys that need data wrap a payload (another timeline object, a numeric id or a
 * string) in a data class and override toString to a uniform "TimelineKey(label=value)" form. The
 * rest are payload-less classes plus the Unknown singleton. Nothing here holds shared state or
 * needs a call order, and every key is an immutable value.
 */
package gen.twitter.strato.graphql.timelines.timeline_keys

import kotlinx.serialization.Serializable
import gen.twitter.strato.graphql.timelines.immersive_video.CarouselImmersiveVideoTimeline

@Serializable
sealed class TimelineKey {
    /**
     * The payload type is spelled out in full because, inside this class, the simple name
     * ArticleTimeline resolves to this nested class rather than to the articles package's class of
     * the same name.
     */
    @Serializable
    data class ArticleTimeline(val article: gen.twitter.strato.graphql.timelines.articles.ArticleTimeline) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        /**
         * Replaces the generated data-class toString. The label (articleTimeline) differs from the
         * property name (article), and serialization still uses the property name, so printed and
         * encoded forms name the field differently.
         */
        override fun toString(): String = "TimelineKey(articleTimeline=$article)"
    }

    /**
     * Equality and hashCode come from the wrapped articleTweets value, so two keys over equal
     * payloads are interchangeable as map keys.
     */
    @Serializable
    data class ArticleTweetsTimeline(val articleTweets: gen.twitter.strato.graphql.timelines.articles.ArticleTweetsTimeline) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(articleTweetsTimeline=$articleTweets)"
    }

    @Serializable
    data class AlphaSampleMixerTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(alphaSampleMixerTimeline=$placeholder)"
    }

    @Serializable
    data class BonusFollowTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bonusFollowTimeline=$placeholder)"
    }

    @Serializable
    data class BetaSampleMixerTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(betaSampleMixerTimeline=$placeholder)"
    }

    /**
     * The payload type is imported rather than qualified, since no nested class here shares its
     * simple name.
     */
    @Serializable
    data class CarouselImmersiveVideoExploreMixerTimeline(val carouselVideo: CarouselImmersiveVideoTimeline) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(carouselImmersiveVideoExploreMixerTimeline=$carouselVideo)"
    }

    @Serializable
    data class BookmarkTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bookmarkTimeline=$placeholder)"
    }

    @Serializable
    data class BookmarkTimelineV2(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bookmarkTimelineV2=$placeholder)"
    }

    /**
     * Long-id keys print the id in decimal: BookmarksByTimeTimeline(42) renders as
     * "TimelineKey(bookmarksByTimeTimeline=42)", and two such keys with id 42 are equal.
     */
    @Serializable
    data class BookmarksByTimeTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bookmarksByTimeTimeline=$timelineId)"
    }

    /**
     * Generated data-class equals also checks the runtime class, so
     * BlueVerifiedFollowersTimeline(42) never equals BookmarksByTimeTimeline(42) despite the same
     * id.
     */
    @Serializable
    data class BlueVerifiedFollowersTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(blueVerifiedFollowersTimeline=$timelineId)"
    }

    /**
     * Qualified because the simple name BusinessProfileTeamTimeline would resolve to this nested
     * key class, not to the package-level payload class of the same name.
     */
    @Serializable
    data class BusinessProfileTeamTimeline(val businessProfileTeam: gen.twitter.strato.graphql.timelines.timeline_keys.BusinessProfileTeamTimeline) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(businessProfileTeamTimeline=$businessProfileTeam)"
    }

    /**
     * toString adds no quoting, so the string appears verbatim after the equals sign.
     */
    @Serializable
    data class BirdwatchRankedGlobalTimeline(val globalKey: String) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(birdwatchRankedGlobalTimeline=$globalKey)"
    }

    @Serializable
    data class BlockingTimeline(val placeholder: Void) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(blockingTimeline=$placeholder)"
    }

    @Serializable
    data class AllSubscribedListsTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(allSubscribedListsTimeline=$timelineId)"
    }

    /**
     * toString labels this key bookmarkCollectionTimeline, while the encoded field is named
     * collectionId.
     */
    @Serializable
    data class BookmarkCollectionTimeline(val collectionId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(bookmarkCollectionTimeline=$collectionId)"
    }

    @Serializable
    data class CommerceShopTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(commerceShopTimeline=$timelineId)"
    }

    @Serializable
    data class CommunitiesTimeline(val timelineId: Long) : gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey() {
        override fun toString(): String = "TimelineKey(communitiesTimeline=$timelineId)"
    }

    // The keys below are named by app/providers/ServiceProviderFactory.kt (its TimelineKey serializer's subclasses, each
    // with a generated serializer). No file names their payloads, so they hold none; Unknown is a plain object.
    @Serializable class CommunityAboutTimeline : TimelineKey()
    /**
     * Payload-less keys are plain classes, not data classes or objects, so equals and hashCode are
     * identity-based. Two CommunityDiscoveryModule() instances, or one decoded twice, never
     * compare equal, and toString falls back to the class-name-and-hash form. Callers must compare
     * such keys by type, for example with `is`.
     */
    @Serializable class CommunityDiscoveryModule : TimelineKey()
    @Serializable class CommunityDiscoveryTimeline : TimelineKey()
    /**
     * Qualified for the same shadowing reason as BusinessProfileTeamTimeline. This is the only
     * data class among the later keys, so equality follows its communityFiltered payload.
     */
    @Serializable data class CommunityFilteredTimeline(val communityFiltered: gen.twitter.strato.graphql.timelines.timeline_keys.CommunityFilteredTimeline) : TimelineKey() {
        override fun toString(): String = "TimelineKey(communityFilteredTimeline=$communityFiltered)"
    }
    @Serializable class CommunityLatestSearchTimeline : TimelineKey()
    @Serializable class CommunityLoggedOutTimeline : TimelineKey()
    @Serializable class CommunityMediaLoggedOutTimeline : TimelineKey()
    @Serializable class CommunityMediaTimeline : TimelineKey()
    @Serializable class CommunityMediaTimelineForModerator : TimelineKey()
    @Serializable class CommunityMembersTimeline : TimelineKey()
    @Serializable class CommunityMembershipsTimeline : TimelineKey()
    @Serializable class CommunityModeratorsTimeline : TimelineKey()
    @Serializable class CommunityTimeline : TimelineKey()
    @Serializable class CommunityTimelineForModerator : TimelineKey()
    @Serializable class CommunityTimelineHome : TimelineKey()
    @Serializable class CommunityTimelineHomeForModerator : TimelineKey()
    @Serializable class ConnectTabTimeline : TimelineKey()
    @Serializable class ContentControlsStaticTimeline : TimelineKey()
    @Serializable class ContentControlsTimeline : TimelineKey()
    @Serializable class CreatorSubscriptionsTimeline : TimelineKey()
    @Serializable class CuratedAccountsPacksTimeline : TimelineKey()
    @Serializable class DebugFixtureTimeline : TimelineKey()
    @Serializable class DigestNotificationMixerTimeline : TimelineKey()
    @Serializable class DmMutingTimeline : TimelineKey()
    @Serializable class FavoritersTimeline : TimelineKey()
    @Serializable class FavoritesByTimeTimeline : TimelineKey()
    @Serializable class FavoritesByTimeTimelineV2 : TimelineKey()
    @Serializable class FollowSearchTimeline : TimelineKey()
    @Serializable class FollowedTopicsMeTimeline : TimelineKey()
    @Serializable class FollowedTopicsOtherTimeline : TimelineKey()
    @Serializable class FollowedTopicsTimeline : TimelineKey()
    @Serializable class FollowersTimeline : TimelineKey()
    @Serializable class FollowingTimeline : TimelineKey()
    @Serializable class ForYouExploreMixerTimeline : TimelineKey()
    @Serializable class FriendsFollowingTimeline : TimelineKey()
    /**
     * Versioned pairs such as HomeLatestTimeline and HomeLatestTimelineV2 are separate subclasses
     * with distinct serial names, so each decodes only to itself.
     */
    @Serializable class HomeLatestTimeline : TimelineKey()
    @Serializable class HomeLatestTimelineV2 : TimelineKey()
    @Serializable class HomeTimeline : TimelineKey()
    @Serializable class HomeTimelineV2 : TimelineKey()
    @Serializable class ImmersiveViewerExploreMixerTimeline : TimelineKey()
    @Serializable class ImportedBlockingTimeline : TimelineKey()
    @Serializable class IncomingFollowRequestsTimeline : TimelineKey()
    @Serializable class LatestSearchTimeline : TimelineKey()
    @Serializable class ListCreationRecommendedUsersTimeline : TimelineKey()
    @Serializable class ListDiscoveryListMixerTimeline : TimelineKey()
    @Serializable class ListDiscoveryTimeline : TimelineKey()
    @Serializable class ListEditRecommendedUsersTimeline : TimelineKey()
    @Serializable class ListManagementTimeline : TimelineKey()
    @Serializable class ListRecommendationsTimeline : TimelineKey()
    @Serializable class ListSearchTimeline : TimelineKey()
    @Serializable class ListTimeline : TimelineKey()
    @Serializable class LoggedOutImmersiveExploreMixerTimeline : TimelineKey()
    @Serializable class MediaSearchTimeline : TimelineKey()
    @Serializable class OwnershipsTimeline : TimelineKey()
    @Serializable class PeopleSearchTimeline : TimelineKey()
    @Serializable class PhotosSearchTimeline : TimelineKey()
    @Serializable class PodcastSocialProofTimeline : TimelineKey()
    @Serializable class ProfileAboutTimeline : TimelineKey()
    @Serializable class ProfileArticlesTimeline : TimelineKey()
    @Serializable class ProfileHighlightsTimeline : TimelineKey()
    @Serializable class ProfileSpaceTimeline : TimelineKey()
    @Serializable class ProfileTimeline : TimelineKey()
    @Serializable class ProfileTimelineV2 : TimelineKey()
    @Serializable class ProfileTweetsAndRepliesTimeline : TimelineKey()
    @Serializable class ProfileTweetsTimeline : TimelineKey()
    @Serializable class ProfileViewerExploreMixerTimeline : TimelineKey()
    @Serializable class ProfileWithRepliesTimeline : TimelineKey()
    @Serializable class ProfileWithRepliesTimelineV2 : TimelineKey()
    @Serializable class PromotableTweetsTimeline : TimelineKey()
    @Serializable class RankedCommunitiesTimeline : TimelineKey()
    @Serializable class RankedCommunityLoggedOutTimeline : TimelineKey()
    @Serializable class RankedCommunityTimeline : TimelineKey()
    @Serializable class RankedCommunityTimelineForModerator : TimelineKey()
    @Serializable class RankedCommunityTimelineHome : TimelineKey()
    @Serializable class RankedCommunityTimelineHomeForModerator : TimelineKey()
    @Serializable class RankedListTimeline : TimelineKey()
    @Serializable class ReadTweetsTimeline : TimelineKey()
    @Serializable class RetweetersTimeline : TimelineKey()
    @Serializable class RitoActionedTweetsTimeline : TimelineKey()
    @Serializable class RitoFlaggedAccountsTimeline : TimelineKey()
    @Serializable class RitoFlaggedTweetsTimeline : TimelineKey()
    @Serializable class RuxTopicsPickerTimeline : TimelineKey()
    @Serializable class SelfViewFavoritesByTimeTimeline : TimelineKey()
    @Serializable class SelfViewFavoritesByTimeTimelineV2 : TimelineKey()
    /**
     * ShoppingHome lacks the Timeline suffix but is a key like the rest; its serial name is taken
     * from the class name as written.
     */
    @Serializable class ShoppingHome : TimelineKey()
    @Serializable class SimilarPostsTimeline : TimelineKey()
    @Serializable class SimilarToRecommendationsTimeline : TimelineKey()
    @Serializable class SmartBlockingTimeline : TimelineKey()
    @Serializable class SpaceHostsTimeline : TimelineKey()
    @Serializable class SubscribersTimeline : TimelineKey()
    @Serializable class SubscriptionsTimeline : TimelineKey()
    @Serializable class SuperFollowProfileTimeline : TimelineKey()
    @Serializable class SuperFollowersTimeline : TimelineKey()
    @Serializable class SuperLikersTimeline : TimelineKey()
    @Serializable class TopPeopleModuleTimeline : TimelineKey()
    @Serializable class TopSearchTimeline : TimelineKey()
    @Serializable class TopicNearbyTimeline : TimelineKey()
    @Serializable class TopicTimeline : TimelineKey()
    @Serializable class TopicTimelineWithHeader : TimelineKey()
    @Serializable class TopicsPickerTimeline : TimelineKey()
    @Serializable class TrendTimeline : TimelineKey()
    @Serializable class TrendingExploreMixerTimeline : TimelineKey()
    @Serializable class TvHomeVideoMixerTimeline : TimelineKey()
    @Serializable class TweetEditHistoryTimeline : TimelineKey()
    @Serializable class TweetSocialProofTimeline : TimelineKey()
    @Serializable class TweetSocialProofTimelineV2 : TimelineKey()
    /**
     * Unknown is the only object here, so decoding it yields this single instance. That makes `==
     * Unknown` and `when` branches on it reliable, unlike the payload-less classes around it.
     * Encoded, it carries only its discriminator.
     */
    @Serializable object Unknown : TimelineKey()
    @Serializable class UserCreatorSubscriptionsTimeline : TimelineKey()
    @Serializable class UserSocialProofTimeline : TimelineKey()
    @Serializable class UserSocialProofTimelineV2 : TimelineKey()
    @Serializable class UserSubscribersTimeline : TimelineKey()
    @Serializable class VideosSearchTimeline : TimelineKey()
    @Serializable class VitFollowersTimeline : TimelineKey()
    @Serializable class VitFollowingTimeline : TimelineKey()
    /**
     * Adding a subclass anywhere in this body extends the exhaustive set. Any `when` over
     * TimelineKey used as an expression without an else branch then stops compiling until it
     * handles the new key.
     */
    @Serializable class WebSidebarTtfTimeline : TimelineKey()
}
