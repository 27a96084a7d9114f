/*
 * Forfeits a PvP session: if a room id is set, it sends -999 as both a click and a result, then
 * restarts the session and shows a toast.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast

internal suspend fun pvpGameSessionForfeit(
    onRestartSession: () -> Unit,
    context: Context,
    roomId: MutableState<String?>,
    repository: PvpRepository,
) {
    val id = pvpGameSessionRoomId(roomId)
    if (id != null) {
        repository.submitClick(id, -999)
        repository.submitResult(id, -999, false)
    }
    onRestartSession()
    Toast.makeText(context, "已弃赛，积分扣除", Toast.LENGTH_SHORT).show()
}
