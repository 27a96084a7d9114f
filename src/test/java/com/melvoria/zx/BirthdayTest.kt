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
    private val picture = File.createTempFile("avatar", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }

    @Before
    @After
    fun reset() {
        BirthdayRoutes.reset()
        BirthdayRoutes.flags.clear()
    }

    private fun openBirthdayTab() {
        BirthdayRoutes.flags["showBirthdayTab"] = true
        app.start()
        app.click("真寻生日会")
        assertTrue(app.until { "人预约" in app.screen() })
    }

    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }
    private fun join(name: String = "真寻") {
        app.click("立即参加")
        app.type("昵称", name)
        app.click("确定参加")
        assertTrue(app.until { "票号:" in app.screen() })
    }

    private fun me() = BirthdayRoutes.users.getValue("device-0001")

    @Test
    fun reservationCardShowsTheCountThePickedAvatarAndStaysClosed() {
        BirthdayRoutes.users["device-0002"] = JSONObject().put("deviceId", "device-0002").put("name", "美波里").put("reservationRank", 1).put("attendeeRank", 0)
        openBirthdayTab()
        assertTrue("已有 1 人预约" in app.screen())
        app.click("Upload")
        app.pick(picture.path)
        assertTrue(picture.name in app.screen())
        assertTrue("点击修改头像" in app.screen())
        app.type("你的名字", "真寻")
        assertFalse(nodes().first { it.kind == "Button" && "预约 (~2026/1/1 391日) ⌛" in it.words() }.enabled)
    }

    @Test
    fun profileSaveRefusesABlankNameAndReservesOnTheServer() {
        openBirthdayTab()
        val status = mutableStateOf<BirthdayStatusResponse?>(BirthdayStatusResponse("0", "preparation", null, BirthdayStats(0, 0)))
        val name = mutableStateOf("  ")
        val save = SaveClickHandler(app.activity, MainScope(), name, mutableStateOf(false), BirthdayRepository(app.activity), mutableStateOf("data:image/png;base64,AA=="), status)
        save()
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast())
        assertFalse(BirthdayRoutes.users.containsKey("device-0001"))
        name.value = "真寻"
        save()
        assertTrue(app.until { status.value?.user?.name == "真寻" })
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
        BirthdayRoutes.users["device-0002"] = JSONObject().put("deviceId", "device-0002").put("name", "美夜").put("reservationRank", 2).put("attendeeRank", 0)
        app.click("刷新")
        assertTrue(app.until { "已有 2 人预约" in app.screen() })
    }

    @Test
    fun theWebPageHostsTheBridgeShowsItsErrorAndReloads() {
        openBirthdayTab()
        join()
        app.click("立即参加")
        assertTrue("WebView <$BIRTHDAY_PAGE_URL>" in app.screen())
        assertFalse("加载中" in app.screen())
        val web = nodes().firstNotNullOf { it.view as? WebView }
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        val bridge = shadowOf(web).getJavascriptInterface("AndroidApp") as BirthdayJsBridge
        val data = JSONObject(bridge.getUserDataJson())
        assertEquals("MB-0001", data.getString("ticketId"))
        assertEquals(1, data.getInt("attendeeRank"))
        bridge.updateUserData("小真寻", "null")
        assertTrue(app.until { me().getString("name") == "小真寻" })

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
        app.click("重试")
        assertFalse("页面加载失败" in app.screen())
        assertFalse("加载中" in app.screen())

        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        bridge.saveImage("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP).padEnd(100, '='))
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "成功保存到相册！" })
        app.activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(0).startsWith("Pictures/MahiroBirthday"))
            assertTrue(it.getString(1).startsWith("mahiro_wish_"))
        }
        bridge.exit()
        app.settle()
        assertTrue("Join Now" in app.screen() && "WebView" !in app.screen())
    }
}
