/*
 * Drives the voice community tab through MainActivity and checks both the UI tree and VoiceRoutes.
 * reset runs before and after every test: it resets the routes, stops any playing audio and turns
 * the showVoiceCommunity flag on. openVoiceTab waits until 12 cards show, so a test starts on a
 * loaded feed. nodes flattens the tree, and cards, card, tapIn and send build on it so that clicks
 * and checks can be limited to one card or one button.
 */
package com.melvoria.zx

import androidx.compose.ui.node.UiNode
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

/** The voice community tab: the feed, playing, likes, comments, recording, and the detail. */
@RunWith(RobolectricTestRunner::class)
class VoiceCommunityTest {
    private val app = AppDriver()

    @Before
    @After
    fun reset() {
        VoiceRoutes.reset()
        // Audio is stopped along with the route reset so a test starts with nothing playing.
        stopAudio()
        BirthdayRoutes.flags["showVoiceCommunity"] = true
    }

    private fun openVoiceTab() {
        app.start()
        app.click("语音社区")
        // The first page holds 12 cards; reaching that count means the feed has loaded.
        assertTrue(app.until { cards().size == 12 })
    }

    /**
     * Depth-first, in pre-order: the node itself, then each child's subtree in order.
     */
    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }
    private fun cards() = nodes().filter { it.kind == "Card" }
    private fun card(index: Int) = cards()[index]
    private fun tapIn(node: UiNode, text: String) {
        // drop(1) skips the card itself, so its own click handler, which opens the detail, is
        // never taken; the first clickable descendant whose icon, or any node under it, matches
        // text is invoked, and settle lets the UI redraw.
        nodes(node).drop(1).first { it.clickHandler != null && (it.icon == text || nodes(it).any { n -> n.text == text || n.icon == text }) }.clickHandler!!()
        app.settle()
    }

    @Test
    fun feedPagesUntilAnEmptyPageAndSortsByHot() {
        openVoiceTab()
        // By default the first card is 用户3's.
        assertEquals("用户3", nodes(card(0)).first { it.text?.startsWith("用户") == true }.text)
        // Waiting until no Progress node is left lets paging run until an empty page ends it.
        assertTrue(app.until { nodes().none { it.kind == "Progress" } })
        app.click("热门")
        // After switching to 热门, the first card shows the value 3.
        assertTrue(app.until { nodes(card(0)).any { it.text == "3" } })
        // Emptying the server and then refreshing must leave the feed empty.
        VoiceRoutes.voices.clear()
        app.click("下拉刷新")
        assertTrue(app.until { cards().isEmpty() })
    }

    @Test
    fun likeTogglesBothWaysOnTheServer() {
        openVoiceTab()
        tapIn(card(0), "FavoriteBorder")
        // The first card is voices.last(), so the like lands on that voice's likedBy.
        assertTrue(app.until { "device-0001" in VoiceRoutes.voices.last().likedBy })
        assertTrue(nodes(card(0)).any { it.icon == "Favorite" })
        tapIn(card(0), "Favorite")
        assertTrue(app.until { VoiceRoutes.voices.last().likedBy.isEmpty() })
        assertTrue(nodes(card(0)).any { it.text == "0" })
    }

    /**
     * Finds the button that holds the 发送 text, so its enabled flag can be read.
     */
    private fun send() = nodes().first { it.kind == "Button" && nodes(it).any { n -> n.text == "发送" } }

    @Test
    fun quickCommentRefusesBlankAndPostsText() {
        openVoiceTab()
        app.click("发表评论")
        assertFalse(send().enabled)
        // Whitespace alone keeps 发送 disabled.
        app.type("说点什么吧...", "   ")
        assertFalse(send().enabled)
        app.type("说点什么吧...", "好听")
        app.click("发送")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "评论成功" })
        assertEquals("好听", VoiceRoutes.comments.single().content)
        assertTrue(app.until { nodes(card(0)).any { it.text == "1" } })
        // A comment the server refuses (its voice is gone) says so.
        app.click("发表评论")
        app.type("说点什么吧...", "还在吗")
        // Clearing the voices after typing makes the server refuse the comment.
        VoiceRoutes.voices.clear()
        app.click("发送")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "评论失败" })
    }

    @Test
    fun playsOneVoiceAtATimeAndStops() {
        openVoiceTab()
        tapIn(card(0), "PlayArrow")
        // Card 0 is v12 and card 1 is v11; currentlyPlayingVoiceId holds one id, so starting v11
        // replaces v12 and card 0's Pause icon goes away.
        assertTrue(app.until { currentlyPlayingVoiceId == "v12" })
        assertTrue(nodes(card(0)).any { it.icon == "Pause" })
        tapIn(card(1), "PlayArrow")
        assertTrue(app.until { currentlyPlayingVoiceId == "v11" })
        assertFalse(nodes(card(0)).any { it.icon == "Pause" })
        tapIn(card(1), "Pause")
        // Pausing the voice that is playing clears the id to null.
        assertEquals(null, currentlyPlayingVoiceId)
    }

    @Test
    fun recordsPreviewsAndPublishesAVoice() {
        openVoiceTab()
        // A long press starts recording; 3 seconds of app time give the 3 s preview.
        app.longClick("按住录音")
        assertTrue("松开结束" in app.screen())
        app.waitFor(3.0)
        assertTrue("试听录音 (3 s)" in app.screen())
        app.click("重新录制")
        assertFalse("录音完成" in app.screen())
        app.longClick("按住录音")
        app.waitFor(3.0)
        app.click("发布")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "发布成功！" })
        // The published voice's duration is the recorded 3 seconds.
        assertEquals(3, VoiceRoutes.voices.single { it.deviceId == "device-0001" }.duration)
        assertTrue(app.until { nodes(card(0)).any { it.text == "我" } })
    }

    @Test
    fun failedUploadSaysSo() {
        openVoiceTab()
        app.longClick("按住录音")
        app.waitFor(3.0)
        VoiceRoutes.voices.clear()
        app.activity.cacheDir.listFiles()!!.forEach { it.delete() }
        app.click("发布")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "发布失败" })
    }

    @Test
    fun voiceOpensItsDetailAndUserOpensTheProfileAndBackReturns() {
        openVoiceTab()
        // The card's own click handler opens the detail, which tapIn always skips.
        card(0).clickHandler!!()
        app.settle()
        assertTrue(app.until { "评论 (0)" in app.screen() })
        app.back()
        assertTrue(app.until { cards().size == 12 })
        app.click("用户3")
        // The profile replaces the feed, so the 12 cards are no longer shown.
        assertFalse(cards().size == 12)
        app.back()
        assertTrue(app.until { cards().size == 12 })
    }
}
