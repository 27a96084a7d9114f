/*
 * Passes two source URLs to UpdateManager.fetchSponsorshipList and assigns whatever it returns to
 * the state, replacing the previous list.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * 加载赞助列表
 */
internal suspend fun loadSponsorshipList(
    sponsorshipList: MutableState<List<UpdateManager.SponsorshipItem>>
) {
    val items = UpdateManager.fetchSponsorshipList(
        arrayOf(
            "https://www.primary-host.example/zz.txt",
            "https://mirror-host.example/FTP/sponsor/zz.txt"
        )
    )
    sponsorshipList.value = items
}
