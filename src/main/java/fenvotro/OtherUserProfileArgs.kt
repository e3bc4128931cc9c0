package fenvotro

/** The arguments of the player's profile screen under the name the result screen gives them. */
typealias OtherUserProfileArgs = NavigateToUserBundle
