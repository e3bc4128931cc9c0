/*
 * Fetches team detail from the model's api and publishes it to openTeamsLiveData.
 */
package app.team

import com.app.clivi.ui.teams.eteams.ETeamsViewModel

suspend fun getETeamsCoroutine(model: ETeamsViewModel) {
    model.openTeamsLiveData.value = model.api.getTeamDetail()
}
