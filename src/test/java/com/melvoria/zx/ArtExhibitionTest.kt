/*
 * Tests the 展览画 tab end to end on Robolectric through AppDriver, with the stub server's ArtRoutes
 * lists as the backend the app talks to. reset runs around every test: it calls ArtRoutes.reset
 * and switches on the showArtExhibition flag in BirthdayRoutes. seed and comment write JSON
 * records straight into those lists, and assertions read the lists back to see what the app sent.
 * UI steps walk the UiNode tree under composeRoot, find a control by its text, icon or kind, call
 * its handler and then settle so requests and recomposition finish before checking. Two tests skip
 * the UI and call SwipeEndAction and the remote art functions directly.
 */
package com.melvoria.zx

import android.content.Context
import android.provider.MediaStore
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.node.UiNode
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.ArtRoutes
import stubserver.BirthdayRoutes
import java.io.File

/** The 展览画 tab: gate, feed, viewer, detail, music, likes, comments, saving, publishing and the personal centre. */
@RunWith(RobolectricTestRunner::class)
class ArtExhibitionTest {
    /**
     * JUnit 4 makes a new test instance per test method, so each test boots its own driver and
     * activity.
     */
    private val app = AppDriver()
    /**
     * Matches the Android id that AppDriver.start writes into Settings.Secure, so posts and
     * comments seeded under this id count as the app user's own.
     */
    private val me = "device-0001"
    /**
     * A relative path resolved against the working directory, so tests must run from the module
     * root for the cover file to exist.
     */
    private val picture = File("src/main/assets/covers/1.jpeg").absolutePath

    /**
     * Running before and after every test keeps art data and the tab flag from carrying over
     * between tests.
     */
    @Before
    @After
    fun reset() {
        ArtRoutes.reset()
        BirthdayRoutes.flags["showArtExhibition"] = true
    }

    /**
     * Each post gets two image entries, a data URI and a wav address, so its detail shows the
     * counter "1/2". Its timestamp is now minus age, and likedBy holds exactly likes synthetic
     * ids: likes = 5 gives other0 through other4, so count and list agree.
     */
    private fun seed(id: String, device: String, title: String, likes: Int, age: Long, music: String = "none", label: String = "无") {
        ArtRoutes.posts += JSONObject().put("id", id).put("deviceId", device).put("userName", "画师$device").put("title", title)
            .put("imageUris", JSONArray(listOf("data:image/png;base64,AAAA", "https://www.server.example/api/art/music/theme-a.wav")))
            .put("musicType", music).put("musicLabel", label).put("timestamp", System.currentTimeMillis() - age)
            .put("likes", likes).put("likedBy", JSONArray(List(likes) { "other$it" }))
    }

    /**
     * Carries no replyToCommentId, so the comment is seeded as a top-level one; its timestamp is
     * the current time.
     */
    private fun comment(id: String, post: String, device: String, content: String) {
        ArtRoutes.comments += JSONObject().put("id", id).put("postId", post).put("deviceId", device).put("userName", "评论者")
            .put("content", content).put("timestamp", System.currentTimeMillis())
    }

    /** Opens the tab, with a saved profile unless [profile] is false. */
    private fun open(profile: Boolean = true) {
        // commit() writes synchronously, so name and avatar are stored before start() boots the
        // activity; with both present the profile gate should not appear.
        if (profile) RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit()
            .putString("user_name", "小画家").putString("user_avatar", "data:image/png;base64,AAAA").commit()
        app.start()
        // until polls for up to five seconds; if the tab label never shows, the failure message is
        // the current screen dump.
        check(app.until { "展览画" in app.screen() }) { app.screen() }
        app.click("展览画")
    }

