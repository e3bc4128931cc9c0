// Stands in for the app's backend: social sign-in (users/socialLogin). Google, Facebook and Twitch
// themselves are sign-in services and are not rebuilt; this is the backend's side, which signs in
// the account that the service handed the app: found by its provider id (socialKey + socialId) or
// by its email, else created. A call without a provider id completes the signed-in user's missing
// username, name or email (the missing-info screen). Registered after AuthRoutes, so it answers
// users/socialLogin.
package backend

object SocialRoutes : Routes {
    override fun register(api: ApiStandIn) {
        val store = api.store
        api.post("users/socialLogin") { c ->
            val key = c.str("socialKey")
            val socialId = c.str("socialId")
            val email = c.str("emailId")?.trim()?.takeIf { it.isNotEmpty() }
            val username = c.str("username")?.trim()?.takeIf { it.isNotEmpty() }
            val user = if (key == null || socialId == null) {
                c.user ?: return@post no("Sign in with Google, Facebook or Twitch first.")
            } else {
                store.users.firstOrNull { it[key] == socialId }
                    ?: store.users.firstOrNull { email != null && (it["emailId"] as? String).equals(email, ignoreCase = true) }
                    ?: store.insert("users", linkedMapOf(
                        "emailVerificationStatus" to (email != null), "isProfileCompleted" to false,
                        "socialPic" to c.str("socialPic"), "postCount" to 0, "following" to HashSet<String>(),
                    ))
            }
            if (username != null && store.users.any { it !== user && it["username"] == username }) {
                return@post no("This username is taken.")
            }
            if (key != null && socialId != null) user[key] = socialId
            // Only fields that the account lacks are filled in; what it has stays.
            for ((field, value) in listOf("username" to username, "name" to c.str("name"), "emailId" to email)) {
                if (user[field] == null && value != null) user[field] = value
            }
            c.str("deviceToken")?.let { user["deviceToken"] = it }
            AuthRoutes.signedIn(store, user, "Signed in.")
        }
    }
}
