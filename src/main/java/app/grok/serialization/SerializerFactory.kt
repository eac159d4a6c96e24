/*
 * Maps a fixed integer index to one value, built only when the function is called. Indices 0 to 28
 * choose between serializers for chat, navigation, image-seed and media models, a sport team table
 * decoded from inline JSON, float constants, Compose state holders, a few newly built helper
 * objects and a random UUID. `invoke` evaluates the chosen branch again on every call and keeps no
 * cache or other state. Branches that call a constructor return a new object each time, and
 * branches that name an object return the same instance each time. The file-level suppressions and
 * opt-in let the code reach the library's internal `ObjectSerializer`,
 * `createSimpleEnumSerializer` and `SealedClassSerializer` directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.grok.serialization

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.chat.ChatStateFactory
import app.chat.model.FailedStep
import app.chat.model.FailedStepSerializer
import app.chat.model.GrokSurveyElement
import app.chat.model.GrokTextBoxSize
import app.chat.model.ResolvedPromptState
import app.chat.model.Step
import app.chat.model.StepSerializer
import app.chat.model.SurveyChoice
import app.chat.model.SurveyChoiceSerializer
import app.chat.model.SurveyTextSerializer
import app.chat.model.SurveyThumbsType
import app.config.MediaConfig
import app.imagine.seed.ImagineSeedConfig as GrokImagineSeedConfig
import feed.MainFeed
import app.image.args.ImagineSeedAspect
import app.image.args.ImagineSeedBase
import app.image.args.ImagineSeedModel
import app.image.args.ImagineSeedOrigin
import app.image.args.ImagineSeedPrompt
import app.image.args.ImagineSeedRatio
import app.image.args.ImagineSeedSource
import app.image.args.ImagineSeedStyle
import app.media.MediaControllerFactory
import app.navigation.GrokDeepLink
import app.paging.PagingParams
import app.render.RenderConstants
import app.render.RenderSettings
import app.signin.GenericSerializer
import app.signin.SignInMethod
import app.transition.CollectorWrapper
import app.transition.TransitionSpec
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.json.JsonElement
import java.util.UUID

/**
 * Lazily supplies the value selected by [index]: serializers for chat, navigation and image
 * models, the bundled sports team table, and initial UI state holders.
 */
