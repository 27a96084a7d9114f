/*
 * Checks the voice leaderboard in the voice community tab: users ranked by the likes on their
 * voices, 我的位置 reporting unranked until device-0001 has a liked voice, and the page-jump dialog
 * refusing input that is not a page in range. Route state is reset before and after each test,
 * with showVoiceCommunity turned on.
 */
package com.melvoria.zx

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.BirthdayRoutes
import stubserver.VoiceRoutes

/** The voice leaderboard: users ranked by the likes their voices hold, and "my place". */
@RunWith(RobolectricTestRunner::class)
class VoiceLeaderboardTest {
    private val app = AppDriver()

    @Before
    @After
    fun reset() {
        VoiceRoutes.reset()
        BirthdayRoutes.flags["showVoiceCommunity"] = true
    }

    @Test
    fun ranksUsersAndFindsMyPlaceOnlyWhenRanked() {
        app.start()
        app.click("语音社区")
        app.click("排行榜")
        assertTrue(app.until { "3分" in app.screen() })
        // 用户1 appears above 用户3 in the dump, so the higher score comes first.
        assertTrue(app.screen().indexOf("用户1") < app.screen().indexOf("用户3"))
        // Only user-1's voices are kept, so device-0001 has none and 我的位置 reports it is not
        // ranked.
        VoiceRoutes.voices.removeAll { it.deviceId != "user-1" }
        app.click("我的位置")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "您还未上榜" })
        // A voice liked by six users gives this device 6分.
        VoiceRoutes.voices += VoiceRoutes.Voice("mine", "device-0001", "我", "", ByteArray(1), 2, 0L, mutableSetOf("user-1", "user-2", "user-3", "user-4", "user-5", "user-6"))
        app.click("我的位置")
        assertTrue(app.until { "6分" in app.screen() })
    }

    /**
     * Returns the node number of the TextButton labelled text after the first Dialog in the dump,
     * so the dialog's button is clicked and not a same-labelled one outside it; it throws if none
     * is found.
     */
    private fun inDialog(text: String) = Regex("""\[(\d+)] TextButton\s+Text "$text"""").find(app.screen().substringAfter("Dialog"))!!.groupValues[1]

    @Test
    fun jumpLoadsOnlyAPageInRange() {
        // Adds 25 users with one voice each, which makes the board two pages long.
        for (i in 1..25) VoiceRoutes.voices += VoiceRoutes.Voice("x$i", "user-x$i", "新人$i", "", ByteArray(1), 1, 0L)
        app.start()
        app.click("语音社区")
        app.click("排行榜")
        assertTrue(app.until { "1 / 2" in app.screen() })
        app.click("跳转")
        app.type("输入页码", "3a")
        // 3a is not a number, so the jump dialog stays open and the page stays 1.
        app.click(inDialog("跳转"))
        assertTrue("跳转页面" in app.screen() && "1 / 2" in app.screen())
        app.type("输入页码", "2")
        app.click(inDialog("跳转"))
        assertTrue(app.until { "2 / 2" in app.screen() && "跳转页面" !in app.screen() })
    }
}