    /**
     * Pre-order traversal puts a node before its children and earlier siblings before later ones;
     * tap, field and feedTitles depend on this order.
     */
    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }
    private fun texts() = nodes().mapNotNull { it.text }
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Clicks the last control (dialogs come last) showing [label] as its text or icon. */
    private fun tap(label: String) {
        // A clickable container and the clickable inside it can both match; taking the last in
        // pre-order picks the innermost or latest match, such as a dialog's button over the
        // page's.
        nodes().last { it.clickHandler != null && nodes(it).any { n -> n.text == label || n.icon == label } }.clickHandler!!()
        app.settle()
    }

    /**
     * Finds the text input by its own label or placeholder text, taking the last match so a
     * dialog's field wins.
     */
    private fun field(label: String) = nodes().last { it.onValueChange != null && nodes(it).any { n -> n.text == label } }

    private fun type(label: String, text: String) { field(label).onValueChange!!(text); app.settle() }

    /**
     * Relies on the title being the first Text child of each feed Card; titles come back in screen
     * order.
     */
    private fun feedTitles() = nodes().filter { it.kind == "Card" }.mapNotNull { card -> card.children.firstOrNull { it.kind == "Text" }?.text }

    @Test
    fun gateRefusesBlankNameOrAvatarSavesToPrefsAndCancelLeaves() {
        open(profile = false)
        assertTrue("完善资料后可进入展览画" in texts())
        tap("保存")
        assertEquals("请填写名称", toast())
        // The 22 characters typed are expected to be cut to 20 by the name field, and 20 is what
        // gets saved.
        type("名称", "一二三四五六七八九十一二三四五六七八九十多出")
        assertEquals(20, field("名称").value!!.length)
        tap("保存")
        assertEquals("请上传头像", toast())
        // The last clickable Box is the avatar slot; clicking it leaves a picker waiting, and pick
        // answers it with the cover file, which is expected to be stored as a JPEG data URI.
        nodes().last { it.kind == "Box" && it.clickHandler != null }.clickHandler!!()
        app.pick(picture)
        tap("保存")
        assertFalse("完善资料后可进入展览画" in texts())
        val prefs = app.activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        assertEquals(20, prefs.getString("user_name", null)!!.length)
        assertTrue(prefs.getString("user_avatar", null)!!.startsWith("data:image/jpeg;base64,"))

        // With prefs cleared, leaving for the 真寻 tab and coming back must show the gate again.
        app.activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        app.click("真寻")
        app.click("展览画")
        assertTrue("完善资料后可进入展览画" in texts())
        // Cancelling closes the gate without showing the tab's content, so the 投稿展览画 button is
        // absent too.
        tap("取消")
        assertFalse("完善资料后可进入展览画" in texts())
        assertFalse("投稿展览画" in texts())
    }

    @Test
    fun feedSortsByNewestHottestRecommendedAndOpensDetail() {
        // Ages of three days, one hour and one minute give a newest order of p2, p3, p1; likes of
        // 5, 1 and 0 give a hottest order of p1, p3, p2.
        seed("p1", "a", "旧而热", likes = 5, age = 3 * 86_400_000L)
        seed("p2", "b", "新而冷", likes = 0, age = 60_000L)
        seed("p3", "c", "中", likes = 1, age = 3_600_000L)
        comment("c1", "p3", "a", "好看")
        open()
        assertTrue(app.until { feedTitles().size == 3 })
        assertEquals(listOf("新而冷", "中", "旧而热"), feedTitles())
        tap("最热")
        assertEquals(listOf("旧而热", "中", "新而冷"), feedTitles())
        // The recommended order is pinned to 中, 新而冷, 旧而热: p3 has the only comment and one like,
        // and is an hour old.
        tap("推荐")
        assertEquals(listOf("中", "新而冷", "旧而热"), feedTitles())
        // Opens the first card in recommended order (中), whose detail shows its image counter and
        // its comment.
        nodes().first { it.kind == "Card" }.clickHandler!!()
        app.settle()
        assertTrue("1/2" in texts())
        assertTrue("好看" in texts())
    }

    @Test
    fun detailStepsThroughImagesShowsFullImageAndEmptyComments() {
        seed("p1", "a", "画", likes = 0, age = 0)
        open()
        app.until { feedTitles().isNotEmpty() }
        app.click("画")
        assertTrue("1/2" in texts() && "还没有评论，来抢沙发" in texts())
        // Pager buttons are found by their icon names; the arrows move the counter between 1/2 and
        // 2/2.
        tap("KeyboardArrowRight")
        assertTrue("2/2" in texts())
        tap("KeyboardArrowLeft")
        assertTrue("1/2" in texts())
        // Clicking the image opens a full-image dialog on top of the detail dialog, so two Dialog
        // nodes exist; Close dismisses only the top one.
        nodes().last { it.clickHandler != null && it.children.any { n -> n.kind == "Image" } }.clickHandler!!()
        app.settle()
        assertEquals(2, nodes().count { it.kind == "Dialog" })
        tap("Close")
        assertEquals(1, nodes().count { it.kind == "Dialog" })
    }

    @Test
    fun swipeViewerMovesPast120PixelsAndPlaysEachPostsMusic() {
        // Both posts carry theme music under different labels; p1 has age 0, so it is newest and
        // opens first in the viewer.
        seed("p1", "a", "一", likes = 0, age = 0, music = "theme", label = "主题曲A")
        seed("p2", "b", "二", likes = 0, age = 1000, music = "theme", label = "主题曲B")
        open()
        app.until { feedTitles().size == 2 }
        nodes().first { it.kind == "IconButton" && nodes(it).any { n -> n.icon == "PlayArrow" } }.clickHandler!!()
        app.settle()
        fun viewer() = nodes().last { it.kind == "Box" && it.clickHandler != null && nodes(it).any { n -> n.kind == "Card" } }
        assertTrue(app.until { "Pause" in nodes(viewer()).map { it.icon } })
        assertTrue("一" in nodes(viewer()).map { it.text })
        // AppDriver's swipe works by setting PendingDrag.dx and then invoking the handler; a 100
        // pixel drag stays within the 120 pixel threshold, so the viewer stays on 一, while 200
        // pixels moves it to 二.
        androidx.compose.foundation.gestures.PendingDrag.dx = -100f; viewer().clickHandler!!(); app.settle()
        assertTrue("一" in nodes(viewer()).map { it.text })
        androidx.compose.foundation.gestures.PendingDrag.dx = -200f; viewer().clickHandler!!(); app.settle()
        assertTrue("二" in nodes(viewer()).map { it.text })
        // Moving to 二 is expected to switch to that post's music, so its label appears and the
        // button shows Pause.
        assertTrue(app.until { "主题曲B" in nodes(viewer()).map { it.text } && "Pause" in nodes(viewer()).map { it.icon } })
        // Tapping the playing music label stops it, and the icon turns back to PlayArrow.
        nodes(viewer()).last { it.clickHandler != null && nodes(it).any { n -> n.text == "主题曲B" } }.clickHandler!!()
        app.settle()
        assertTrue("PlayArrow" in nodes(viewer()).map { it.icon })
    }

    @Test
    fun likeAndUnlikeAreKeptOnTheServer() {
        seed("p1", "a", "画", likes = 0, age = 0)
        open()
        app.until { feedTitles().isNotEmpty() }
        // FavoriteBorder marks an unliked post; each tap must change both the server's like count
        // and the number on screen.
        tap("FavoriteBorder")
        assertTrue(app.until { ArtRoutes.posts[0].getInt("likes") == 1 && "1" in texts() })
        tap("Favorite")
        assertTrue(app.until { ArtRoutes.posts[0].getInt("likes") == 0 && "0" in texts() })
    }

    @Test
    fun commentsSendReplyDeleteOwnAndToastAFailedSend() {
        seed("p1", "a", "画", likes = 0, age = 0)
        comment("c1", "p1", "a", "别人的评论")
        open()
        app.until { feedTitles().isNotEmpty() }
        app.click("画")
        type("说点什么...", "我的评论")
        tap("Send")
        assertTrue(app.until { "我的评论" in texts() })
        // Reply mode is expected to name the comment's author, 评论者, and change the input's
        // placeholder to 回复他....
        nodes().first { it.clickHandler != null && nodes(it).any { n -> n.text == "回复" } }.clickHandler!!()
        app.settle()
        assertTrue(texts().any { it.contains("评论者") })
        type("回复他...", "回复内容")
        tap("Send")
        assertTrue(app.until { ArtRoutes.comments.any { it.optString("replyToCommentId") == "c1" } })
        // Only the user's own comment and reply offer 删除; the seeded comment from device a does
        // not.
        assertEquals(2, nodes().count { it.text == "删除" })
        tap("删除")
        assertTrue("确认删除评论" in texts())
        // The first 删除 opens a confirmation dialog, and this second tap hits the dialog's button
        // because tap takes the last match; three comments minus one leaves two.
        tap("删除")
        assertTrue(app.until { ArtRoutes.comments.size == 2 })
        // With the post gone from the stub server, the next send is expected to fail and show the
        // failure toast.
        ArtRoutes.posts.clear()
        type("说点什么...", "发不出去")
        tap("Send")
        assertTrue(app.until { toast() == "评论发送失败（网络或服务异常）" })
    }

    @Test
    fun savesTheCurrentImageByDataUriAndByAddress() {
        seed("p1", "a", "画", likes = 0, age = 0)
        open()
        app.until { feedTitles().isNotEmpty() }
        app.click("画")
        // The first image is a data URI and the second an https address; each save must add one
        // MediaStore image row, giving two.
        tap("保存图片")
        assertTrue(app.until { toast() == "已保存到相册" })
        tap("KeyboardArrowRight")
        // Clearing toasts keeps the second wait from passing on the first save's toast.
        ShadowToast.reset()
        tap("保存图片")
        assertTrue(app.until { toast() == "已保存到相册" })
        app.activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(2, it.count) }
    }

    @Test
    fun publishesWithPicturesAndThemeMusicThenEditsAndDeletesInThePersonalCentre() {
        open()
        app.click("投稿展览画")
        // Sixteen characters exceed the 15-character limit, so publishing is refused with 标题太长.
        type("标题（最多15字）", "一二三四五六七八九十一二三四五六")
        tap("选择图片")
        app.pick(picture)
        tap("发布")
        assertEquals("标题太长", toast())
        type("标题（最多15字）", "春日")
        // Choosing 主题曲 is expected to store the label 主题曲A, and the picked JPEG is uploaded as a
        // data URI.
        tap("主题曲")
        tap("发布")
        assertTrue(app.until { ArtRoutes.posts.size == 1 && feedTitles() == listOf("春日") })
        val post = ArtRoutes.posts[0]
        assertEquals("主题曲A", post.getString("musicLabel"))
        assertTrue(post.getJSONArray("imageUris").getString(0).startsWith("data:image/jpeg"))

        // AccountCircle opens the personal centre, which pages through the user's own posts; here
        // there is one.
        tap("AccountCircle")
        assertTrue("第1张 · 共1张" in texts())
        // Person opens the title editor for the post; saving must rename it on the server before
        // Close and 删除 remove it.
        tap("Person")
        type("标题（最多15字）", "秋日")
        tap("保存")
        assertTrue(app.until { post.getString("title") == "秋日" })
        tap("Close")
        tap("删除")
        assertTrue(app.until { ArtRoutes.posts.isEmpty() })
    }

    @Test
    fun personalCentreListsMyAndReceivedCommentsAndUpdatesTheProfile() {
        // c1 is written by the user on someone else's post and c2 by b on the user's post, so each
        // comment tab must show exactly one of them.
        seed("mine", me, "我的画", likes = 0, age = 0)
        seed("theirs", "b", "别人的画", likes = 0, age = 0)
        comment("c1", "theirs", me, "我评别人")
        comment("c2", "mine", "b", "别人评我")
        open()
        app.until { feedTitles().size == 2 }
        tap("AccountCircle")
        tap("我的评论")
        assertTrue("我评别人" in texts() && "别人评我" !in texts())
        tap("收到评论")
        assertTrue("别人评我" in texts() && "我评别人" !in texts())
        tap("修改资料")
        type("昵称", "新名字")
        tap("保存")
        // Saving a new nickname must reach both the user's posts on the server and the local
        // prefs.
        assertTrue(app.until { ArtRoutes.posts.first { it.getString("id") == "mine" }.getString("userName") == "新名字" })
        assertEquals("新名字", app.activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("user_name", null))
    }

    @Test
    fun swipeEndsOnlyPast120PixelsAndStaysWithinTheList() {
        // SwipeEndAction takes the current index, the posts, a move callback and the drag sum.
        // Traced: -120 at index 0 does not move; -121 moves to 1 and resets the sum to 0; -500 at
        // the last index and 500 at index 0 cannot leave the list; 121 at index 1 moves back to 0,
        // so moves is [1, 0].
        val posts = List(2) { ArtExhibitionPost("$it", "d", "n", null, "t", listOf(), "none", "无", null, 0) }
        val moves = mutableListOf<Int>()
        val sum = mutableFloatStateOf(-120f)
        SwipeEndAction(0, posts, { moves += it }, sum)()
        sum.floatValue = -121f; SwipeEndAction(0, posts, { moves += it }, sum)()
        assertEquals(0f, sum.floatValue)
        sum.floatValue = -500f; SwipeEndAction(1, posts, { moves += it }, sum)()
        sum.floatValue = 500f; SwipeEndAction(0, posts, { moves += it }, sum)()
        sum.floatValue = 121f; SwipeEndAction(1, posts, { moves += it }, sum)()
        assertEquals(listOf(1, 0), moves)
    }

    @Test
    fun onlyTheOwnerMayDeleteOrRetitleAPostOrDeleteAComment() {
        seed("p1", "a", "画", likes = 0, age = 0)
        comment("c1", "p1", "a", "评论")
        // start() boots the stub server that the remote functions below talk to.
        app.start()
        runBlocking {
            assertFalse(deleteRemoteArtComment("b", "c1"))
            assertFalse(editRemoteArtPost("b", "p1", "改"))
            assertFalse(deleteRemoteArtPost("b", "p1"))
            // One post plus one comment minus one equals one, so neither the post nor the comment
            // was removed by device b.
            assertEquals(1, ArtRoutes.posts.size + ArtRoutes.comments.size - 1)
            // The comment is deleted before the post, and afterwards both server lists must be
            // empty.
            assertTrue(deleteRemoteArtComment("a", "c1"))
            assertTrue(deleteRemoteArtPost("a", "p1"))
        }
        assertTrue(ArtRoutes.posts.isEmpty() && ArtRoutes.comments.isEmpty())
    }
}
