/*
 * Drives the voice detail's comment thread and the two profile screens through MainActivity,
 * checking both the screen and VoiceRoutes. In the thread, a reply is linked to its comment, likes
 * are recorded, and a delete confirmed in the dialog removes only my own comment. My profile shows
 * my voice score, lists my voices and comments, and deletes a voice only after confirmation, while
 * deleting someone else's voice fails. Another user's profile sorts, pages and jumps among their
 * voices. Route state is reset before and after each test, with showVoiceCommunity on.
 */
package com.melvoria.zx

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.BirthdayRoutes
import stubserver.VoiceRoutes

/** The comment thread of a voice, my profile and another user's profile. */
@RunWith(RobolectricTestRunner::class)
class VoiceProfileTest {
    private val app = AppDriver()

    @Before
    @After
    fun reset() {
        VoiceRoutes.reset()
        BirthdayRoutes.flags["showVoiceCommunity"] = true
    }

    private fun openVoiceTab() {
        app.start()
        app.click("语音社区")
        assertTrue(app.until { "用户3" in app.screen() })
    }

    @Test
    fun detailRepliesLikesAndDeletesOnlyMyComment() {
        // A comment by user-2 on v12, the first card, with no reply target.
        VoiceRoutes.comments += VoiceRoutes.Comment("c0", "v12", "user-2", "用户2", "", "别人的评论", 0L, null)
        openVoiceTab()
        app.click("Comment")
        assertTrue(app.until { "别人的评论" in app.screen() })
        // 删除 shows only on my own comments, so it is absent while the thread holds only user-2's.
        assertFalse("删除" in app.screen())
        app.click("回复")
        app.type("回复 @用户2", "回一句")
        app.click("发送")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "评论成功" })
        // The reply is stored with replyTo pointing at c0.
        assertEquals("c0", VoiceRoutes.comments.single { it.content == "回一句" }.replyTo)
        app.click("Like")
        assertTrue(app.until { "device-0001" in VoiceRoutes.comments[0].likedBy })
        app.click("展开 1 条回复")
        app.click("删除")
        // inDialog picks the confirmation dialog's 删除, not the 删除 on the comment row.
        app.click(inDialog("删除"))
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "已删除" })
        // Only the reply is removed; user-2's c0 stays.
        assertEquals(listOf("c0"), VoiceRoutes.comments.map { it.id })
    }

    @Test
    fun myProfileListsMyVoicesAndDeletesOnlyMine() {
        // One like from user-1 gives a voice score of 1.
        VoiceRoutes.voices += VoiceRoutes.Voice("mine", "device-0001", "我", "", ByteArray(1), 2, 0L, mutableSetOf("user-1"))
        openVoiceTab()
        app.click("我的动态")
        assertTrue(app.until { "语音积分: 1" in app.screen() && "Delete" in app.screen() })
        app.click("发评论")
        assertTrue(app.until { "我发送的评论" in app.screen() && "空空如也~" in app.screen() })
        app.click("发布")
        assertTrue(app.until { "Delete" in app.screen() })
        app.click("Delete")
        // 取消 closes the confirmation without deleting.
        app.click("取消")
        assertTrue(VoiceRoutes.voices.any { it.id == "mine" })
        app.click("Delete")
        app.click(inDialog("删除"))
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "已删除" })
        assertFalse(VoiceRoutes.voices.any { it.id == "mine" })
        assertTrue(app.until { "空空如也~" in app.screen() })
        // Calls voiceProfileTabDeleteVoice directly with fresh states, passing flag for both
        // boolean states, on v1, which is not mine; the server refuses, 删除失败 shows and v1 stays.
        val list = androidx.compose.runtime.mutableStateOf<List<VoiceEntry>>(emptyList())
        val flag = androidx.compose.runtime.mutableStateOf(false)
        voiceProfileTabDeleteVoice(app.activity, androidx.compose.runtime.mutableStateOf(null), flag, flag,
            androidx.compose.runtime.mutableStateOf("posts"), list, androidx.compose.runtime.mutableStateOf(1), androidx.compose.runtime.mutableStateOf(1), "v1")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "删除失败" })
        assertTrue(VoiceRoutes.voices.any { it.id == "v1" })
    }

    private fun inDialog(text: String) = Regex("""\[(\d+)] TextButton\s+Text "$text"""").find(app.screen().substringAfter("Dialog"))!!.groupValues[1]

    @Test
    fun userProfileShowsTheirVoicesSortsPagesAndJumps() {
        val now = System.currentTimeMillis()
        // Twelve voices of durations 1 to 12, where a higher i is also newer, so the newest-first
        // order puts 12 first; only u1 has a like, so 最热 brings 1 to the first page.
        for (i in 1..12) VoiceRoutes.voices += VoiceRoutes.Voice("u$i", "user-9", "用户9", "", ByteArray(1), i, now - 60_000 + i, if (i == 1) mutableSetOf("user-1") else mutableSetOf())
        openVoiceTab()
        app.click("用户9")
        assertTrue(app.until { "用户动态" in app.screen() && "1 / 2" in app.screen() })
        assertTrue("Text \"12\"\"" in app.screen() && "Text \"1\"\"" !in app.screen())
        app.click("最热")
        assertTrue(app.until { "Text \"1\"\"" in app.screen() })
        app.click("下一页")
        assertTrue(app.until { "2 / 2" in app.screen() })
        app.click("跳转")
        // 3 is past the last page, so the dialog stays open and the page stays 2.
        app.type("输入页码", "3")
        app.click(inDialog("跳转"))
        assertTrue("2 / 2" in app.screen() && "跳转页面" in app.screen())
        app.type("输入页码", "1")
        app.click(inDialog("跳转"))
        assertTrue(app.until { "1 / 2" in app.screen() && "跳转页面" !in app.screen() })
        // Back leaves the user profile and returns to the community tab.
        app.click("Back")
        assertTrue(app.until { "语音社区" in app.screen() && "用户动态" !in app.screen() })
    }
}
