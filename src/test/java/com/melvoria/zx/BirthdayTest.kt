/*
 * Robolectric tests drive the whole app through AppDriver and turn the birthday tab on with a flag
 * in BirthdayRoutes. They click and type by visible text, then check both the rendered screen and
 * the server records that BirthdayRoutes holds. Helpers walk the Compose node tree to reach things
 * the text-based driver cannot, such as dialog controls by index, disabled flags, the WebView and
 * its JavaScript bridge. Some tests build SaveClickHandler, BirthdayRepository or
 * postSuggestionPickedFile directly, so their rules can be checked without the UI.
 */
package com.melvoria.zx

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.UiNode
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.BirthdayRoutes
import java.io.ByteArrayOutputStream
import java.io.File

/** The birthday tab: reservation card, joining and the ticket, the web page, the committee and the profile dialog. */
@RunWith(RobolectricTestRunner::class)
class BirthdayTest {
    private val app = AppDriver()
    /**
     * Sixty-four bytes valued 0 to 63 make a small file to pick as an avatar or post picture; its
     * file name is what the screen shows after picking.
     */
    private val picture = File.createTempFile("avatar", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /**
     * Runs both before and after each test, so a failed test cannot leave users, suggestions or
     * flags behind for the next one.
     */
    @Before
    @After
    fun reset() {
        BirthdayRoutes.reset()
        BirthdayRoutes.flags.clear()
    }

    private fun openBirthdayTab() {
        // The flag is set before start so the app sees the tab, and the helper then waits for the
        // reservation count text before returning.
        BirthdayRoutes.flags["showBirthdayTab"] = true
        app.start()
        app.click("真寻生日会")
        assertTrue(app.until { "人预约" in app.screen() })
    }

    /**
     * Flattens the Compose tree depth first, parent before children, so first picks the topmost
     * match and last the one added most recently, which tests use to reach the newest dialog.
     */
    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }
    /**
     * Fills in the join form and waits until a ticket number shows; the default name is what later
     * assertions compare against.
     */
    private fun join(name: String = "真寻") {
        app.click("立即参加")
        app.type("昵称", name)
        app.click("确定参加")
        assertTrue(app.until { "票号:" in app.screen() })
    }

    /**
     * The server record for device-0001, the id the tests treat as this app's own; getValue throws
     * if the app never registered it.
     */
    private fun me() = BirthdayRoutes.users.getValue("device-0001")

    @Test
    fun reservationCardShowsTheCountThePickedAvatarAndStaysClosed() {
        // Another device has already reserved, so the card must count one reservation before this
        // device does anything.
        BirthdayRoutes.users["device-0002"] = JSONObject().put("deviceId", "device-0002").put("name", "美波里").put("reservationRank", 1).put("attendeeRank", 0)
        openBirthdayTab()
        assertTrue("已有 1 人预约" in app.screen())
        app.click("Upload")
        app.pick(picture.path)
        assertTrue(picture.name in app.screen())
        assertTrue("点击修改头像" in app.screen())
        app.type("你的名字", "真寻")
        // Even with an avatar picked and a name typed, the reservation button is disabled, so
        // reserving from the card stays closed.
        assertFalse(nodes().first { it.kind == "Button" && "预约 (~2026/1/1 391日) ⌛" in it.words() }.enabled)
    }

