/*
 * Returns null for every player, so all leaderboard rows share one content type.
 */
package com.melvoria.zx

val leaderboardItemContentTypeNull: (MahiroLeaderboardPlayer) -> Nothing? = { _ -> null }
