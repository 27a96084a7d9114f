/*
 * Works like loadSponsorshipList but for the reply file: both URLs go to fetchSponsorshipList, and
 * its result replaces the replies state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * 加载赞助回复列表
 */
internal suspend fun loadSponsorshipReplies(
    sponsorshipReplies: MutableState<List<UpdateManager.SponsorshipItem>>
) {
    val items = UpdateManager.fetchSponsorshipList(
        arrayOf(
            "https://www.primary-host.example/hf.txt",
            "https://mirror-host.example/FTP/sponsor/hf.txt"
        )
    )
    sponsorshipReplies.value = items
}
