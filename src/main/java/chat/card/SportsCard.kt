package chat.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compose.MarkdownText
import app.theme.AppTheme

/**
 * A sports card in its plainest form, from its own fields (guess: no file draws one): a boxscore's teams with their
 * scores, its status and date and its summary; a player's name and figures, answer and tables; the schedule's rows,
 * played games first; the standings' tables under their scopes. Summaries, answers and tables are markdown.
 */
@Composable
internal fun SportsCard(card: CardAttachment.SportsCardAttachment) = Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
    when (card) {
        is SportsBoxscoreCard -> {
            for (team in listOf(card.away, card.home)) Text("${team.name} ${team.score}", style = AppTheme.typography.titleMedium)
            Text(listOfNotNull(card.status, card.date).joinToString(" · "), color = AppTheme.colors.textSecondary)
            card.summaryMarkdown?.let { MarkdownText(it) }
        }
        is SportsPlayerCard -> {
            Text(card.name, style = AppTheme.typography.titleMedium)
            val figures = listOfNotNull(card.position, card.jerseyNumber?.let { "#$it" }, card.age, card.heightFeetInches,
                card.weightLbs?.let { "$it lb" }, card.college, card.birthplace)
            Text(figures.joinToString(" · "), color = AppTheme.colors.textSecondary)
            card.answerText?.let { MarkdownText(it) }
            (card.stats + card.games + card.splits).forEach { MarkdownText(it) }
        }
        is SportsScheduleCard -> (card.completed + card.scheduled).forEach { game ->
            val teams = listOf(game.away, game.home).joinToString(" at ") { team -> team.name + (team.score?.let { " $it" } ?: "") }
            Text(listOfNotNull(game.date, game.time, teams, game.status).joinToString(" · "))
        }
        is SportsStandingsCard -> {
            card.answerText?.let { MarkdownText(it) }
            card.standings.forEach { table ->
                Text(table.scope, style = AppTheme.typography.titleMedium)
                MarkdownText(table.tableMarkdown)
            }
        }
    }
}
