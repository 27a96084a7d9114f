/*
 * Drives shared Compose state from WebView page events. A page start resets the loading, error,
 * progress and finished flags. A finish marks loading as done and then injects a script.
 * Main-frame HTTP or network errors store a message and stop loading, while errors on other
 * requests are ignored. The injected script reads the user JSON from the AndroidApp bridge, copies
 * it into the page's userData and stored copy, fills the name and avatar fields, answers the
 * attendance request locally and starts the experience.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class BirthdayWebViewClient(
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val progress: MutableIntState,
    private val pageFinished: MutableState<Boolean>,
    private val webView: WebView,
    private val userDataInjected: MutableState<Boolean>
) : WebViewClient() {
    /**
     * This runs for every new navigation, so a reload clears any earlier error and finished flag
     * before the new page arrives.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        isLoading.value = true
        loadError.value = null
        progress.intValue = 0
        pageFinished.value = false
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Only the main document counts here. A failing image or script request leaves the page
        // state untouched.
        if (request?.isForMainFrame == true) {
            // Shows the status code, so a 404 gives a message ending in (404). When no response is
            // available, a fallback label is shown instead.
            loadError.value = "页面加载失败 (${errorResponse?.statusCode ?: "HTTP错误"})"
            isLoading.value = false
        }
    }

    /**
     * In the script, the table number comes from the rank in groups of ten: ranks 1 to 10 give
     * table 1, and rank 23 gives floor(22/10)+1 = 3. A missing rank counts as 1. Fetch is wrapped
     * so any URL containing /api/birthday/attend resolves to an ok response with that rank, the
     * ticket id and the identity, with identity falling back to a fixed label. Other URLs go to
     * the original fetch. If the landing element is visible, the script checks for startExperience
     * every 100 ms, up to 60 tries, which is about six seconds.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The script returns without changes when the AndroidApp bridge or its getUserDataJson is
        // missing, and it catches all of its own errors. App values overwrite page values only
        // when they are truthy, so an empty name or missing avatar keeps the page's own.
        pageFinished.value = true
        isLoading.value = false
        // Hands the user data to the page, answers its attendance request locally and starts the page
        webView.evaluateJavascript(
            """
            (function() {
                try {
                    if (typeof AndroidApp === 'undefined' || !AndroidApp.getUserDataJson) {
                        return;
                    }

                    var raw = AndroidApp.getUserDataJson();
                    if (!raw) return;
                    var u = JSON.parse(raw);

                    if (typeof userData === 'undefined' || !userData) {
                        window.userData = { name: '', avatar: null, deviceId: null };
                    }

                    if (u.deviceId) userData.deviceId = u.deviceId;
                    if (u.name) userData.name = u.name;
                    if (u.avatar) userData.avatar = u.avatar;

                    try {
                        localStorage.setItem('mahiro_birthday_user', JSON.stringify(userData));
                    } catch(e) {}

                    var nameInput = document.getElementById('username');
                    if (nameInput) nameInput.value = userData.name || '';

                    var preview = document.getElementById('avatar-preview');
                    if (preview && userData.avatar) {
                        preview.style.backgroundImage = 'url(' + userData.avatar + ')';
                        preview.innerHTML = '';
                    }

                    var rank = (u.attendeeRank || 1);
                    var table = Math.floor((rank - 1) / 10) + 1;
                    if (typeof userRankData !== 'undefined' && userRankData) {
                        userRankData.rank = rank;
                        userRankData.table = table;
                        if (u.identity) userRankData.identity = u.identity;
                    }

                    var ticketId = u.ticketId || '';
                    var identity = u.identity || '游客';

                    var originalFetch = window.fetch;
                    window.fetch = async function(url, options) {
                        try {
                            if (url && url.includes && url.includes('/api/birthday/attend')) {
                                return {
                                    ok: true,
                                    json: async () => ({
                                        attendeeRank: rank,
                                        ticketId: ticketId,
                                        identity: identity
                                    })
                                };
                            }
                        } catch(e) {}
                        return originalFetch(url, options);
                    };
                    
                    const landing = document.getElementById('landing');
                    if (landing && landing.style.display !== 'none') {
                        var tries = 0;
                        var timer = setInterval(function() {
                            tries++;
                            if (typeof startExperience === 'function') {
                                clearInterval(timer);
                                try { startExperience(); } catch(e) {}
                            } else if (tries >= 60) {
                                clearInterval(timer);
                            }
                        }, 100);
                    }
                } catch(e) {
                }
            })();
            """.trimIndent()
        ) {
            // Set in the evaluation callback, which also runs when the script returned early or
            // caught an error. The flag therefore means the script was evaluated, not that it
            // succeeded.
            userDataInjected.value = true
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            // Uses the platform's error description, or a generic label when none is given.
            loadError.value = error?.description?.toString() ?: "页面加载失败"
            isLoading.value = false
        }
    }
}
