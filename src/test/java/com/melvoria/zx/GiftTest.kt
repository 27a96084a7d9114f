/*
 * Robolectric tests open the exclusive-gift tab, with its flag set in BirthdayRoutes, and reach
 * the WebView and the JavaScript object named Android that the page calls. The page's HTML is read
 * through the WebView client's request interception. Bridge calls are made directly, and their
 * toasts and MediaStore rows are checked. GiftRoutes.missing lists the paths the server answers
 * with 404.
 */
package com.melvoria.zx

import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import androidx.compose.ui.node.UiNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.BirthdayRoutes
import stubserver.GiftRoutes

/** The exclusive-gift tab: the bundled page in a WebView and the "Android" bridge it calls. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    private val app = AppDriver()

    /**
     * Runs only after each test, clearing the flag and the missing paths that tests set.
     */
    @After
    fun reset() {
        BirthdayRoutes.flags.clear()
        GiftRoutes.missing.clear()
    }

    private fun nodes(node: UiNode = app.activity.composeRoot): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun openGiftPage(): WebView {
        BirthdayRoutes.flags["showExclusiveGiftTab"] = true
        app.start()
        app.click("专属好礼")
        return nodes().firstNotNullOf { it.view as? WebView }
    }

    private fun bridge(webView: WebView) = shadowOf(webView).getJavascriptInterface("Android") as WebAppInterface

    @Test
    fun showsTheBundledPageAndSavesAGiftPictureThroughTheBridge() {
        val webView = openGiftPage()
        // The page is served on the appassets host, and the client's interception must return the
        // bundled HTML containing the gift and cake markup.
        assertEquals("https://appassets.androidplatform.net/assets/web/gift.html", webView.url)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)
        val page = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, Uri.parse(webView.url).let { url ->
            object : android.webkit.WebResourceRequest {
                override fun getUrl() = url
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
        })!!.data.readBytes().toString(Charsets.UTF_8)
        assertTrue("data-reward-id=\"emoji\"" in page && "id=\"cake-btn\"" in page)

        bridge(webView).showCake()
        app.settle()
        assertEquals("真寻酱同款蛋糕", ShadowToast.getTextOfLatestToast())
        // saveImage downloads the URL and stores it in the gallery under the given display name;
        // exactly one row with that name must exist.
        bridge(webView).saveImage("https://www.server.example/srxd/贺卡/IMG_20260227_184904.jpeg", "生日祝福贺卡_1.jpeg")
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" })
        app.activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            "${MediaStore.Images.Media.DISPLAY_NAME} = ?", arrayOf("生日祝福贺卡_1.jpeg"), null)!!.use { assertEquals(1, it.count) }

        // Back leaves the tab and removes the WebView.
        app.back()
        assertTrue(nodes().none { it.view is WebView })
    }

    @Test
    fun aPictureTheServerLacksGivesTheFailureToastWithItsReason() {
        GiftRoutes.missing += "/srxd/bz/IMG_20260227_185536.jpeg"
        val webView = openGiftPage()
        bridge(webView).saveImage("https://www.server.example/srxd/bz/IMG_20260227_185536.jpeg", "生日主题壁纸_1.jpeg")
        // The HTTP status reaches the failure toast as its reason.
        assertTrue(app.until { ShadowToast.getTextOfLatestToast() == "保存失败：HTTP 404" })
    }
}
