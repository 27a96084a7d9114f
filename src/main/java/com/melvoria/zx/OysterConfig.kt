/*
 * Immutable holder for a rule's enabled flag, content and version; disabled by default.
 */
package com.melvoria.zx

data class OysterConfig(
    val oysterRuleEnabled: Boolean = false,
    val oysterRuleContent: String = "",
    val oysterRuleVersion: Int = 0,
)
