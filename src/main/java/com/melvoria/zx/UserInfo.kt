/*
 * User summary holding name and count, nullable avatar, rank and title fields, and violation and
 * ban-history fields that default to none.
 */
package com.melvoria.zx

data class UserInfo(
    val name: String,
    val count: Int,
    val avatar: String? = null,
    val rank: Int? = null,
    val title: String? = null,
    val customTitle: String? = null,
    val titleColor: String? = null,
    val violationCount: Int = 0,
    val hasBanHistory: Boolean = false
)
