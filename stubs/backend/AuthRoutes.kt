// Stands in for the app's backend: the sign-up, sign-in, OTP, password, profile-completion and
// onboarding endpoints that app.remote.auth.AuthApiService declares. Users live in the Store;
// an OTP is printed to the console (there is no mail service) and kept on the user record.
package backend

object AuthRoutes : Routes {
    /** The user fields the app's UserResponse reads; the password and OTP never leave the server. */
    private val hidden = setOf("password", "otp", "otpVerified", "following", "blocked", "muted", "subscribed")

    fun userJson(store: Store, user: Row, viewer: Row? = null): Map<String, Any?> {
        val id = user["_id"]
        return user.filterKeys { it !in hidden && !it.startsWith("following_") } + mapOf(
            "followersCount" to store.users.count { (it["following"] as? Set<*>)?.contains(id) == true },
            "followingCount" to ((user["following"] as? Set<*>)?.size ?: 0),
            "isFollowed" to ((viewer?.get("following") as? Set<*>)?.contains(id) == true),
            "isBlock" to ((viewer?.get("blocked") as? Set<*>)?.contains(id) == true),
            "isMute" to ((viewer?.get("muted") as? Set<*>)?.contains(id) == true),
            "socialNetwork" to (user["socialNetwork"] ?: emptyList<Any>()),
        )
    }

    private fun Store.byEmail(email: String?): Row? =
        users.firstOrNull { email != null && (it["emailId"] as? String).equals(email, ignoreCase = true) }

    private fun newOtp(user: Row) {
        val otp = String.format("%04d", (0..9999).random())
        user["otp"] = otp
        user["otpVerified"] = false
        println("API stand-in: OTP for ${user["emailId"]} is $otp")
    }

    /** A reply that signs the user in: BaseResponse with the user and a fresh token pair. */
    fun signedIn(store: Store, user: Row, message: String): Reply {
        val (access, refresh) = store.issueTokens(user)
        return ok(userJson(store, user), message, "accessToken" to access, "refreshToken" to refresh, "chatToken" to access, "mediaPath" to store.mediaPath)
    }

