/*
 * Sends the server a suspicious-environment report for this device with a fixed reason text.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal suspend fun reportSuspiciousEnvironment(deviceId: String, baseUrl: MutableState<String>) {
    reportSuspicious(getBaseUrl(baseUrl), deviceId, "运行环境异常 (模拟器)")
}
