// Stands in for the app's backend: the pre-launch welcome screen's timer (users/timer), answered
// from the server's state: the launch date that the operator set (thirty days after the server
// started, until changed in the "settings" table) and the number of users registered so far.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object WelcomeRoutes : Routes {
    override fun register(api: ApiStandIn) {
        val store = api.store
        store.insert("settings", linkedMapOf("_id" to "launch",
            "date" to isoDate(Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))))
        api.get("users/timer") {
            ok(mapOf("date" to store.find("settings", "launch")?.get("date"), "totalUser" to store.users.size))
        }
    }

    /** The date in the form the app parses: yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. */
    fun isoDate(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}