    @Test
    fun profileSaveRefusesABlankNameAndReservesOnTheServer() {
        openBirthdayTab()
        // A preparation-stage status with zero counts and no user; the handler fills in user once
        // the server accepts the reservation.
        val status = mutableStateOf<BirthdayStatusResponse?>(BirthdayStatusResponse("0", "preparation", null, BirthdayStats(0, 0)))
        val name = mutableStateOf("  ")
        // The handler is built outside the UI with its own state holders, so the test can change
        // the name between calls and watch status change.
        val save = SaveClickHandler(app.activity, MainScope(), name, mutableStateOf(false), BirthdayRepository(app.activity), mutableStateOf("data:image/png;base64,AA=="), status)
        // A name of only spaces counts as blank: a toast asks for a name and no reservation
        // reaches the server.
        save()
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast())
        assertFalse(BirthdayRoutes.users.containsKey("device-0001"))
        name.value = "真寻"
        save()
        assertTrue(app.until { status.value?.user?.name == "真寻" })
        // As the first to reserve, the device gets rank 1, and the avatar data URL is stored
        // exactly as given.
        assertEquals(1, me().getInt("reservationRank"))
        assertEquals("data:image/png;base64,AA==", me().getString("avatar"))
    }

    @Test
    fun joiningShowsTheTicketThatRenamesAndChangesTheAvatar() {
        openBirthdayTab()
        app.click("立即参加")
        assertTrue("欢迎参加！请填写信息" in app.screen())
        app.type("昵称", "真寻")
        app.click("确定参加")
        assertTrue(app.until { "票号: MB-0001" in app.screen() })
        assertTrue("No.1" in app.screen())
        app.click("修改名字")
        // An 11-character name is refused as a whole rather than cut, so the field still holds the
        // current name.
        app.type("新的名字", "一二三四五六七八九十十")
        assertEquals("真寻", nodes().first { it.kind == "TextField" && "新的名字" in it.words() }.value)
        app.type("新的名字", "小真寻")
        app.click("保存")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "名字已更新" })
        assertEquals("小真寻", me().getString("name"))
        app.click("修改头像")
        app.pick(picture.path)
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "头像已更新" })
        assertTrue(me().getString("avatar").startsWith("data:"))
        // Another device reserves after the ticket is shown; refresh must fetch again so the count
        // rises to 2.
        BirthdayRoutes.users["device-0002"] = JSONObject().put("deviceId", "device-0002").put("name", "美夜").put("reservationRank", 2).put("attendeeRank", 0)
        app.click("刷新")
        assertTrue(app.until { "已有 2 人预约" in app.screen() })
    }

    @Test
    fun theWebPageHostsTheBridgeShowsItsErrorAndReloads() {
        openBirthdayTab()
        join()
        // After joining, the same button opens the web page instead of the form.
        app.click("立即参加")
        assertTrue("WebView <$BIRTHDAY_PAGE_URL>" in app.screen())
        assertFalse("加载中" in app.screen())
        // The WebView lives inside Compose as a hosted view, so it is found through each node's
        // view.
        val web = nodes().firstNotNullOf { it.view as? WebView }
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        // The page reaches the app through the object registered as AndroidApp; getUserDataJson
        // returns the ticket and rank that joining produced.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidApp") as BirthdayJsBridge
        val data = JSONObject(bridge.getUserDataJson())
        assertEquals("MB-0001", data.getString("ticketId"))
        assertEquals(1, data.getInt("attendeeRank"))
        // Passes the literal string "null" as the avatar argument; only the name change is checked
        // on the server.
        bridge.updateUserData("小真寻", "null")
        assertTrue(app.until { me().getString("name") == "小真寻" })

        // A hand-built main-frame request, because onReceivedHttpError needs one; a 500 for the
        // main frame turns into an error panel that shows the status code.
        val mainFrame = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(BIRTHDAY_PAGE_URL)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web).webViewClient.onReceivedHttpError(web, mainFrame, WebResourceResponse("text/html", "utf-8", 500, "Error", null, null))
        app.settle()
        assertTrue("页面加载失败 (500)" in app.screen())
        // Retry clears the error and the reload finishes, so neither the error text nor the
        // loading text remains.
        app.click("重试")
        assertFalse("页面加载失败" in app.screen())
        assertFalse("加载中" in app.screen())

        // A real 4x4 PNG so the saved image can be decoded; its base64 is padded with '=' up to
        // 100 characters before it goes through saveImage.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        bridge.saveImage("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP).padEnd(100, '='))
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "成功保存到相册！" })
        // The saved picture lands in MediaStore under the Pictures/MahiroBirthday path with the
        // mahiro_wish_ file-name prefix.
        app.activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(0).startsWith("Pictures/MahiroBirthday"))
            assertTrue(it.getString(1).startsWith("mahiro_wish_"))
        }
        // exit closes the page and returns to the tab, where the English join label shows again
        // and no WebView remains.
        bridge.exit()
        app.settle()
        assertTrue("Join Now" in app.screen() && "WebView" !in app.screen())
    }

    /**
     * Builds a server-side suggestion with every field the app reads, with no media, likes or
     * comments; callers add to its arrays.
     */
    private fun suggestion(id: String, device: String, content: String, category: String = "idea") = JSONObject().put("id", id).put("deviceId", device)
        .put("userName", "美波里").put("content", content).put("mediaType", "none").put("category", category).put("likes", 0).put("likedBy", org.json.JSONArray())
        .put("comments", org.json.JSONArray()).put("commentCount", 0).put("timestamp", "2026-01-01T00:00:00Z").put("replies", org.json.JSONArray())

    /**
     * Waits for the page counter, which appears once the first page of suggestions has loaded.
     */
    private fun openCommittee() {
        openBirthdayTab()
        app.click("进入筹备页面")
        assertTrue(app.until { "第 1 /" in app.screen() })
    }

    /** The controls of the open dialog, in order (their labels are escaped in the code). */
    private fun dialogControls() = nodes(nodes().last { it.kind == "Dialog" }).filter { it.interactive }
    /**
     * Runs a handler directly and then lets the UI settle, as the driver's own click does.
     */
    private fun act(block: () -> Unit) { block(); app.settle() }
    private fun dialogClick(text: String) = act { dialogControls().first { text in it.words() }.clickHandler!!() }

    @Test
    fun committeeJoinsPostsWithAPictureLikesAndComments() {
        openCommittee()
        // Index 2 is the join button; with neither a nickname nor an avatar it only shows a toast.
        act { dialogControls()[2].clickHandler!!() }
        assertEquals("请填写昵称并上传头像", ShadowToast.getTextOfLatestToast())
        app.click("上传头像")
        app.pick(picture.path)
        assertTrue(app.until { "头像已选" in app.screen() })
        // Index 1 is the nickname field, set through its value-change handler.
        act { dialogControls()[1].onValueChange!!("真寻") }
        act { dialogControls()[2].clickHandler!!() }
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "欢迎加入筹备委员会！" })
        assertEquals("真寻", me().getString("name"))

        app.click("Post")
        app.type("写下你的想法...", "生日会要有蛋糕")
        // Picks the complaint category, which the server must receive as complaint.
        dialogClick("吐槽")
        app.click("添加图片/视频 (150MB以内)")
        app.pick(picture.path)
        // Waits until the picked picture is named on screen and no trailing ellipsis remains, so
        // its loading has finished before publishing.
        assertTrue(app.until { "image: ${picture.name}" in app.screen() && " …" !in app.screen() })
        app.click("发布")
        app.waitFor(1.5)
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "发布成功！" })
        val posted = BirthdayRoutes.suggestions.first()
        assertEquals("complaint", posted.getString("category"))
        assertTrue(posted.getString("mediaData").startsWith("data:image/png;base64,"))
        assertTrue("生日会要有蛋糕" in app.screen())

        app.click("生日会要有蛋糕")
        assertTrue("详情" in app.screen())
        dialogClick("Like")
        // The like is checked on the server record, not on screen.
        assertTrue(app.until { BirthdayRoutes.suggestions.first().getInt("likes") == 1 })
        app.click("Comment")
        app.type("输入评论或筹备建议", "好主意")
        app.click("提交")
        assertTrue(app.until { "真寻: 好主意" in app.screen() })
        dialogClick("查看图片")
        // Viewing the picture shows its data URL, the same string that was posted.
        assertTrue(posted.getString("mediaData") in app.screen())
    }

    @Test
    fun committeePagesWithinBoundsByCategoryAndLoadsMoreComments() {
        (1..6).forEach { BirthdayRoutes.suggestions.add(suggestion("old$it", "device-0002", "旧建议$it", if (it == 6) "complaint" else "idea")) }
        val comments = BirthdayRoutes.suggestions[0].getJSONArray("comments")
        (1..7).forEach { comments.put(JSONObject().put("id", "c$it").put("deviceId", "device-0002").put("userName", "美波里").put("content", "评论$it").put("timestamp", "2026")) }
        BirthdayRoutes.suggestions[0].put("commentCount", 7)
        // The complaint carries a video, so its detail offers a video viewer.
        BirthdayRoutes.suggestions[5].put("mediaType", "video").put("mediaData", "data:video/mp4;base64,AAAAGGZ0eXBtcDQy")
        openCommittee()
        // Closes the dialog that is open when the committee page appears, so the list itself can
        // be used.
        app.back()
        assertTrue("第 1 / 2 页" in app.screen())
        // There is no previous arrow on the first page and no next arrow on the last.
        assertFalse(nodes().any { it.icon == "KeyboardArrowLeft" })
        app.click("KeyboardArrowRight")
        assertTrue(app.until { "第 2 / 2 页" in app.screen() && "旧建议6" in app.screen() })
        assertFalse(nodes().any { it.icon == "KeyboardArrowRight" })
        app.click("KeyboardArrowLeft")
        assertTrue(app.until { "第 1 / 2 页" in app.screen() })
        app.click("旧建议1")
        assertTrue(app.until { "美波里: 评论5" in app.screen() })
        assertFalse("评论6" in app.screen())
        app.click("加载更多评论")
        assertTrue(app.until { "美波里: 评论7" in app.screen() })
        assertFalse("加载更多评论" in app.screen())
        dialogClick("Back")
        app.click("吐槽")
        assertTrue(app.until { "第 1 / 1 页" in app.screen() && "旧建议6" in app.screen() && "旧建议1" !in app.screen() })
        app.click("旧建议6")
        dialogClick("查看视频")
        assertTrue("VideoView" in app.screen())
    }

    private fun dialogWords() = nodes(nodes().last { it.kind == "Dialog" }).flatMap { listOfNotNull(it.text) }

    @Test
    fun profileDialogListsMineAndDeletesAfterConfirm() {
        // Both devices have reserved. The own suggestion has a like and a comment from the other
        // device, and the own device has commented on the other suggestion, so every tab of the
        // profile dialog has content.
        BirthdayRoutes.users["device-0001"] = JSONObject().put("deviceId", "device-0001").put("name", "真寻").put("reservationRank", 1).put("attendeeRank", 0)
        BirthdayRoutes.users["device-0002"] = JSONObject().put("deviceId", "device-0002").put("name", "美波里").put("reservationRank", 2).put("attendeeRank", 0)
        val mine = suggestion("s1", "device-0001", "我的建议").put("likes", 1).put("likedBy", org.json.JSONArray().put("device-0002"))
        mine.getJSONArray("comments").put(JSONObject().put("id", "c1").put("deviceId", "device-0002").put("userName", "美波里").put("content", "收到的评论").put("timestamp", "2026-01-02"))
        val other = suggestion("s2", "device-0002", "别人的建议")
        other.getJSONArray("comments").put(JSONObject().put("id", "c2").put("deviceId", "device-0001").put("userName", "真寻").put("content", "我发的评论").put("timestamp", "2026-01-03"))
        BirthdayRoutes.suggestions += listOf(mine, other)
        openCommittee()
        app.click("Profile")
        // Only the device's own suggestion is listed under its posts.
        assertTrue(app.until { "我的建议" in dialogWords() })
        assertFalse("别人的建议" in dialogWords())

        app.click("评论")
        assertTrue("我发的评论" in dialogWords())
        app.click("我收到的")
        assertTrue("收到的评论" in dialogWords())
        app.click("我发出的")
        // Deleting a sent comment needs confirmation; the confirm dialog's first control confirms,
        // after which the comment is gone from the server and from the dialog.
        act { nodes(nodes().last { it.kind == "Dialog" }).first { it.icon == "Delete" }.clickHandler!!() }
        act { dialogControls()[0].clickHandler!!() }
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "删除成功" })
        assertEquals(0, other.getJSONArray("comments").length())
        assertFalse("我发的评论" in dialogWords())

        app.click("点赞")
        // The likes tab names the device that liked the post.
        assertTrue(dialogWords().any { it.startsWith("美波里 赞了你的动态") })

        app.click("我的动态")
        // The suggestion stays on the server until the confirm dialog's first control is pressed.
        act { dialogControls().first { it.kind == "IconButton" && "Delete" in it.words() }.clickHandler!!() }
        assertTrue(BirthdayRoutes.suggestions.contains(mine))
        act { dialogControls()[0].clickHandler!!() }
        assertTrue(app.until { !BirthdayRoutes.suggestions.contains(mine) && "我的建议" !in dialogWords() })
    }

    @Test
    fun onlyMyOwnSuggestionDeletesAndMediaOver150MBIsRefused() {
        BirthdayRoutes.suggestions += suggestion("s2", "device-0002", "别人的建议")
        openBirthdayTab()
        val repository = BirthdayRepository(app.activity)
        // Deleting another device's suggestion through the repository fails, and the server keeps
        // it.
        assertTrue(runCatching { kotlinx.coroutines.runBlocking { repository.deleteSuggestion("s2") } }.isFailure)
        assertEquals(1, BirthdayRoutes.suggestions.size)

        // Just past the limit, and a video of several gigabytes that must not be read whole.
        for (size in listOf(150L * 1024 * 1024 + 1, 3L shl 30)) {
            // setLength makes sparse files of 150 MiB plus one byte (157,286,401 bytes) and of 3
            // GiB (3,221,225,472 bytes) without writing their contents.
            val big = File.createTempFile("big", ".mp4").apply { deleteOnExit(); java.io.RandomAccessFile(this, "rw").use { it.setLength(size) } }
            val type = mutableStateOf("none")
            val data = mutableStateOf<String?>(null)
            val name = mutableStateOf<String?>(null)
            // A Kotlin Ref holder carries the file name, in the same way a captured var would.
            val fileName = kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = big.name }
            // The type is set to image first, so seeing it back at none shows the refusal reset
            // the picked state.
            type.value = "image"
            ShadowToast.reset()
            // Runs on the IO dispatcher, off the main thread, while until polls for the toast.
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { postSuggestionPickedFile(app.activity, Uri.fromFile(big), "video/mp4", fileName, true, name, type, data) }
            assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "文件过大，请上传150MB以内" })
            assertEquals("none", type.value)
            assertEquals(null, data.value)
            big.delete()
        }
    }
}