class SerializerFactory(@JvmField val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        // Builds a serializer for a map keyed by `String` whose values are handled by
        // `SportTeamSerializer`. In JSON the map is written as an object whose property names are
        // the keys. A new `MapSerializer` wrapper is made on each call, but `SportTeamSerializer`
        // is named without a constructor call, so the same value serializer is shared across
        // calls. Index 1 decodes its table with `SportTeams.serializer()`, not with
        // `SportTeamSerializer`. The two indices therefore describe their map values through
        // separate serializer objects, and a change to one does not reach the other.
        0 -> MapSerializer(String.serializer(), SportTeamSerializer)
        // Falls back to an empty table if the bundled JSON cannot be decoded.
        1 -> runCatching {
            // Parses the inline literal into `Map<String, SportTeams>` with the `SportCards.json`
            // instance. The top level holds four sport keys, so a successful decode returns a
            // four-entry map. Each value is an object with a `teams` object keyed by team
            // abbreviation. Every team carries `name`, `abbreviation`, `logo` and `league`, while
            // `market` and `nickname` appear only on some entries. The decode works only if the
            // team model and this Json instance accept those missing keys. Nothing here checks
            // that each `abbreviation` matches its key. The whole text is parsed again on every
            // call with index 1.
            SportCards.json.decodeFromString(
                MapSerializer(String.serializer(), SportTeams.serializer()),
                "\n" +
                        "{\n" +
                        "  \"fc\": {\n" +
                        "    \"teams\": {\n" +
                        "      \"ALA\": {\n" +
                        "        \"name\": \"Deportivo Alavés\",\n" +
                        "        \"abbreviation\": \"ALA\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/ala/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"ATH\": {\n" +
                        "        \"name\": \"Athletic Club\",\n" +
                        "        \"abbreviation\": \"ATH\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/ath/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"ATM\": {\n" +
                        "        \"name\": \"Atlético Madrid\",\n" +
                        "        \"abbreviation\": \"ATM\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/atm/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"FCB\": {\n" +
                        "        \"name\": \"Barcelona\",\n" +
                        "        \"abbreviation\": \"FCB\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/fcb/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"CAD\": {\n" +
                        "        \"name\": \"Cádiz\",\n" +
                        "        \"abbreviation\": \"CAD\",\n" +
                        "        \"nickname\": \"Cádiz\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/cad/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"CEL\": {\n" +
                        "        \"name\": \"RC Celta de Vigo\",\n" +
                        "        \"abbreviation\": \"CEL\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/cel/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"GET\": {\n" +
                        "        \"name\": \"Getafe CF\",\n" +
                        "        \"abbreviation\": \"GET\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/get/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"GIR\": {\n" +
                        "        \"name\": \"Girona FC\",\n" +
                        "        \"abbreviation\": \"GIR\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/gir/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"GRA\": {\n" +
                        "        \"name\": \"Granada CF\",\n" +
                        "        \"abbreviation\": \"GRA\",\n" +
                        "        \"nickname\": \"Granada\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/gra/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"LPM\": {\n" +
                        "        \"name\": \"Las Palmas\",\n" +
                        "        \"abbreviation\": \"LPM\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/lpm/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"LEG\": {\n" +
                        "        \"name\": \"Leganés\",\n" +
                        "        \"abbreviation\": \"LEG\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/leg/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"ESP\": {\n" +
                        "        \"name\": \"Espanyol\",\n" +
                        "        \"abbreviation\": \"ESP\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/esp/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"MLL\": {\n" +
                        "        \"name\": \"RCD Mallorca\",\n" +
                        "        \"abbreviation\": \"MLL\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/mll/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"OSA\": {\n" +
                        "        \"name\": \"Osasuna\",\n" +
                        "        \"abbreviation\": \"OSA\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/osa/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"RAY\": {\n" +
                        "        \"name\": \"Rayo Vallecano\",\n" +
                        "        \"abbreviation\": \"RAY\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/ray/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"BET\": {\n" +
                        "        \"name\": \"Real Betis\",\n" +
                        "        \"abbreviation\": \"BET\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/bet/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"RMA\": {\n" +
                        "        \"name\": \"Real Madrid\",\n" +
                        "        \"abbreviation\": \"RMA\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/rma/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"RSO\": {\n" +
                        "        \"name\": \"Real Sociedad\",\n" +
                        "        \"abbreviation\": \"RSO\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/rso/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"SEV\": {\n" +
                        "        \"name\": \"Sevilla\",\n" +
                        "        \"abbreviation\": \"SEV\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/sev/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"VAL\": {\n" +
                        "        \"name\": \"Valencia\",\n" +
                        "        \"abbreviation\": \"VAL\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/val/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"VIL\": {\n" +
                        "        \"name\": \"Villarreal\",\n" +
                        "        \"abbreviation\": \"VIL\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/vil/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"VLD\": {\n" +
                        "        \"name\": \"Real Valladolid\",\n" +
                        "        \"abbreviation\": \"VLD\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/vld/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"ALM\": {\n" +
                        "        \"name\": \"UD Almería\",\n" +
                        "        \"abbreviation\": \"ALM\",\n" +
                        "        \"nickname\": \"Almería\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/laliga/teams/alm/logo\",\n" +
                        "        \"league\": \"LaLiga\"\n" +
                        "      },\n" +
                        "      \"ARS\": {\n" +
                        "        \"name\": \"Arsenal\",\n" +
                        "        \"abbreviation\": \"ARS\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/ars/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"AVL\": {\n" +
                        "        \"name\": \"Aston Villa\",\n" +
                        "        \"abbreviation\": \"AVL\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/avl/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"BOU\": {\n" +
                        "        \"name\": \"AFC Bournemouth\",\n" +
                        "        \"abbreviation\": \"BOU\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/bou/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"BRE\": {\n" +
                        "        \"name\": \"Brentford\",\n" +
                        "        \"abbreviation\": \"BRE\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/bre/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"BHA\": {\n" +
                        "        \"name\": \"Brighton & Hove Albion\",\n" +
                        "        \"abbreviation\": \"BHA\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/bha/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"CHE\": {\n" +
                        "        \"name\": \"Chelsea\",\n" +
                        "        \"abbreviation\": \"CHE\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/che/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"CRY\": {\n" +
                        "        \"name\": \"Crystal Palace\",\n" +
                        "        \"abbreviation\": \"CRY\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/cry/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"EVE\": {\n" +
                        "        \"name\": \"Everton\",\n" +
                        "        \"abbreviation\": \"EVE\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/eve/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"FUL\": {\n" +
                        "        \"name\": \"Fulham\",\n" +
                        "        \"abbreviation\": \"FUL\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/ful/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"IPS\": {\n" +
                        "        \"name\": \"Ipswich Town\",\n" +
                        "        \"abbreviation\": \"IPS\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/ips/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"LEI\": {\n" +
                        "        \"name\": \"Leicester City\",\n" +
                        "        \"abbreviation\": \"LEI\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/lei/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"LIV\": {\n" +
                        "        \"name\": \"Liverpool\",\n" +
                        "        \"abbreviation\": \"LIV\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/liv/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"MCI\": {\n" +
                        "        \"name\": \"Manchester City\",\n" +
                        "        \"abbreviation\": \"MCI\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/mci/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"MUN\": {\n" +
                        "        \"name\": \"Manchester United\",\n" +
                        "        \"abbreviation\": \"MUN\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/mun/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"NEW\": {\n" +
                        "        \"name\": \"Newcastle United\",\n" +
                        "        \"abbreviation\": \"NEW\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/new/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"NFO\": {\n" +
                        "        \"name\": \"Nottingham Forest\",\n" +
                        "        \"abbreviation\": \"NFO\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/nfo/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"SOU\": {\n" +
                        "        \"name\": \"Southampton\",\n" +
                        "        \"abbreviation\": \"SOU\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/sou/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"TOT\": {\n" +
                        "        \"name\": \"Tottenham Hotspur\",\n" +
                        "        \"abbreviation\": \"TOT\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/tot/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"WHU\": {\n" +
                        "        \"name\": \"West Ham United\",\n" +
                        "        \"abbreviation\": \"WHU\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/whu/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      },\n" +
                        "      \"WOL\": {\n" +
                        "        \"name\": \"Wolverhampton Wanderers\",\n" +
                        "        \"abbreviation\": \"WOL\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/fc/epl/teams/wol/logo\",\n" +
                        "        \"league\": \"Premier League\"\n" +
                        "      }\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"mlb\": {\n" +
                        "    \"teams\": {\n" +
                        "      \"ATH\": {\n" +
                        "        \"name\": \"Athletics\",\n" +
                        "        \"abbreviation\": \"ATH\",\n" +
                        "        \"nickname\": \"Athletics\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/ath/logo\",\n" +
                        "        \"league\": \"AL West\"\n" +
                        "      },\n" +
                        "      \"AZ\": {\n" +
                        "        \"name\": \"Arizona Diamondbacks\",\n" +
                        "        \"abbreviation\": \"AZ\",\n" +
                        "        \"market\": \"Arizona\",\n" +
                        "        \"nickname\": \"Diamondbacks\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/az/logo\",\n" +
                        "        \"league\": \"NL West\"\n" +
                        "      },\n" +
                        "      \"ATL\": {\n" +
                        "        \"name\": \"Atlanta Braves\",\n" +
                        "        \"abbreviation\": \"ATL\",\n" +
                        "        \"market\": \"Atlanta\",\n" +
                        "        \"nickname\": \"Braves\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/atl/logo\",\n" +
                        "        \"league\": \"NL East\"\n" +
                        "      },\n" +
                        "      \"BAL\": {\n" +
                        "        \"name\": \"Baltimore Orioles\",\n" +
                        "        \"abbreviation\": \"BAL\",\n" +
                        "        \"market\": \"Baltimore\",\n" +
                        "        \"nickname\": \"Orioles\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/bal/logo\",\n" +
                        "        \"league\": \"AL East\"\n" +
                        "      },\n" +
                        "      \"BOS\": {\n" +
                        "        \"name\": \"Boston Red Sox\",\n" +
                        "        \"abbreviation\": \"BOS\",\n" +
                        "        \"market\": \"Boston\",\n" +
                        "        \"nickname\": \"Red Sox\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/bos/logo\",\n" +
                        "        \"league\": \"AL East\"\n" +
                        "      },\n" +
                        "      \"CHC\": {\n" +
                        "        \"name\": \"Chicago Cubs\",\n" +
                        "        \"abbreviation\": \"CHC\",\n" +
                        "        \"market\": \"Chicago\",\n" +
                        "        \"nickname\": \"Cubs\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/chc/logo\",\n" +
                        "        \"league\": \"NL Central\"\n" +
                        "      },\n" +
                        "      \"CWS\": {\n" +
                        "        \"name\": \"Chicago White Sox\",\n" +
                        "        \"abbreviation\": \"CWS\",\n" +
                        "        \"market\": \"Chicago\",\n" +
                        "        \"nickname\": \"White Sox\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/cws/logo\",\n" +
                        "        \"league\": \"AL Central\"\n" +
                        "      },\n" +
                        "      \"CIN\": {\n" +
                        "        \"name\": \"Cincinnati Reds\",\n" +
                        "        \"abbreviation\": \"CIN\",\n" +
                        "        \"market\": \"Cincinnati\",\n" +
                        "        \"nickname\": \"Reds\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/cin/logo\",\n" +
                        "        \"league\": \"NL Central\"\n" +
                        "      },\n" +
                        "      \"CLE\": {\n" +
                        "        \"name\": \"Cleveland Guardians\",\n" +
                        "        \"abbreviation\": \"CLE\",\n" +
                        "        \"market\": \"Cleveland\",\n" +
                        "        \"nickname\": \"Guardians\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/cle/logo\",\n" +
                        "        \"league\": \"AL Central\"\n" +
                        "      },\n" +
                        "      \"COL\": {\n" +
                        "        \"name\": \"Colorado Rockies\",\n" +
                        "        \"abbreviation\": \"COL\",\n" +
                        "        \"market\": \"Colorado\",\n" +
                        "        \"nickname\": \"Rockies\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/col/logo\",\n" +
                        "        \"league\": \"NL West\"\n" +
                        "      },\n" +
                        "      \"DET\": {\n" +
                        "        \"name\": \"Detroit Tigers\",\n" +
                        "        \"abbreviation\": \"DET\",\n" +
                        "        \"market\": \"Detroit\",\n" +
                        "        \"nickname\": \"Tigers\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/det/logo\",\n" +
                        "        \"league\": \"AL Central\"\n" +
                        "      },\n" +
                        "      \"HOU\": {\n" +
                        "        \"name\": \"Houston Astros\",\n" +
                        "        \"abbreviation\": \"HOU\",\n" +
                        "        \"market\": \"Houston\",\n" +
                        "        \"nickname\": \"Astros\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/hou/logo\",\n" +
                        "        \"league\": \"AL West\"\n" +
                        "      },\n" +
                        "      \"KCR\": {\n" +
                        "        \"name\": \"Kansas City Royals\",\n" +
                        "        \"abbreviation\": \"KCR\",\n" +
                        "        \"market\": \"Kansas City\",\n" +
                        "        \"nickname\": \"Royals\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/kcr/logo\",\n" +
                        "        \"league\": \"AL Central\"\n" +
                        "      },\n" +
                        "      \"LAA\": {\n" +
                        "        \"name\": \"Los Angeles Angels\",\n" +
                        "        \"abbreviation\": \"LAA\",\n" +
                        "        \"market\": \"Los Angeles\",\n" +
                        "        \"nickname\": \"Angels\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/laa/logo\",\n" +
                        "        \"league\": \"AL West\"\n" +
                        "      },\n" +
                        "      \"LAD\": {\n" +
                        "        \"name\": \"Los Angeles Dodgers\",\n" +
                        "        \"abbreviation\": \"LAD\",\n" +
                        "        \"market\": \"Los Angeles\",\n" +
                        "        \"nickname\": \"Dodgers\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/lad/logo\",\n" +
                        "        \"league\": \"NL West\"\n" +
                        "      },\n" +
                        "      \"MIA\": {\n" +
                        "        \"name\": \"Miami Marlins\",\n" +
                        "        \"abbreviation\": \"MIA\",\n" +
                        "        \"market\": \"Miami\",\n" +
                        "        \"nickname\": \"Marlins\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/mia/logo\",\n" +
                        "        \"league\": \"NL East\"\n" +
                        "      },\n" +
                        "      \"MIL\": {\n" +
                        "        \"name\": \"Milwaukee Brewers\",\n" +
                        "        \"abbreviation\": \"MIL\",\n" +
                        "        \"market\": \"Milwaukee\",\n" +
                        "        \"nickname\": \"Brewers\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/mil/logo\",\n" +
                        "        \"league\": \"NL Central\"\n" +
                        "      },\n" +
                        "      \"MIN\": {\n" +
                        "        \"name\": \"Minnesota Twins\",\n" +
                        "        \"abbreviation\": \"MIN\",\n" +
                        "        \"market\": \"Minnesota\",\n" +
                        "        \"nickname\": \"Twins\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/min/logo\",\n" +
                        "        \"league\": \"AL Central\"\n" +
                        "      },\n" +
                        "      \"NYM\": {\n" +
                        "        \"name\": \"New York Mets\",\n" +
                        "        \"abbreviation\": \"NYM\",\n" +
                        "        \"market\": \"New York\",\n" +
                        "        \"nickname\": \"Mets\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/nym/logo\",\n" +
                        "        \"league\": \"NL East\"\n" +
                        "      },\n" +
                        "      \"NYY\": {\n" +
                        "        \"name\": \"New York Yankees\",\n" +
                        "        \"abbreviation\": \"NYY\",\n" +
                        "        \"market\": \"New York\",\n" +
                        "        \"nickname\": \"Yankees\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/nyy/logo\",\n" +
                        "        \"league\": \"AL East\"\n" +
                        "      },\n" +
                        "      \"PHI\": {\n" +
                        "        \"name\": \"Philadelphia Phillies\",\n" +
                        "        \"abbreviation\": \"PHI\",\n" +
                        "        \"market\": \"Philadelphia\",\n" +
                        "        \"nickname\": \"Phillies\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/phi/logo\",\n" +
                        "        \"league\": \"NL East\"\n" +
                        "      },\n" +
                        "      \"PIT\": {\n" +
                        "        \"name\": \"Pittsburgh Pirates\",\n" +
                        "        \"abbreviation\": \"PIT\",\n" +
                        "        \"market\": \"Pittsburgh\",\n" +
                        "        \"nickname\": \"Pirates\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/pit/logo\",\n" +
                        "        \"league\": \"NL Central\"\n" +
                        "      },\n" +
                        "      \"SDP\": {\n" +
                        "        \"name\": \"San Diego Padres\",\n" +
                        "        \"abbreviation\": \"SDP\",\n" +
                        "        \"market\": \"San Diego\",\n" +
                        "        \"nickname\": \"Padres\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/sdp/logo\",\n" +
                        "        \"league\": \"NL West\"\n" +
                        "      },\n" +
                        "      \"SFG\": {\n" +
                        "        \"name\": \"San Francisco Giants\",\n" +
                        "        \"abbreviation\": \"SFG\",\n" +
                        "        \"market\": \"San Francisco\",\n" +
                        "        \"nickname\": \"Giants\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/sfg/logo\",\n" +
                        "        \"league\": \"NL West\"\n" +
                        "      },\n" +
                        "      \"SEA\": {\n" +
                        "        \"name\": \"Seattle Mariners\",\n" +
                        "        \"abbreviation\": \"SEA\",\n" +
                        "        \"market\": \"Seattle\",\n" +
                        "        \"nickname\": \"Mariners\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/sea/logo\",\n" +
                        "        \"league\": \"AL West\"\n" +
                        "      },\n" +
                        "      \"STL\": {\n" +
                        "        \"name\": \"St. Louis Cardinals\",\n" +
                        "        \"abbreviation\": \"STL\",\n" +
                        "        \"market\": \"St. Louis\",\n" +
                        "        \"nickname\": \"Cardinals\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/stl/logo\",\n" +
                        "        \"league\": \"NL Central\"\n" +
                        "      },\n" +
                        "      \"TBR\": {\n" +
                        "        \"name\": \"Tampa Bay Rays\",\n" +
                        "        \"abbreviation\": \"TBR\",\n" +
                        "        \"market\": \"Tampa Bay\",\n" +
                        "        \"nickname\": \"Rays\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/tbr/logo\",\n" +
                        "        \"league\": \"AL East\"\n" +
                        "      },\n" +
                        "      \"TEX\": {\n" +
                        "        \"name\": \"Texas Rangers\",\n" +
                        "        \"abbreviation\": \"TEX\",\n" +
                        "        \"market\": \"Texas\",\n" +
                        "        \"nickname\": \"Rangers\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/tex/logo\",\n" +
                        "        \"league\": \"AL West\"\n" +
                        "      },\n" +
                        "      \"TOR\": {\n" +
                        "        \"name\": \"Toronto Blue Jays\",\n" +
                        "        \"abbreviation\": \"TOR\",\n" +
                        "        \"market\": \"Toronto\",\n" +
                        "        \"nickname\": \"Blue Jays\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/tor/logo\",\n" +
                        "        \"league\": \"AL East\"\n" +
                        "      },\n" +
                        "      \"WSH\": {\n" +
                        "        \"name\": \"Washington Nationals\",\n" +
                        "        \"abbreviation\": \"WSH\",\n" +
                        "        \"market\": \"Washington\",\n" +
                        "        \"nickname\": \"Nationals\",\n" +
                        "        \"logo\": \"https://assets.example/sport-cards/mlb/teams/wsh/logo\",\n" +
                        "        \"league\": \"NL East\"\n" +
                        "      }\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"nfl\": {\n" +
                        "    \"teams\": {\n" +
                        "      \"ARI\": {\n" +
                        "        \"name\": \"Arizona Cardinals\",\n" +
                        "        \"abbreviation\": \"ARI\",\n" +
                        "        \"market\": \"Arizona\",\n" +
                        "        \"nickname\": \"Cardinals\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857199178557894656/meo5LH8O?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC West\"\n" +
                        "      },\n" +
                        "      \"ATL\": {\n" +
                        "        \"name\": \"Atlanta Falcons\",\n" +
                        "        \"abbreviation\": \"ATL\",\n" +
                        "        \"market\": \"Atlanta\",\n" +
                        "        \"nickname\": \"Falcons\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857199664455454721/bIT3kByE?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC South\"\n" +
                        "      },\n" +
                        "      \"BAL\": {\n" +
                        "        \"name\": \"Baltimore Ravens\",\n" +
                        "        \"abbreviation\": \"BAL\",\n" +
                        "        \"market\": \"Baltimore\",\n" +
                        "        \"nickname\": \"Ravens\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857194578731831296/NmKX9MsJ?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC North\"\n" +
                        "      },\n" +
                        "      \"BUF\": {\n" +
                        "        \"name\": \"Buffalo Bills\",\n" +
                        "        \"abbreviation\": \"BUF\",\n" +
                        "        \"market\": \"Buffalo\",\n" +
                        "        \"nickname\": \"Bills\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857199897474174976/KllYZIGz?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC East\"\n" +
                        "      },\n" +
                        "      \"CAR\": {\n" +
                        "        \"name\": \"Carolina Panthers\",\n" +
                        "        \"abbreviation\": \"CAR\",\n" +
                        "        \"market\": \"Carolina\",\n" +
                        "        \"nickname\": \"Panthers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857195084254523392/VySQ_pb9?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC South\"\n" +
                        "      },\n" +
                        "      \"CHI\": {\n" +
                        "        \"name\": \"Chicago Bears\",\n" +
                        "        \"abbreviation\": \"CHI\",\n" +
                        "        \"market\": \"Chicago\",\n" +
                        "        \"nickname\": \"Bears\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1858950564475797504/jDNT1Z8k?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC North\"\n" +
                        "      },\n" +
                        "      \"CIN\": {\n" +
                        "        \"name\": \"Cincinnati Bengals\",\n" +
                        "        \"abbreviation\": \"CIN\",\n" +
                        "        \"market\": \"Cincinnati\",\n" +
                        "        \"nickname\": \"Bengals\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857200092710588416/Zw5jV26o?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC North\"\n" +
                        "      },\n" +
                        "      \"CLE\": {\n" +
                        "        \"name\": \"Cleveland Browns\",\n" +
                        "        \"abbreviation\": \"CLE\",\n" +
                        "        \"market\": \"Cleveland\",\n" +
                        "        \"nickname\": \"Browns\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857200271509651456/ygoePEol?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC North\"\n" +
                        "      },\n" +
                        "      \"DAL\": {\n" +
                        "        \"name\": \"Dallas Cowboys\",\n" +
                        "        \"abbreviation\": \"DAL\",\n" +
                        "        \"market\": \"Dallas\",\n" +
                        "        \"nickname\": \"Cowboys\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857198847505616896/gsDH2_-y?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC East\"\n" +
                        "      },\n" +
                        "      \"DEN\": {\n" +
                        "        \"name\": \"Denver Broncos\",\n" +
                        "        \"abbreviation\": \"DEN\",\n" +
                        "        \"market\": \"Denver\",\n" +
                        "        \"nickname\": \"Broncos\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857196928561254400/898BfYP7?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC West\"\n" +
                        "      },\n" +
                        "      \"DET\": {\n" +
                        "        \"name\": \"Detroit Lions\",\n" +
                        "        \"abbreviation\": \"DET\",\n" +
                        "        \"market\": \"Detroit\",\n" +
                        "        \"nickname\": \"Lions\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857197185604997120/zxxvzEYg?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC North\"\n" +
                        "      },\n" +
                        "      \"GB\": {\n" +
                        "        \"name\": \"Green Bay Packers\",\n" +
                        "        \"abbreviation\": \"GB\",\n" +
                        "        \"market\": \"Green Bay\",\n" +
                        "        \"nickname\": \"Packers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857197378974928896/_obcd4uX?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC North\"\n" +
                        "      },\n" +
                        "      \"HOU\": {\n" +
                        "        \"name\": \"Houston Texans\",\n" +
                        "        \"abbreviation\": \"HOU\",\n" +
                        "        \"market\": \"Houston\",\n" +
                        "        \"nickname\": \"Texans\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857203766379896832/Y7vssxs-?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC South\"\n" +
                        "      },\n" +
                        "      \"IND\": {\n" +
                        "        \"name\": \"Indianapolis Colts\",\n" +
                        "        \"abbreviation\": \"IND\",\n" +
                        "        \"market\": \"Indianapolis\",\n" +
                        "        \"nickname\": \"Colts\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857200825866616832/O7BXZvmx?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC South\"\n" +
                        "      },\n" +
                        "      \"JAX\": {\n" +
                        "        \"name\": \"Jacksonville Jaguars\",\n" +
                        "        \"abbreviation\": \"JAX\",\n" +
                        "        \"market\": \"Jacksonville\",\n" +
                        "        \"nickname\": \"Jaguars\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857203984475316224/A_dP9acL?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC South\"\n" +
                        "      },\n" +
                        "      \"KC\": {\n" +
                        "        \"name\": \"Kansas City Chiefs\",\n" +
                        "        \"abbreviation\": \"KC\",\n" +
                        "        \"market\": \"Kansas City\",\n" +
                        "        \"nickname\": \"Chiefs\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857204097352380418/eA-VtGTP?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC West\"\n" +
                        "      },\n" +
                        "      \"LV\": {\n" +
                        "        \"name\": \"Las Vegas Raiders\",\n" +
                        "        \"abbreviation\": \"LV\",\n" +
                        "        \"market\": \"Las Vegas\",\n" +
                        "        \"nickname\": \"Raiders\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857201697493295105/4K1kevX6?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC West\"\n" +
                        "      },\n" +
                        "      \"LAC\": {\n" +
                        "        \"name\": \"Los Angeles Chargers\",\n" +
                        "        \"abbreviation\": \"LAC\",\n" +
                        "        \"market\": \"Los Angeles\",\n" +
                        "        \"nickname\": \"Chargers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857197937643692032/QsicA8-I?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC West\"\n" +
                        "      },\n" +
                        "      \"LAR\": {\n" +
                        "        \"name\": \"Los Angeles Rams\",\n" +
                        "        \"abbreviation\": \"LAR\",\n" +
                        "        \"market\": \"Los Angeles\",\n" +
                        "        \"nickname\": \"Rams\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857202009125834752/hN3HYd8C?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC West\"\n" +
                        "      },\n" +
                        "      \"MIA\": {\n" +
                        "        \"name\": \"Miami Dolphins\",\n" +
                        "        \"abbreviation\": \"MIA\",\n" +
                        "        \"market\": \"Miami\",\n" +
                        "        \"nickname\": \"Dolphins\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857204413942607872/rKGGtIHX?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC East\"\n" +
                        "      },\n" +
                        "      \"MIN\": {\n" +
                        "        \"name\": \"Minnesota Vikings\",\n" +
                        "        \"abbreviation\": \"MIN\",\n" +
                        "        \"market\": \"Minnesota\",\n" +
                        "        \"nickname\": \"Vikings\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857202255432159232/nohew9qL?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC North\"\n" +
                        "      },\n" +
                        "      \"NE\": {\n" +
                        "        \"name\": \"New England Patriots\",\n" +
                        "        \"abbreviation\": \"NE\",\n" +
                        "        \"market\": \"New England\",\n" +
                        "        \"nickname\": \"Patriots\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857204611582496768/2AhhTOAF?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC East\"\n" +
                        "      },\n" +
                        "      \"NO\": {\n" +
                        "        \"name\": \"New Orleans Saints\",\n" +
                        "        \"abbreviation\": \"NO\",\n" +
                        "        \"market\": \"New Orleans\",\n" +
                        "        \"nickname\": \"Saints\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857202551684280320/T2zqgPah?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC South\"\n" +
                        "      },\n" +
                        "      \"NYG\": {\n" +
                        "        \"name\": \"New York Giants\",\n" +
                        "        \"abbreviation\": \"NYG\",\n" +
                        "        \"market\": \"New York\",\n" +
                        "        \"nickname\": \"Giants\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857198590357082112/4jy6ge32?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC East\"\n" +
                        "      },\n" +
                        "      \"NYJ\": {\n" +
                        "        \"name\": \"New York Jets\",\n" +
                        "        \"abbreviation\": \"NYJ\",\n" +
                        "        \"market\": \"New York\",\n" +
                        "        \"nickname\": \"Jets\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1858950962259390464/n_t9BK1r?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC East\"\n" +
                        "      },\n" +
                        "      \"PHI\": {\n" +
                        "        \"name\": \"Philadelphia Eagles\",\n" +
                        "        \"abbreviation\": \"PHI\",\n" +
                        "        \"market\": \"Philadelphia\",\n" +
                        "        \"nickname\": \"Eagles\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857204825701634048/L-BuoAZC?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC East\"\n" +
                        "      },\n" +
                        "      \"PIT\": {\n" +
                        "        \"name\": \"Pittsburgh Steelers\",\n" +
                        "        \"abbreviation\": \"PIT\",\n" +
                        "        \"market\": \"Pittsburgh\",\n" +
                        "        \"nickname\": \"Steelers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857202773634285568/nvzNSkEJ?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC North\"\n" +
                        "      },\n" +
                        "      \"SF\": {\n" +
                        "        \"name\": \"San Francisco 49ers\",\n" +
                        "        \"abbreviation\": \"SF\",\n" +
                        "        \"market\": \"San Francisco\",\n" +
                        "        \"nickname\": \"49ers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857197690129453056/5AND5ve5?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC West\"\n" +
                        "      },\n" +
                        "      \"SEA\": {\n" +
                        "        \"name\": \"Seattle Seahawks\",\n" +
                        "        \"abbreviation\": \"SEA\",\n" +
                        "        \"market\": \"Seattle\",\n" +
                        "        \"nickname\": \"Seahawks\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857203078341996544/_qbhx789?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC West\"\n" +
                        "      },\n" +
                        "      \"TB\": {\n" +
                        "        \"name\": \"Tampa Bay Buccaneers\",\n" +
                        "        \"abbreviation\": \"TB\",\n" +
                        "        \"market\": \"Tampa Bay\",\n" +
                        "        \"nickname\": \"Buccaneers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857203295590215680/es0PKfbf?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC South\"\n" +
                        "      },\n" +
                        "      \"TEN\": {\n" +
                        "        \"name\": \"Tennessee Titans\",\n" +
                        "        \"abbreviation\": \"TEN\",\n" +
                        "        \"market\": \"Tennessee\",\n" +
                        "        \"nickname\": \"Titans\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857203522183254017/orDYsGxg?format=png&name=orig\",\n" +
                        "        \"league\": \"AFC South\"\n" +
                        "      },\n" +
                        "      \"WAS\": {\n" +
                        "        \"name\": \"Washington Commanders\",\n" +
                        "        \"abbreviation\": \"WAS\",\n" +
                        "        \"market\": \"Washington\",\n" +
                        "        \"nickname\": \"Commanders\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1857205032250118144/pm5PbTGs?format=png&name=orig\",\n" +
                        "        \"league\": \"NFC East\"\n" +
                        "      }\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"nba\": {\n" +
                        "    \"teams\": {\n" +
                        "      \"ATL\": {\n" +
                        "        \"name\": \"Atlanta Hawks\",\n" +
                        "        \"abbreviation\": \"ATL\",\n" +
                        "        \"market\": \"Atlanta\",\n" +
                        "        \"nickname\": \"Hawks\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642108097646592/YwvQGpvZ?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"BOS\": {\n" +
                        "        \"name\": \"Boston Celtics\",\n" +
                        "        \"abbreviation\": \"BOS\",\n" +
                        "        \"market\": \"Boston\",\n" +
                        "        \"nickname\": \"Celtics\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107271352321/xqZJBOfE?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"BKN\": {\n" +
                        "        \"name\": \"Brooklyn Nets\",\n" +
                        "        \"abbreviation\": \"BKN\",\n" +
                        "        \"market\": \"Brooklyn\",\n" +
                        "        \"nickname\": \"Nets\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107594313728/5-ODNzX7?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"CHA\": {\n" +
                        "        \"name\": \"Charlotte Hornets\",\n" +
                        "        \"abbreviation\": \"CHA\",\n" +
                        "        \"market\": \"Charlotte\",\n" +
                        "        \"nickname\": \"Hornets\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642108051542017/vMMmRjXQ?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"CHI\": {\n" +
                        "        \"name\": \"Chicago Bulls\",\n" +
                        "        \"abbreviation\": \"CHI\",\n" +
                        "        \"market\": \"Chicago\",\n" +
                        "        \"nickname\": \"Bulls\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107338510336/DryAwwM_?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"CLE\": {\n" +
                        "        \"name\": \"Cleveland Cavaliers\",\n" +
                        "        \"abbreviation\": \"CLE\",\n" +
                        "        \"market\": \"Cleveland\",\n" +
                        "        \"nickname\": \"Cavaliers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642108210937857/8QBJ17jq?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"DAL\": {\n" +
                        "        \"name\": \"Dallas Mavericks\",\n" +
                        "        \"abbreviation\": \"DAL\",\n" +
                        "        \"market\": \"Dallas\",\n" +
                        "        \"nickname\": \"Mavericks\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107850219522/6gOhxKos?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"DEN\": {\n" +
                        "        \"name\": \"Denver Nuggets\",\n" +
                        "        \"abbreviation\": \"DEN\",\n" +
                        "        \"market\": \"Denver\",\n" +
                        "        \"nickname\": \"Nuggets\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642106906464257/BnqiWFrU?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"DET\": {\n" +
                        "        \"name\": \"Detroit Pistons\",\n" +
                        "        \"abbreviation\": \"DET\",\n" +
                        "        \"market\": \"Detroit\",\n" +
                        "        \"nickname\": \"Pistons\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642108017999874/DQwGI3Xq?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"GSW\": {\n" +
                        "        \"name\": \"Golden State Warriors\",\n" +
                        "        \"abbreviation\": \"GSW\",\n" +
                        "        \"market\": \"Golden State\",\n" +
                        "        \"nickname\": \"Warriors\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1233472032676859904/7iEuu1YA?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"HOU\": {\n" +
                        "        \"name\": \"Houston Rockets\",\n" +
                        "        \"abbreviation\": \"HOU\",\n" +
                        "        \"market\": \"Houston\",\n" +
                        "        \"nickname\": \"Rockets\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182541207123062785/4tKW406g?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"IND\": {\n" +
                        "        \"name\": \"Indiana Pacers\",\n" +
                        "        \"abbreviation\": \"IND\",\n" +
                        "        \"market\": \"Indiana\",\n" +
                        "        \"nickname\": \"Pacers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107854422020/hKY6NL-x?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"LAC\": {\n" +
                        "        \"name\": \"L.A. Clippers\",\n" +
                        "        \"abbreviation\": \"LAC\",\n" +
                        "        \"market\": \"L.A.\",\n" +
                        "        \"nickname\": \"Clippers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1850989171617288192/xHXUI3qs?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"LAL\": {\n" +
                        "        \"name\": \"Los Angeles Lakers\",\n" +
                        "        \"abbreviation\": \"LAL\",\n" +
                        "        \"market\": \"Los Angeles\",\n" +
                        "        \"nickname\": \"Lakers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107720163330/v8MlCOF8?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"MEM\": {\n" +
                        "        \"name\": \"Memphis Grizzlies\",\n" +
                        "        \"abbreviation\": \"MEM\",\n" +
                        "        \"market\": \"Memphis\",\n" +
                        "        \"nickname\": \"Grizzlies\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107900551168/unG2FpTJ?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"MIA\": {\n" +
                        "        \"name\": \"Miami Heat\",\n" +
                        "        \"abbreviation\": \"MIA\",\n" +
                        "        \"market\": \"Miami\",\n" +
                        "        \"nickname\": \"Heat\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182542324921798656/nYaJzfvq?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"MIL\": {\n" +
                        "        \"name\": \"Milwaukee Bucks\",\n" +
                        "        \"abbreviation\": \"MIL\",\n" +
                        "        \"market\": \"Milwaukee\",\n" +
                        "        \"nickname\": \"Bucks\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642106935869440/ksP0qahA?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"MIN\": {\n" +
                        "        \"name\": \"Minnesota Timberwolves\",\n" +
                        "        \"abbreviation\": \"MIN\",\n" +
                        "        \"market\": \"Minnesota\",\n" +
                        "        \"nickname\": \"Timberwolves\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107984384000/bU_zZej6?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"NOP\": {\n" +
                        "        \"name\": \"New Orleans Pelicans\",\n" +
                        "        \"abbreviation\": \"NOP\",\n" +
                        "        \"market\": \"New Orleans\",\n" +
                        "        \"nickname\": \"Pelicans\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642106604519424/6bElZ1DO?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"NYK\": {\n" +
                        "        \"name\": \"New York Knicks\",\n" +
                        "        \"abbreviation\": \"NYK\",\n" +
                        "        \"market\": \"New York\",\n" +
                        "        \"nickname\": \"Knicks\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107648839681/SrXUC-3l?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"OKC\": {\n" +
                        "        \"name\": \"Oklahoma City Thunder\",\n" +
                        "        \"abbreviation\": \"OKC\",\n" +
                        "        \"market\": \"Oklahoma City\",\n" +
                        "        \"nickname\": \"Thunder\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642108110237697/k_sKDnWN?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"ORL\": {\n" +
                        "        \"name\": \"Orlando Magic\",\n" +
                        "        \"abbreviation\": \"ORL\",\n" +
                        "        \"market\": \"Orlando\",\n" +
                        "        \"nickname\": \"Magic\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642106554126336/AtXCLO3l?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"PHI\": {\n" +
                        "        \"name\": \"Philadelphia 76ers\",\n" +
                        "        \"abbreviation\": \"PHI\",\n" +
                        "        \"market\": \"Philadelphia\",\n" +
                        "        \"nickname\": \"76ers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107208462336/DoliTnoL?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"PHX\": {\n" +
                        "        \"name\": \"Phoenix Suns\",\n" +
                        "        \"abbreviation\": \"PHX\",\n" +
                        "        \"market\": \"Phoenix\",\n" +
                        "        \"nickname\": \"Suns\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642108051542016/zViQffO8?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"POR\": {\n" +
                        "        \"name\": \"Portland Trail Blazers\",\n" +
                        "        \"abbreviation\": \"POR\",\n" +
                        "        \"market\": \"Portland\",\n" +
                        "        \"nickname\": \"Trail Blazers\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642108076707841/weoJZxPz?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"SAC\": {\n" +
                        "        \"name\": \"Sacramento Kings\",\n" +
                        "        \"abbreviation\": \"SAC\",\n" +
                        "        \"market\": \"Sacramento\",\n" +
                        "        \"nickname\": \"Kings\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642108072517632/ksxSpT-C?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"SAS\": {\n" +
                        "        \"name\": \"San Antonio Spurs\",\n" +
                        "        \"abbreviation\": \"SAS\",\n" +
                        "        \"market\": \"San Antonio\",\n" +
                        "        \"nickname\": \"Spurs\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182540051365814272/F71vUCji?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"TOR\": {\n" +
                        "        \"name\": \"Toronto Raptors\",\n" +
                        "        \"abbreviation\": \"TOR\",\n" +
                        "        \"market\": \"Toronto\",\n" +
                        "        \"nickname\": \"Raptors\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107661471746/6n6_lTC1?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      },\n" +
                        "      \"UTA\": {\n" +
                        "        \"name\": \"Utah Jazz\",\n" +
                        "        \"abbreviation\": \"UTA\",\n" +
                        "        \"market\": \"Utah\",\n" +
                        "        \"nickname\": \"Jazz\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1850988299080323072/VG5J2xa8?format=png&name=orig\",\n" +
                        "        \"league\": \"Western Conference\"\n" +
                        "      },\n" +
                        "      \"WAS\": {\n" +
                        "        \"name\": \"Washington Wizards\",\n" +
                        "        \"abbreviation\": \"WAS\",\n" +
                        "        \"market\": \"Washington\",\n" +
                        "        \"nickname\": \"Wizards\",\n" +
                        "        \"logo\": \"https://media.example/semantic_core_img/1182642107304951809/tcK5s0os?format=png&name=orig\",\n" +
                        "        \"league\": \"Eastern Conference\"\n" +
                        "      }\n" +
                        "    }\n" +
                        "  }\n" +
                        "}\n",
            )
        }.getOrElse {
            // Any `Throwable` raised while decoding ends up here, whether it is a syntax error, a
            // missing required field or an error thrown while setting up the serializer. It is
            // dropped without logging or rethrowing, so callers get a map of size 0 and cannot
            // tell a failed decode from an empty table. A single bad edit in the literal empties
            // the whole table instead of dropping just the broken entry. Examples are a missing
            // comma between two teams or a quote written without its backslash inside the Kotlin
            // string. After editing the JSON, check that the decoded map still has four entries.
            emptyMap<String, SportTeams>()
        }

        // Returns the float literal 0.9 boxed as `java.lang.Float`, because `invoke` returns
        // `Any`. A caller has to cast with `as Float`. Writing `as Double` or `as Number` followed
        // by a double-specific use would throw a ClassCastException or lose the intended type.
        // Nothing in this class gives the number a meaning, so that meaning lives with whoever
        // reads index 2. Unlike the serializer branches, this allocates nothing new beyond the
        // box. The JVM may reuse a box or build a fresh one, so compare results by value, never by
        // reference.
        2 -> .9f
        // Builds a serializer for a list of arbitrary JSON values. It is useful where the element
        // shape is not fixed and the caller inspects each `JsonElement` itself, for example by
        // checking whether it is a `JsonObject` or a `JsonPrimitive`. `JsonElement.serializer()`
        // works only with the Json format. Using this list serializer with another kotlinx format,
        // such as a binary one, throws at encode or decode time. An empty JSON array decodes to an
        // empty list, and a top-level value that is not an array is rejected by the list
        // serializer.
        3 -> ListSerializer(JsonElement.serializer())
        // Calls the `MediaControllerFactory` constructor with the long literal `1L` on every call,
        // so each invocation for index 4 gets its own instance and no two callers share it. The
        // argument is fixed here and cannot be changed through `SerializerFactory`. A caller that
        // needs a different argument has to build the object itself. Any state the object holds
        // belongs to that caller's instance alone and is discarded when the caller drops its
        // reference. Nothing in this class keeps a reference to it afterwards.
        4 -> MediaControllerFactory(1L)
        // Creates a Compose `MutableIntState` whose value starts at 0. It stores a primitive int,
        // so reads and writes through `intValue` avoid the boxing that `mutableStateOf<Int>` would
        // need. Composables that read it during composition are recomposed after it changes. Each
        // call returns a new, independent holder. Two callers that both invoke index 5 get
        // separate counters, and a write to one is not seen through the other. Callers that need
        // shared state have to pass a single result around rather than call the factory again.
        5 -> mutableIntStateOf(0)
        // `GenericSerializer` appears as a value, not a constructor call, so in Kotlin it names an
        // object or a companion object. Every call for index 6 returns that same single instance.
        // Unlike the `ListSerializer` and `MapSerializer` branches, no new wrapper is made here.
        // Any state that object holds is therefore shared by all callers of index 6 and by any
        // other code that names it directly. That shared state stays alive for as long as its
        // class stays loaded, independent of this factory.
        6 -> GenericSerializer
        // Calls `serializer()` on `SignInMethod` through the type name, which in Kotlin resolves
        // to a member of its companion object or of the declaration itself. The result encodes and
        // decodes `SignInMethod` values. How those values appear on the wire, for example whether
        // an enum is written by constant name or a class as an object, is set by that declaration,
        // not here. Whether repeated calls return one shared serializer depends on that
        // declaration too.
        7 -> SignInMethod.serializer()
        // Builds a new `ChatStateFactory` with no arguments on each call, relying on its
        // no-argument constructor or on default parameter values. Two calls for index 8 yield
        // separate objects, so whatever state one accumulates is invisible to the other. A caller
        // that expects to find earlier chat state again must keep the first result instead of
        // calling the factory a second time. Like the other constructor branches, this object is
        // not kept by `SerializerFactory` once returned.
        8 -> ChatStateFactory()
        // Builds a new `CollectorWrapper` with no arguments on every call, so each caller of index
        // 9 owns a distinct instance. Nothing here subscribes, starts or closes it. Any setup or
        // teardown the object needs is left to the code that receives it. Because the factory
        // keeps no reference, dropping the returned object is the only way it goes out of use from
        // this class's side. Repeated calls never hand back an instance that an earlier caller has
        // already set up.
        9 -> CollectorWrapper()
        // Builds a new `TransitionSpec` with no arguments on every call, relying on its
        // no-argument constructor or on default parameter values. Each result is independent:
        // changes one caller makes to the returned object do not appear in objects returned later
        // for index 10. Callers that need a configured spec have to apply that configuration after
        // receiving it, because this branch passes nothing in.
        10 -> TransitionSpec()
        // Builds a list serializer whose elements are polymorphic over `GrokSurveyElement`. The
        // three classes and three serializers are paired by position: `SurveyChoice` with
        // `SurveyChoiceSerializer`, `Step` with `StepSerializer`, `FailedStep` with
        // `FailedStepSerializer`. The constructor requires both arrays to have the same length. In
        // JSON each element carries a class discriminator whose value is the chosen subclass
        // serializer's serial name. Decoding an unlisted name, or encoding a subclass missing from
        // the arrays, throws a SerializationException. The string is the base descriptor name and
        // is unrelated to the Kotlin package. The trailing empty array supplies no class
        // annotations.
        11 -> ListSerializer(
            SealedClassSerializer(
                "ai.x.grok.chat.model.GrokSurveyElement",
                GrokSurveyElement::class,
                arrayOf(
                    SurveyChoice::class,
                    Step::class,
                    FailedStep::class,
                ),
                arrayOf(
                    SurveyChoiceSerializer,
                    StepSerializer,
                    FailedStepSerializer,
                ),
                arrayOf(),
            )
        )

        // Builds a serializer for a plain list of strings, so a JSON array such as `["a","b"]`
        // decodes to a two-element `List<String>`. The `else` branch returns an identical
        // serializer. A caller that passes an unexpected index therefore gets something that works
        // for string lists and fails only when the data has a different shape. A new wrapper is
        // made per call, but `String.serializer()` returns the library's shared string serializer.
        12 -> ListSerializer(String.serializer())
        // `ResolvedPromptState` is passed where a `KSerializer` is required, so it names an object
        // or a companion object that serializes list elements. A new list wrapper is made on each
        // call, while the element serializer is the same single instance every time. The element's
        // encoded shape, and any failure on malformed elements, come entirely from that object. An
        // empty JSON array decodes to an empty list without touching the element serializer at
        // all.
        13 -> ListSerializer(ResolvedPromptState)
        // Calls `serializer()` on the `GrokTextBoxSize` enum through its type name. That
        // serializer takes into account any serial-name annotations on the constants. Index 16
        // builds its own serializer for the same enum instead. Data written with one is read back
        // correctly by the other only if both agree on every constant's encoded name, which holds
        // when no constant has a custom serial name.
        14 -> GrokTextBoxSize.serializer()
        // Wraps `SurveyTextSerializer`, used as a value and therefore a single object, in a list
        // serializer. The element form and element type come from that object. The list layer only
        // adds the surrounding array and encodes elements in order, so the decoded list keeps the
        // same order as the JSON array. Like the other list branches, each call builds a new
        // wrapper around the same element serializer.
        15 -> ListSerializer(SurveyTextSerializer)
        // Builds an enum serializer directly from the internal library helper, using the given
        // serial name for its descriptor and `values()` for the constants. Each constant is
        // encoded by its Kotlin name, and the descriptor lists the constants in declaration order.
        // Decoding a string that matches no constant name throws a SerializationException, and so
        // does encoding a value missing from the array. Renaming a constant in the enum changes
        // its encoded form and breaks reading of text written before the rename.
        16 -> createSimpleEnumSerializer(
            "ai.x.grok.chat.model.GrokTextBoxSize",
            GrokTextBoxSize.values(),
        )

        // Same pattern as index 14, here for `SurveyThumbsType`: returns the serializer reached
        // through the type name, which takes into account any serial-name annotations on the
        // constants. Its output can be compared with index 18, which describes the same enum
        // through the library helper. The two agree only while no constant has a custom serial
        // name.
        17 -> SurveyThumbsType.serializer()
        // Describes `SurveyThumbsType` through the internal helper, naming each element after its
        // constant's Kotlin name in `values()` order. For example, a constant declared as `UP`
        // would be written as the JSON string `"UP"`, and reading `"up"` would throw because
        // matching is case-sensitive. The serial name string becomes the descriptor name and does
        // not have to match the Kotlin package of the enum.
        18 -> createSimpleEnumSerializer(
            "ai.x.grok.chat.model.SurveyThumbsType",
            SurveyThumbsType.values(),
        )

        // Wraps the single `GrokDeepLink.Imagine.Landing` instance in a serializer for objects.
        // Encoding writes an empty structure, which is `{}` in JSON. Decoding reads that structure
        // and always returns this same instance, so `===` against `GrokDeepLink.Imagine.Landing`
        // holds after a round trip. An input object that carries properties is rejected unless the
        // Json instance is set to ignore unknown keys. The empty array means the descriptor
        // carries no class annotations.
        19 -> ObjectSerializer(
            "ai.x.navigation.GrokDeepLink.Imagine.Landing",
            GrokDeepLink.Imagine.Landing,
            arrayOf(),
        )

        // Same shape as index 19. Decoding yields the single GrokDeepLink.CyriVel instance. The
        // serial name must not collide with those of the other deep link objects.
        20 -> ObjectSerializer(
            "ai.x.navigation.GrokDeepLink.CyriVel",
            GrokDeepLink.CyriVel,
            arrayOf(),
        )

        // Same construction as indices 19 and 20, for `GrokDeepLink.Voice`. It writes no fields
        // and always decodes to the one `Voice` instance. A new serializer wrapper is made on each
        // call, but every wrapper hands back the same object. Code that compares a decoded deep
        // link to `GrokDeepLink.Voice` by reference therefore keeps working.
        21 -> ObjectSerializer(
            "ai.x.navigation.GrokDeepLink.Voice",
            GrokDeepLink.Voice,
            arrayOf(),
        )

        // Builds a polymorphic serializer rooted at `GrokImagineSeedConfig`, an import alias of
        // `app.imagine.seed.ImagineSeedConfig`, so `::class` refers to that class. Classes and
        // serializers are paired by position. For example, `MainFeed` goes with the inline object
        // serializer, `ImagineSeedPrompt` with `ImagineSeedOrigin`, `ImagineSeedModel` with
        // `ImagineSeedBase`, `ImagineSeedStyle` with `ImagineSeedSource` and `ImagineSeedRatio`
        // with `ImagineSeedAspect`. Moving an entry in one array without the other pairs a class
        // with a different serializer. The JSON discriminator value for each subclass is its
        // paired serializer's serial name, and the `MainFeed` name is nested under the base name.
        22 -> SealedClassSerializer(
            "ai.x.grok.image.args.GrokImagineSeedConfig",
            GrokImagineSeedConfig::class,
            arrayOf(
                MainFeed::class,
                ImagineSeedPrompt::class,
                ImagineSeedModel::class,
                ImagineSeedStyle::class,
                ImagineSeedRatio::class,
                ImagineSeedModel::class,
                ImagineSeedStyle::class,
                ImagineSeedPrompt::class,
            ),
            arrayOf(
                ObjectSerializer(
                    "ai.x.grok.image.args.GrokImagineSeedConfig.MainFeed",
                    MainFeed,
                    arrayOf(),
                ),
                ImagineSeedOrigin,
                ImagineSeedBase,
                ImagineSeedSource,
                ImagineSeedAspect,
                ImagineSeedBase,
                ImagineSeedSource,
                ImagineSeedOrigin,
            ),
            arrayOf(),
        )

        // `MediaConfig` is passed where a `KSerializer` is expected, so it names an object or a
        // companion object that describes each element. The result handles a JSON array of those
        // elements in order. Each call makes a new list wrapper around the one shared element
        // serializer. Any rules about missing or extra fields inside an element come from
        // `MediaConfig` and from the Json instance the caller uses.
        23 -> ListSerializer(MediaConfig)
        // The block's value is its last expression. The read on the next line is there only for
        // its side effect and its result is discarded. Removing that read, or moving it after
        // `RenderSettings`, would change which of the two objects is set up first on the first
        // call for index 24.
        24 -> {
            // Reading scale makes sure RenderConstants is initialized first.
            RenderConstants.scale
            // `RenderSettings` is named without a constructor call, so it is an object or a
            // companion object, and every call for index 24 returns that one shared instance. Any
            // state it holds is visible to every caller of this index and to any code that names
            // it directly.
            RenderSettings
        }
        // Creates a Compose `MutableState` holding a new `PagingParams(7, 0L, null)`, so each call
        // gives an independent holder and an independent starting value. The default structural
        // equality policy applies. Assigning a value that is `equals` to the current one does not
        // notify readers, while assigning an unequal one recomposes the composables that read it.
        // The three arguments are fixed here, so callers wanting other starting parameters must
        // set `value` after receiving the state.
        25 -> mutableStateOf(PagingParams(7, 0L, null))
        // Creates a Compose `MutableState<Boolean>` starting at `false`. The Boolean is stored
        // boxed. Because of the structural policy, writing `false` again does not trigger
        // recomposition, and only a change to `true` does. Each call yields a separate holder, so
        // a flag set through one result is not seen by later callers of index 26.
        26 -> mutableStateOf(false)
        // Returns the float 0.0 boxed as `java.lang.Float`. Callers cast with `as Float` and
        // should compare by value. Positive and negative zero compare equal with Kotlin's `==` on
        // `Float`. Index 2 returns a different float constant, so swapping the two indices changes
        // the value the reader receives without any type error to catch it.
        27 -> 0.0f
        // `UUID.randomUUID()` returns a new type 4 UUID built from a cryptographically strong
        // random source, so every call for index 28 yields a different value. A caller that needs
        // a stable identifier must store the first result. Calling the factory again, for example
        // after recreation, produces a new UUID rather than the earlier one.
        28 -> UUID.randomUUID()
        else -> ListSerializer(String.serializer())
    }
}
