/*
 * Content-type function for leaderboard rows: each valid index returns null, so all rows share one
 * content type.
 */
package com.melvoria.zx

class LeaderboardItemContentType(
    private val items: List<OysterUser>,
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        // 仅做下标检查，不区分内容类型
        items[it]
        return null
    }
}
