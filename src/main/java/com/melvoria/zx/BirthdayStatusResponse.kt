/*
 * Holds one birthday status payload: server time and state, an optional user, stats, and switches
 * that turn each feature tab or entry on or off.
 */
package com.melvoria.zx

/**
 * Only enabled defaults to true; each nullable flag defaults to false but may still be set to
 * null, so readers must handle three values.
 */
data class BirthdayStatusResponse(
    val serverTime: String,
    val state: String,
    val user: BirthdayUser?,
    val stats: BirthdayStats,
    val enabled: Boolean = true,
    val showPreparationTab: Boolean? = false,
    val showBirthdayTab: Boolean? = false,
    val showOysterTab: Boolean? = false,
    val showExclusiveGiftTab: Boolean? = false,
    val showLuckyDrawTab: Boolean? = false,
    val showDivinationTab: Boolean? = false,
    val showVoiceCommunity: Boolean? = false,
    val showMahiroChallenge: Boolean? = false,
    val showMailbox: Boolean? = false, // 邮箱开关
    val showTwoPlayerBattle: Boolean? = false, // 双人对战开关
    val showArtExhibition: Boolean? = false, // 艺术展览馆开关
    val mahiroRuleEnabled: Boolean? = false, // Mahiro 题目开关
    val mahiroRuleContent: String? = null,   // Mahiro 题目内容
    val mahiroRuleVersion: Int? = 1          // Mahiro 题目版本号
)
