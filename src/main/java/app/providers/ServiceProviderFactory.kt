/*
 * Picks one value by a fixed integer and builds it each time invoke runs. The values include
 * serialization objects assembled from serial names, classes and KSerializer lists, an enum
 * serializer, object serializers, a new Bundle, wrapped lists of Coil service-loader targets, and
 * Intercom use-case values. The index is set once in the constructor and is the only state. invoke
 * re-evaluates its branch on every call, and nothing here caches the result. Several branches
 * first read a Companion object so that its owning class is initialized before the returned value
 * is built. The opt-ins on this line cover the internal Coil and kotlinx.serialization APIs that
 * the branches below use.
 */
@file:OptIn(coil3.annotation.InternalCoilApi::class, kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // coil-network-okhttp keeps its service-loader target internal

package app.providers

import android.os.Bundle
import eg.b
import gen.twitter.strato.graphql.timelines.articles.ArticleListSeedType
import gen.twitter.strato.graphql.timelines.articles.ArticleSeed
import gen.twitter.strato.graphql.timelines.articles.ArticleTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.CommunityFilteredTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey
import gen.twitter.strato.graphql.timelines.timeline_keys.MediaTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.MediaTimelineV2
import gen.twitter.strato.graphql.timelines.timeline_keys.MembersTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.MembershipsTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.ModeratedTweetTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.MutingTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NftOwnersTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NotInterestedTopicsMeTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NotInterestedTopicsTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NoteworthyAccountsTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NuxCategoryPickerTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NuxForYouCategoryUserRecommendationsTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NuxGeoCategoryUserRecommendationsTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NuxPymkCategoryUserRecommendationsTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NuxSingleInterestCategoryUserRecommendationsTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NuxTopicsPickerTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.NuxUserRecommendationsTimeline
import gen.twitter.strato.graphql.timelines.timeline_keys.TweetSocialProof
import gen.twitter.strato.graphql.timelines.timeline_keys.UserSocialProof
import ig.X_2
import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase
import io.intercom.android.sdk.m5.conversation.usecase.PushNotificationsBannerUseCase
import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.ServiceConfigurationError
import coil3.gif.internal.GifDecoderServiceLoaderTarget
import coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget
import coil3.video.internal.MediaDataSourceFetcherServiceLoaderTarget
import coil3.video.internal.VideoFrameDecoderServiceLoaderTarget

// Builds the value selected by [index] when invoked.
class ServiceProviderFactory(val index: Int) : rf.a_2 {
    /**
     * The return type is Any? because the branches share no common type. Most branches return a
     * built object, index 15 returns null, and the rest range from a Bundle to use-case values. A
     * caller therefore has to know which index it holds and cast the result to match.
     */
    override fun invoke(): Any? {
        // Matches index against the literals 0 through 28. Every other Int, including negatives
        // and values above 28, falls to the else branch and gets SendMediaUseCase.a(). An
        // out-of-range index never throws here; it quietly yields that value instead. A new case
        // needs its own fresh literal placed before else. Renumbering existing cases would change
        // what every holder of an index receives.
        return when (index) {
            // Passes the seven singleton INSTANCE objects to C8.i_2.O in a fixed order, First
            // through Seventh. The order is part of what is passed, so reordering the arguments
            // changes the value that is built.
            0 -> C8.i_2.O(
                FirstEntry.INSTANCE, SecondEntry.INSTANCE, ThirdEntry.INSTANCE, FourthEntry.INSTANCE,
                FifthEntry.INSTANCE, SixthEntry.INSTANCE, SeventhEntry.INSTANCE
            )
            // Passes a serial name string, a base class and two parallel arrays. The subclass
            // array and the KSerializer array are written in matching order: de.c_2 sits beside
            // de.a_2.a and de.k_2 sits beside de.i_2.a. A subclass added to one array needs its
            // serializer at the same position in the other.
            1 -> eg.d_2(
                "dev.snipme.highlights.model.CodeHighlight",
                de.e_2::class,
                arrayOf(
                    de.c_2::class,
                    de.k_2::class
                ),
                arrayOf<KSerializer<*>>(
                    de.a_2.a,
                    de.i_2.a
                )
            ).apply {
                // The apply block runs on the freshly built object before it is returned. By the
                // time the caller sees it, field b already holds cf.r_2.b0 applied to an empty
                // Annotation array. Index 23 sets the same field the same way, while indices 10
                // and 11 have no such step.
                this.b = cf.r_2.b0(arrayOf<Annotation>())
            }
            // Indices 2 through 9 all evaluate the identical expression ig.K_2(de.l_2.a) and
            // differ only in which index selects them. Editing one of these branches changes only
            // the callers holding that index, not the other seven.
            2 -> ig.K_2(
                de.l_2.a
            )
            3 -> ig.K_2(
                de.l_2.a
            )
            4 -> ig.K_2(
                de.l_2.a
            )
            5 -> ig.K_2(
                de.l_2.a
            )
            6 -> ig.K_2(
                de.l_2.a
            )
            7 -> ig.K_2(
                de.l_2.a
            )
            8 -> ig.K_2(
                de.l_2.a
            )
            9 -> ig.K_2(
                de.l_2.a
            )
            // Follows the same pattern as index 1, using the DateBased name. The base class is
            // Xf.c_2, and its subclasses Xf.e_2 and Xf.g_2 are paired by position with dg.d_2.a
            // and dg.i_2.a. No apply block follows, so nothing here assigns field b.
            10 -> eg.d_2(
                "kotlinx.datetime.DateTimeUnit.DateBased",
                Xf.c_2::class,
                arrayOf(
                    Xf.e_2::class,
                    Xf.g_2::class
                ),
                arrayOf<KSerializer<*>>(
                    dg.d_2.a,
                    dg.i_2.a
                )
            )
            // The first two class-serializer pairs are the same as in index 10 and appear in the
            // same order. A third pair, Xf.i_2 with dg.j_2.a, is added last, keeping all three
            // positions aligned across the two arrays.
            11 -> eg.d_2(
                "kotlinx.datetime.DateTimeUnit",
                Xf.j_2::class,
                arrayOf(
                    Xf.e_2::class,
                    Xf.g_2::class,
                    Xf.i_2::class
                ),
                arrayOf<KSerializer<*>>(
                    dg.d_2.a,
                    dg.i_2.a,
                    dg.j_2.a
                )
            )
            // Indices 12, 13 and 14 each call C9.a_2.i with a serial name, an empty
            // SerialDescriptor array and a dg.c_2 built from an integer. The name and the integer
            // travel together in each branch.
            12 -> C9.a_2.i(
                "kotlinx.datetime.DayBased",
                arrayOf<SerialDescriptor>(),
                dg.c_2(0)
            )
            13 -> C9.a_2.i(
                "kotlinx.datetime.MonthBased",
                arrayOf<SerialDescriptor>(),
                dg.c_2(1)
            )
            // Across indices 12 to 14, the integers run 0, 1, 2 in the same order as the names
            // DayBased, MonthBased, TimeBased. Changing an integer without its name would pair
            // that name with another branch's argument.
            14 -> C9.a_2.i(
                "kotlinx.datetime.TimeBased",
                arrayOf<SerialDescriptor>(),
                dg.c_2(2)
            )
            15 -> {
                // the read only forces class initialisation
                e4.d_2.a
                // The block's value is this null, so index 15 hands the caller no object. The
                // result must not be dereferenced for this index.
                null
            }
            // Passes the enum's fully qualified name together with ArticleListSeedType.values().
            // values() returns a new array of every constant in declaration order, so ig.a0_2.b
            // sees the constants in the order the enum declares them. Reordering constants in the
            // enum changes that order here too.
            16 -> ig.a0_2.b(
                "gen.twitter.strato.graphql.timelines.articles.ArticleListSeedType",
                ArticleListSeedType.values()
            )
            17 -> {
                // Evaluating ArticleSeed.Companion as a bare statement reads the companion's
                // static field on ArticleSeed. That makes the JVM initialize ArticleSeed before
                // the next line runs, and the value read is discarded.
                ArticleSeed.Companion
                // The returned value is the serializer of ArticleListSeedType. Indices 16, 17 and
                // 18 therefore all hand back something built from ArticleListSeedType.
                ArticleListSeedType.Companion.serializer()
            }
            18 -> {
                // Has the same shape as index 17, with ArticleTimeline in place of ArticleSeed.
                // ArticleTimeline is initialized first, then the same ArticleListSeedType
                // serializer call supplies the result.
                ArticleTimeline.Companion
                ArticleListSeedType.Companion.serializer()
            }
            // Each call constructs a new empty Android Bundle. No two callers of this index
            // receive the same instance, so each may fill its copy without affecting others.
            19 -> Bundle()
            // The calls nest innermost first. The run block produces an iterator, zf.l_2.Y
            // receives it, zf.l_2.e0 receives Y's result, and E8.f_2.V receives e0's result, which
            // is what invoke returns.
            20 -> E8.f_2.V(zf.l_2.e0(zf.l_2.Y(run {
                // Declaring the iterator as Iterator<Any?> widens the h8.d_2 element type before
                // the wrapping calls see it.
                val iterator: Iterator<Any?> = try {
                    // Both targets are constructed eagerly inside the try,
                    // MediaDataSourceFetcherServiceLoaderTarget first and
                    // OkHttpNetworkFetcherServiceLoaderTarget second. That order is the order in
                    // which the iterator yields them.
                    listOf<h8.d_2>(MediaDataSourceFetcherServiceLoaderTarget(), OkHttpNetworkFetcherServiceLoaderTarget()).iterator()
                } catch (ex: Throwable) {
                    // Any Throwable from constructing either target, Errors included, is rethrown
                    // as java.util.ServiceConfigurationError. The new error keeps the original
                    // message and has the original as its cause. This is the exception type
                    // ServiceLoader uses for a provider that fails, so callers see one failure
                    // type whichever target broke.
                    throw ServiceConfigurationError(ex.message, ex)
                }
                // Only the iterator leaves the run block, and the list is not kept anywhere. Each
                // invoke therefore constructs fresh target instances.
                iterator
            })))
            // Index 21 uses the same wrapping chain as index 20, but with a list typed h8.c_2
            // instead of h8.d_2.
            21 -> E8.f_2.V(zf.l_2.e0(zf.l_2.Y(run {
                val iterator: Iterator<Any?> = try {
                    // Yields GifDecoderServiceLoaderTarget before
                    // VideoFrameDecoderServiceLoaderTarget. As in index 20, both are built before
                    // the iterator exists, so a failing constructor throws before any wrapping
                    // call runs.
                    listOf<h8.c_2>(GifDecoderServiceLoaderTarget(), VideoFrameDecoderServiceLoaderTarget()).iterator()
                } catch (ex: Throwable) {
                    // Converts the failure to ServiceConfigurationError in the same way as index
                    // 20, keeping both the message and the cause.
                    throw ServiceConfigurationError(ex.message, ex)
                }
                iterator
            })))
            22 -> {
                // Reading CommunityFilteredTimeline.Companion initializes that class before ig.K_2
                // is evaluated. The value read is dropped, and the result comes from the next
                // expression.
                CommunityFilteredTimeline.Companion
                // This branch passes ig.m0_2.a to ig.K_2, whereas indices 2 through 9 pass
                // de.l_2.a.
                ig.K_2(
                    ig.m0_2.a
                )
            }
            // Passes the TimelineKey name, the base class, its subclasses and a KSerializer array.
            // The class list and the serializer list run in the same order, so each serializer
            // matches the class at its position. For example, MediaTimeline sits beside
            // TimelineKeyMediaTimelineSerializer, and TimelineKey.Unknown sits beside the X_2
            // entry rather than a generated INSTANCE. Inserting into one array alone would pair
            // every later class with its neighbour's serializer.
            23 -> eg.d_2(
                "gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey",
                TimelineKey::class,
                arrayOf(
                    TimelineKey.AllSubscribedListsTimeline::class,
                    TimelineKey.AlphaSampleMixerTimeline::class,
                    TimelineKey.ArticleTimeline::class,
                    TimelineKey.ArticleTweetsTimeline::class,
                    TimelineKey.BetaSampleMixerTimeline::class,
                    TimelineKey.BirdwatchRankedGlobalTimeline::class,
                    TimelineKey.BlockingTimeline::class,
                    TimelineKey.BlueVerifiedFollowersTimeline::class,
                    TimelineKey.BonusFollowTimeline::class,
                    TimelineKey.BookmarkCollectionTimeline::class,
                    TimelineKey.BookmarkTimeline::class,
                    TimelineKey.BookmarkTimelineV2::class,
                    TimelineKey.BookmarksByTimeTimeline::class,
                    TimelineKey.BusinessProfileTeamTimeline::class,
                    TimelineKey.CarouselImmersiveVideoExploreMixerTimeline::class,
                    TimelineKey.CommerceShopTimeline::class,
                    TimelineKey.CommunitiesTimeline::class,
                    TimelineKey.CommunityAboutTimeline::class,
                    TimelineKey.CommunityDiscoveryModule::class,
                    TimelineKey.CommunityDiscoveryTimeline::class,
                    TimelineKey.CommunityFilteredTimeline::class,
                    TimelineKey.CommunityLatestSearchTimeline::class,
                    TimelineKey.CommunityLoggedOutTimeline::class,
                    TimelineKey.CommunityMediaLoggedOutTimeline::class,
                    TimelineKey.CommunityMediaTimeline::class,
                    TimelineKey.CommunityMediaTimelineForModerator::class,
                    TimelineKey.CommunityMembersTimeline::class,
                    TimelineKey.CommunityMembershipsTimeline::class,
                    TimelineKey.CommunityModeratorsTimeline::class,
                    TimelineKey.CommunityTimeline::class,
                    TimelineKey.CommunityTimelineForModerator::class,
                    TimelineKey.CommunityTimelineHome::class,
                    TimelineKey.CommunityTimelineHomeForModerator::class,
                    TimelineKey.ConnectTabTimeline::class,
                    TimelineKey.ContentControlsStaticTimeline::class,
                    TimelineKey.ContentControlsTimeline::class,
                    TimelineKey.CreatorSubscriptionsTimeline::class,
                    TimelineKey.CuratedAccountsPacksTimeline::class,
                    TimelineKey.DebugFixtureTimeline::class,
                    TimelineKey.DigestNotificationMixerTimeline::class,
                    TimelineKey.DmMutingTimeline::class,
                    TimelineKey.FavoritersTimeline::class,
                    TimelineKey.FavoritesByTimeTimeline::class,
                    TimelineKey.FavoritesByTimeTimelineV2::class,
                    TimelineKey.FollowSearchTimeline::class,
                    TimelineKey.FollowedTopicsMeTimeline::class,
                    TimelineKey.FollowedTopicsOtherTimeline::class,
                    TimelineKey.FollowedTopicsTimeline::class,
                    TimelineKey.FollowersTimeline::class,
                    TimelineKey.FollowingTimeline::class,
                    TimelineKey.ForYouExploreMixerTimeline::class,
                    TimelineKey.FriendsFollowingTimeline::class,
                    TimelineKey.HomeLatestTimeline::class,
                    TimelineKey.HomeLatestTimelineV2::class,
                    TimelineKey.HomeTimeline::class,
                    TimelineKey.HomeTimelineV2::class,
                    TimelineKey.ImmersiveViewerExploreMixerTimeline::class,
                    TimelineKey.ImportedBlockingTimeline::class,
                    TimelineKey.IncomingFollowRequestsTimeline::class,
                    TimelineKey.LatestSearchTimeline::class,
                    TimelineKey.ListCreationRecommendedUsersTimeline::class,
                    TimelineKey.ListDiscoveryListMixerTimeline::class,
                    TimelineKey.ListDiscoveryTimeline::class,
                    TimelineKey.ListEditRecommendedUsersTimeline::class,
                    TimelineKey.ListManagementTimeline::class,
                    TimelineKey.ListRecommendationsTimeline::class,
                    TimelineKey.ListSearchTimeline::class,
                    TimelineKey.ListTimeline::class,
                    TimelineKey.LoggedOutImmersiveExploreMixerTimeline::class,
                    TimelineKey.MediaSearchTimeline::class,
                    MediaTimeline::class,
                    MediaTimelineV2::class,
                    MembersTimeline::class,
                    MembershipsTimeline::class,
                    ModeratedTweetTimeline::class,
                    MutingTimeline::class,
                    NftOwnersTimeline::class,
                    NotInterestedTopicsMeTimeline::class,
                    NotInterestedTopicsTimeline::class,
                    NoteworthyAccountsTimeline::class,
                    NuxCategoryPickerTimeline::class,
                    NuxForYouCategoryUserRecommendationsTimeline::class,
                    NuxGeoCategoryUserRecommendationsTimeline::class,
                    NuxPymkCategoryUserRecommendationsTimeline::class,
                    NuxSingleInterestCategoryUserRecommendationsTimeline::class,
                    NuxTopicsPickerTimeline::class,
                    NuxUserRecommendationsTimeline::class,
                    TimelineKey.OwnershipsTimeline::class,
                    TimelineKey.PeopleSearchTimeline::class,
                    TimelineKey.PhotosSearchTimeline::class,
                    TimelineKey.PodcastSocialProofTimeline::class,
                    TimelineKey.ProfileAboutTimeline::class,
                    TimelineKey.ProfileArticlesTimeline::class,
                    TimelineKey.ProfileHighlightsTimeline::class,
                    TimelineKey.ProfileSpaceTimeline::class,
                    TimelineKey.ProfileTimeline::class,
                    TimelineKey.ProfileTimelineV2::class,
                    TimelineKey.ProfileTweetsAndRepliesTimeline::class,
                    TimelineKey.ProfileTweetsTimeline::class,
                    TimelineKey.ProfileViewerExploreMixerTimeline::class,
                    TimelineKey.ProfileWithRepliesTimeline::class,
                    TimelineKey.ProfileWithRepliesTimelineV2::class,
                    TimelineKey.PromotableTweetsTimeline::class,
                    TimelineKey.RankedCommunitiesTimeline::class,
                    TimelineKey.RankedCommunityLoggedOutTimeline::class,
                    TimelineKey.RankedCommunityTimeline::class,
                    TimelineKey.RankedCommunityTimelineForModerator::class,
                    TimelineKey.RankedCommunityTimelineHome::class,
                    TimelineKey.RankedCommunityTimelineHomeForModerator::class,
                    TimelineKey.RankedListTimeline::class,
                    TimelineKey.ReadTweetsTimeline::class,
                    TimelineKey.RetweetersTimeline::class,
                    TimelineKey.RitoActionedTweetsTimeline::class,
                    TimelineKey.RitoFlaggedAccountsTimeline::class,
                    TimelineKey.RitoFlaggedTweetsTimeline::class,
                    TimelineKey.RuxTopicsPickerTimeline::class,
                    TimelineKey.SelfViewFavoritesByTimeTimeline::class,
                    TimelineKey.SelfViewFavoritesByTimeTimelineV2::class,
                    TimelineKey.ShoppingHome::class,
                    TimelineKey.SimilarPostsTimeline::class,
                    TimelineKey.SimilarToRecommendationsTimeline::class,
                    TimelineKey.SmartBlockingTimeline::class,
                    TimelineKey.SpaceHostsTimeline::class,
                    TimelineKey.SubscribersTimeline::class,
                    TimelineKey.SubscriptionsTimeline::class,
                    TimelineKey.SuperFollowProfileTimeline::class,
                    TimelineKey.SuperFollowersTimeline::class,
                    TimelineKey.SuperLikersTimeline::class,
                    TimelineKey.TopPeopleModuleTimeline::class,
                    TimelineKey.TopSearchTimeline::class,
                    TimelineKey.TopicNearbyTimeline::class,
                    TimelineKey.TopicTimeline::class,
                    TimelineKey.TopicTimelineWithHeader::class,
                    TimelineKey.TopicsPickerTimeline::class,
                    TimelineKey.TrendTimeline::class,
                    TimelineKey.TrendingExploreMixerTimeline::class,
                    TimelineKey.TvHomeVideoMixerTimeline::class,
                    TimelineKey.TweetEditHistoryTimeline::class,
                    TimelineKey.TweetSocialProofTimeline::class,
                    TimelineKey.TweetSocialProofTimelineV2::class,
                    TimelineKey.Unknown::class,
                    TimelineKey.UserCreatorSubscriptionsTimeline::class,
                    TimelineKey.UserSocialProofTimeline::class,
                    TimelineKey.UserSocialProofTimelineV2::class,
                    TimelineKey.UserSubscribersTimeline::class,
                    TimelineKey.VideosSearchTimeline::class,
                    TimelineKey.VitFollowersTimeline::class,
                    TimelineKey.VitFollowingTimeline::class,
                    TimelineKey.WebSidebarTtfTimeline::class
                ),
                arrayOf<KSerializer<*>>(
                    timelinekeys.TimelineKeyAllSubscribedListsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyAlphaSampleMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyArticleTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyArticleTweetsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBetaSampleMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBirdwatchRankedGlobalTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBlockingTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBlueVerifiedFollowersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBonusFollowTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBookmarkCollectionTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBookmarkTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBookmarkTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyBookmarksByTimeTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyBusinessProfileTeamTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCarouselImmersiveVideoExploreMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommerceShopTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunitiesTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityAboutTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityDiscoveryModuleSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityDiscoveryTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityFilteredTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityLatestSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityLoggedOutTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityMediaLoggedOutTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityMediaTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityMediaTimelineForModeratorSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityMembersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityMembershipsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityModeratorsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityTimelineForModeratorSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityTimelineHomeSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCommunityTimelineHomeForModeratorSerializer.INSTANCE,
                    timelinekeys.TimelineKeyConnectTabTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyContentControlsStaticTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyContentControlsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCreatorSubscriptionsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyCuratedAccountsPacksTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyDebugFixtureTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyDigestNotificationMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyDmMutingTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFavoritersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFavoritesByTimeTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFavoritesByTimeTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyFollowSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFollowedTopicsMeTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFollowedTopicsOtherTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFollowedTopicsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFollowersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFollowingTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyForYouExploreMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyFriendsFollowingTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyHomeLatestTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyHomeLatestTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyHomeTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyHomeTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyImmersiveViewerExploreMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyImportedBlockingTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyIncomingFollowRequestsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyLatestSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyListCreationRecommendedUsersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyListDiscoveryListMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyListDiscoveryTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyListEditRecommendedUsersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyListManagementTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyListRecommendationsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyListSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyListTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyLoggedOutImmersiveExploreMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyMediaSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyMediaTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyMediaTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyMembersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyMembershipsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyModeratedTweetTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyMutingTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNftOwnersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNotInterestedTopicsMeTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNotInterestedTopicsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNoteworthyAccountsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNuxCategoryPickerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNuxForYouCategoryUserRecommendationsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNuxGeoCategoryUserRecommendationsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNuxPymkCategoryUserRecommendationsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNuxSingleInterestCategoryUserRecommendationsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNuxTopicsPickerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyNuxUserRecommendationsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyOwnershipsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyPeopleSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyPhotosSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyPodcastSocialProofTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileAboutTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileArticlesTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileHighlightsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileSpaceTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileTweetsAndRepliesTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileTweetsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileViewerExploreMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileWithRepliesTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyProfileWithRepliesTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyPromotableTweetsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRankedCommunitiesTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRankedCommunityLoggedOutTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRankedCommunityTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRankedCommunityTimelineForModeratorSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRankedCommunityTimelineHomeSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRankedCommunityTimelineHomeForModeratorSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRankedListTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyReadTweetsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRetweetersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRitoActionedTweetsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRitoFlaggedAccountsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRitoFlaggedTweetsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyRuxTopicsPickerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySelfViewFavoritesByTimeTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySelfViewFavoritesByTimeTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyShoppingHomeSerializer.INSTANCE,
                    timelinekeys.TimelineKeySimilarPostsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySimilarToRecommendationsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySmartBlockingTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySpaceHostsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySubscribersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySubscriptionsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySuperFollowProfileTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySuperFollowersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeySuperLikersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTopPeopleModuleTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTopSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTopicNearbyTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTopicTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTopicTimelineWithHeaderSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTopicsPickerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTrendTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTrendingExploreMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTvHomeVideoMixerTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTweetEditHistoryTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTweetSocialProofTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyTweetSocialProofTimelineV2Serializer.INSTANCE,
                    X_2("gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey.Unknown", TimelineKey.Unknown, arrayOf<Annotation>()),
                    timelinekeys.TimelineKeyUserCreatorSubscriptionsTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyUserSocialProofTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyUserSocialProofTimelineV2Serializer.INSTANCE,
                    timelinekeys.TimelineKeyUserSubscribersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyVideosSearchTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyVitFollowersTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyVitFollowingTimelineSerializer.INSTANCE,
                    timelinekeys.TimelineKeyWebSidebarTtfTimelineSerializer.INSTANCE
                )
            ).apply {
                // As in index 1, field b is assigned inside apply before the object is returned.
                // Its value is cf.r_2.b0 applied to an empty Annotation array.
                this.b = cf.r_2.b0(arrayOf<Annotation>())
            }
            // Evaluates the same X_2 expression that sits at Unknown's position in index 23's
            // serializer list. Its arguments are the qualified name of Unknown, the
            // TimelineKey.Unknown object itself and an empty Annotation array. It is a separate
            // evaluation from the one inside index 23.
            24 -> X_2("gen.twitter.strato.graphql.timelines.timeline_keys.TimelineKey.Unknown", TimelineKey.Unknown, arrayOf<Annotation>())
            25 -> {
                // Reading TweetSocialProof.Companion initializes TweetSocialProof first. The value
                // read is dropped, and the result is ig.e_2 built from ig.O_2.a.
                TweetSocialProof.Companion
                ig.e_2(
                    ig.O_2.a
                )
            }
            26 -> {
                // Mirrors index 25, but with UserSocialProof initialized instead. Both branches
                // end in the same ig.e_2(ig.O_2.a) expression, so only the class initialized first
                // tells indices 25 and 26 apart.
                UserSocialProof.Companion
                ig.e_2(
                    ig.O_2.a
                )
            }
            // Indices 27, 28 and else each call a() on FallbackPollingUseCase,
            // PushNotificationsBannerUseCase and SendMediaUseCase respectively. Each result is
            // returned unchanged.
            27 -> FallbackPollingUseCase.a()
            28 -> PushNotificationsBannerUseCase.a()
            else -> SendMediaUseCase.a()
        }
    }
}
