package app.tournament.callbacks

import com.app.clivi.ui.tournament.ViewLobbyFragment
import kotlin.jvm.internal.Ref

// Reads the stored value and hands its text form back through the shared holder
suspend fun lobbyTextFetchCoroutine(result: Ref.ObjectRef<String>, fragment: ViewLobbyFragment) {
    // The fragment's stored value is read here; a null one comes back as the text "null".
    val data = fragment.preferences.getUserId()
    result.element = data.toString()
}
