package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private suspend fun ReportTraceRepeat(
    deviceId: String,
    baseUrl: MutableState<String>,
    sequenceRepeatCount: MutableIntState,
    clickHistory: MutableState<List<Long>>
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    // The history is sent up with the repeat label before anything is cleared.
    reportSuspicious(url, deviceId, "轨迹路径重复 (录制挂机)")
    
    // Both counter and history are emptied, so a repeated path must be recorded afresh.
    sequenceRepeatCount.intValue = 0; clickHistory.value = emptyList()
}
