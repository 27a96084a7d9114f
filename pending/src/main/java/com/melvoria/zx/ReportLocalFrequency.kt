package com.melvoria.zx

import androidx.compose.runtime.MutableState

private suspend fun ReportLocalFrequency(
    deviceId: String,
    baseUrl: MutableState<String>,
    clickCountInSecond: MutableState<Int>,
    violationCount: MutableState<Int>
) {
    // 通过 reportSuspicious 上报，URL 取自 baseUrl 状态
    val url = baseUrl.value
    // The current per-second click count is read at send time and put into the message.
    reportSuspicious(url, deviceId, "本地频率过快: ${clickCountInSecond.value} (作弊)")
    
    // Only violationCount is reset; clickCountInSecond is left as is.
    violationCount.value = 0
}