    override fun register(api: ApiStandIn) {
        val store = api.store
        // The static pages and the games catalogue an operator would enter.
        for ((id, title) in listOf("terms" to "Terms and Conditions", "privacy" to "Privacy Policy", "about" to "About Us")) {
            store.insert("cms", linkedMapOf("_id" to id, "pageId" to id, "pageTitle" to title,
                "description" to "<p>$title of this service.</p>", "isDeleted" to false))
        }
        for ((name, platform) in listOf("Chess" to "PC", "Racing" to "Console", "Puzzle" to "Mobile")) {
            store.insert("games", linkedMapOf("name" to name, "platform" to platform, "viewCount" to 0))
        }
        api.post("users/signup") { c ->
            val email = c.str("emailId")?.trim()
            val password = c.str("password")
            when {
                email.isNullOrEmpty() || password.isNullOrEmpty() -> no("Email and password are required.")
                c.str("confirmPassword") != null && c.str("confirmPassword") != password -> no("Passwords do not match.")
                store.byEmail(email) != null -> no("This email is already registered.")
                store.users.any { it["username"] != null && it["username"] == c.str("username") } -> no("This username is taken.")
                else -> {
                    val user: Row = linkedMapOf(
                        "emailId" to email, "password" to password, "name" to c.str("name"),
                        "username" to c.str("username"), "countryCode" to c.str("countryCode"),
                        "mobile" to c.str("mobile"), "photo" to c.str("photo"), "device" to c.str("device"),
                        "deviceToken" to c.str("deviceToken"), "emailVerificationStatus" to false,
                        "isProfileCompleted" to false, "postCount" to 0,
                    )
                    store.insert("users", user)
                    newOtp(user)
                    signedIn(store, user, "Signed up. A verification code was sent to your email.")
                }
            }
        }
        api.post("users/login") { c ->
            val user = store.byEmail(c.str("emailId")?.trim())
            if (user == null || user["password"] != c.str("password")) no("Invalid email or password.")
            else {
                c.str("deviceToken")?.let { user["deviceToken"] = it }
                signedIn(store, user, "Signed in.")
            }
        }
        // A new token pair for a known refresh token (sent in the refreshToken header); the old one is spent.
        api.get("users/refreshAccessToken") { c ->
            val refresh = c.headers["refreshtoken"].orEmpty()
            val user = synchronized(store) { store.refreshTokens.remove(refresh) }?.let { store.user(it) }
                ?: return@get fail(401, "Unauthorized")
            signedIn(store, user, "Token refreshed.")
        }
        api.post("users/resendOtp") { c ->
            val user = store.byEmail(c.str("emailId")) ?: return@post no("No account with this email.")
            newOtp(user)
            ok(null, "A new code was sent to your email.")
        }
        api.post("users/forgotPassword") { c ->
            val user = store.byEmail(c.str("emailId")) ?: return@post no("No account with this email.")
            newOtp(user)
            ok(null, "A code was sent to your email.")
        }
        // Checks the code of the forgot-password flow; the password may be reset afterwards.
        api.post("users/verifyOtp") { c ->
            val user = store.byEmail(c.str("emailId")) ?: return@post no("No account with this email.")
            if (user["otp"] == null || user["otp"] != c.str("otp")) return@post no("The code is not valid.")
            user["otp"] = null
            user["otpVerified"] = true
            ok(null, "Code verified.")
        }
        // Checks the sign-up code: the email is verified and the user signed in.
        api.post("users/verifyUser") { c ->
            val user = store.byEmail(c.str("emailId")) ?: return@post no("No account with this email.")
            if (user["otp"] == null || user["otp"] != c.str("otp")) return@post no("The code is not valid.")
            user["otp"] = null
            user["emailVerificationStatus"] = true
            signedIn(store, user, "Email verified.")
        }
        api.post("users/resetPassword") { c ->
            val user = store.byEmail(c.str("emailId")) ?: return@post no("No account with this email.")
            val password = c.str("password")
            when {
                user["otpVerified"] != true -> no("Verify the code first.")
                password.isNullOrEmpty() || password != c.str("confirmPassword") -> no("Passwords do not match.")
                else -> {
                    user["password"] = password
                    user["otpVerified"] = false
                    user["isMigratedPasswordReset"] = true
                    ok(null, "Password changed.")
                }
            }
        }
        api.post("users/completeProfile") { c ->
            val me = c.me()
            @Suppress("UNCHECKED_CAST")
            (c.body["games"] as? List<String>)?.let { me["games"] = it; me["gameCount"] = it.size }
            me["isProfileCompleted"] = c.body["isProfileCompleted"] == true
            ok(userJson(store, me), "Profile updated.")
        }
        // Google, Facebook and Twitch sign-in are sign-in services and are not rebuilt here.
        api.post("users/socialLogin") { no("Social sign-in is not available on this server.") }
        api.post("users/missingInfo") { c ->
            val me = c.me()
            for (key in listOf("name", "username", "emailId", "mobile")) c.str(key)?.let { me[key] = it }
            ok(userJson(store, me), "Profile updated.")
        }
        api.get("cms/{pageId}") { c -> ok(store.find("cms", c.params["pageId"]) ?: return@get fail(404, "No such page.")) }
        api.get("cms/termsAndConditions") { ok(store.find("cms", "terms")) }
        api.post("gameList") { c ->
            val search = c.str("search").orEmpty()
            val me = c.user
            val games = store.table("games").filter { (it["name"] as? String).orEmpty().contains(search, ignoreCase = true) }
                .map { it + ("isFollowed" to ((me?.get("games") as? List<*>)?.contains(it["_id"]) == true)) }
            page(c, games)
        }
        api.post("users/userList") { c ->
            val me = c.user
            val search = c.str("search").orEmpty()
            val people = store.users.filter { it !== me && it["emailVerificationStatus"] == true }
                .filter { listOf("name", "username").any { k -> (it[k] as? String).orEmpty().contains(search, ignoreCase = true) } }
                .map { userJson(store, it, me) + ("isFollowing" to ((me?.get("following") as? Set<*>)?.contains(it["_id"]) == true)) }
            page(c, people)
        }
        api.post("users/followPeople") { c ->
            val me = c.me()
            val other = store.user(c.str("userId")) ?: return@post no("No such user.")
            GeneralRoutes.relation(me, "following").add(other["_id"] as String)
            ok(null, "Followed.")
        }
        // The sign-up screen sends its picture before the account exists; sign-up then names it.
        // The picture is the part named "file", with its file name.
        api.post("users/uploadProfilePic") { c ->
            val file = c.multipart()["file"]?.takeIf { it.first != null } ?: return@post no("No file was sent.")
            val saved = Files.save(c, file.first!!, file.second)
            c.user?.set("photo", saved["filePath"])
            ok(saved, "Profile picture updated.")
        }
    }
}
