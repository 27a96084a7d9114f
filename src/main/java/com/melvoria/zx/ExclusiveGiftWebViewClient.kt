/*
 * Drives a WebView that shows a birthday gift page: bundled assets are served through a
 * WebViewAssetLoader, other requests go to the network, and main-frame load errors raise a toast.
 * After each finished load, a script is injected that is built from the constructor's JSON and
 * server strings. The script rewrites page text and spacing, fills name and avatar fields, and
 * hides a profile prompt. It loads images from a list of server bases with retries, and binds gift
 * cards to a reward picker whose picks persist in localStorage. A MutationObserver reruns these
 * edits whenever the page's DOM changes.
 */
package com.melvoria.zx

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.webkit.WebViewAssetLoader

class ExclusiveGiftWebViewClient(
    private val assetLoader: WebViewAssetLoader,
    private val birthdayUserJson: String,
    private val serverCandidatesJson: String,
    private val serverBase: String,
    private val context: android.content.Context
) : WebViewClient() {

    /**
     * Injects the script each time a page finishes loading. The script is an immediately invoked
     * function, so its caches and flags start fresh with every injection. It runs applyAll once at
     * once, then again on the next animation frame after any child-list or text change under body.
     * The scheduled flag folds a burst of mutations into one run. Style edits are attribute
     * changes, which the observer does not watch, so they do not retrigger it. Reruns are guarded:
     * onclick properties replace handlers, dataset.bound and dataset.loaded skip repeated binding
     * and loading, and badges and the style tag are added only when absent.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // Keeps the base class's page-finished handling; the script is queued only after it.
        super.onPageFinished(view, url)
        // Logs the URL of each finished load under the tag the error callback also uses, so
        // injections and failures can be read together in one log stream.
        android.util.Log.d("ExclusiveGift", "Page loaded: $url")
        // In the Kotlin raw string, each quoted-dollar template emits a bare dollar sign, so the
        // regex end anchors and the reward.icon template reach the JavaScript intact. trimIndent
        // strips the shared indentation, and the null callback discards the script's result. In
        // loadImageWithRetry, the total number of tries is maxRetries plus the candidate count;
        // falsy options fall back to 3 retries and a 700 ms base. Tries cycle through the
        // candidate URLs and add r and t parameters from the second try on, so each retry URL
        // differs. With maxRetries 4 and two candidates, the waits are 700, 1120, 1792, 2867 and
        // 4588 ms before the fallback.
        view?.evaluateJavascript(
            """
                                (function() {
                                    var scheduled = false;
                                    var observer = null;
                                    var headerButtonsCache = null;
                                    var birthdayUser = $birthdayUserJson;
                                    if (birthdayUser && birthdayUser.name) {
                                        window.__birthdayUser = birthdayUser;
                                    }
                                    function isPrivateHost(host) {
                                        if (!host) return false;
                                        if (host === "localhost") return true;
                                        if (!/^\d+\.\d+\.\d+\.\d+${'$'}/.test(host)) return false;
                                        var parts = host.split(".").map(function(p){ return parseInt(p, 10) || 0; });
                                        if (parts[0] === 10) return true;
                                        if (parts[0] === 192 && parts[1] === 168) return true;
                                        if (parts[0] === 172 && parts[1] >= 16 && parts[1] <= 31) return true;
                                        return false;
                                    }
                                    function normalizeBase(input) {
                                        if (!input) return "";
                                        try {
                                            var u = new URL(input);
                                            var host = u.host;
                                            if (u.protocol === "http:" && !isPrivateHost(host)) {
                                                return "https://" + host;
                                            }
                                            return u.protocol + "//" + host;
                                        } catch (e) {}
                                        var cleaned = input.replace(/\/+${'$'}/, "");
                                        cleaned = cleaned.replace(/\/api(\/.*)?${'$'}/i, "");
                                        var host = cleaned.replace(/^https?:\/\//i, "");
                                        var protocol = isPrivateHost(host) ? "http" : "https";
                                        return protocol + "://" + host;
                                    }
                                    function uniqueList(list) {
                                        var seen = {};
                                        var out = [];
                                        list.forEach(function(item){
                                            if (!item || seen[item]) return;
                                            seen[item] = true;
                                            out.push(item);
                                        });
                                        return out;
                                    }
                                    function buildBaseCandidates(list, fallback) {
                                        var rawList = (list && list.length) ? list : [fallback];
                                        var bases = [];
                                        rawList.forEach(function(raw){
                                            var base = normalizeBase(raw);
                                            if (!base) return;
                                            bases.push(base);
                                            if (base.indexOf("https://") === 0) {
                                                bases.push("http://" + base.substring("https://".length));
                                            } else if (base.indexOf("http://") === 0) {
                                                var host = base.substring("http://".length);
                                                if (!isPrivateHost(host)) {
                                                    bases.push("https://" + host);
                                                }
                                            }
                                        });
                                        return uniqueList(bases);
                                    }
                                    var serverBases = $serverCandidatesJson;
                                    var rawServerBase = (serverBases && serverBases.length) ? serverBases[0] : "${serverBase}";
                                    var baseCandidates = buildBaseCandidates(serverBases, rawServerBase);
                                    var serverBase = baseCandidates.length ? baseCandidates[0] : normalizeBase(rawServerBase);
                                    console.log("Server Base: " + serverBase);

                                    function buildRewardUrl(path) {
                                        var url = encodeURI(serverBase + path);
                                        // console.log("Built URL: " + url);
                                        return url;
                                    }
                                    function setLoading(container, loading) {
                                        if (!container) return;
                                        if (loading) container.classList.add("loading");
                                        else container.classList.remove("loading");
                                    }
                                    function buildCandidateUrls(url, path) {
                                        var urls = [];
                                        if (url) urls.push(url);
                                        var p = path;
                                        if (!p && url) {
                                            try {
                                                var u = new URL(url);
                                                p = u.pathname + (u.search || "");
                                            } catch (e) {
                                                if (url.indexOf("/") === 0) p = url;
                                            }
                                        }
                                        if (p && baseCandidates && baseCandidates.length) {
                                            baseCandidates.forEach(function(base){
                                                urls.push(base + p);
                                            });
                                        }
                                        return uniqueList(urls);
                                    }
                                    function loadImageWithRetry(img, url, container, options) {
                                        if (!img || !url) return;
                                        var maxRetries = (options && options.maxRetries) || 3;
                                        var baseDelay = (options && options.baseDelay) || 700;
                                        var fallbackSrc = options && options.fallbackSrc;
                                        var onSuccess = options && options.onSuccess;
                                        var onFail = options && options.onFail;
                                        var attempt = 0;
                                        var urls = buildCandidateUrls(url, options && options.path);
                                        if (!urls.length) urls = [url];
                                        var maxAttempts = maxRetries + urls.length - 1;
                                        function withRetryParam(u, a) {
                                            if (a <= 0) return u;
                                            var sep = u.indexOf("?") >= 0 ? "&" : "?";
                                            return u + sep + "r=" + a + "&t=" + Date.now();
                                        }
                                        function startLoad() {
                                            setLoading(container, true);
                                            var currentUrl = urls[attempt % urls.length];
                                            img.src = withRetryParam(currentUrl, attempt);
                                        }
                                        img.onload = function() {
                                            setLoading(container, false);
                                            img.classList.add("loaded");
                                            if (onSuccess) onSuccess(img.src);
                                        };
                                        img.onerror = function() {
                                            attempt += 1;
                                            if (attempt > maxAttempts) {
                                                setLoading(container, false);
                                                if (fallbackSrc) {
                                                    img.src = fallbackSrc;
                                                    img.classList.add("loaded");
                                                }
                                                if (onFail) onFail();
                                                return;
                                            }
                                            var delay = Math.round(baseDelay * Math.pow(1.6, attempt - 1));
                                            setTimeout(startLoad, delay);
                                        };
                                        startLoad();
                                    }
                                    var rewardConfig = null;
                                    var rewardConfigPromise = null;

                                    function buildRewardConfig(data) {
                                        var emojiList = (data && data.emoji) ? data.emoji : [];
                                        var wallpaperList = (data && data.wallpaper) ? data.wallpaper : [];
                                        var cardList = (data && data.card) ? data.card : [];
                                        return {
                                            emoji: {
                                                id: "emoji",
                                                title: "生日限定表情包",
                                                desc: "随机领取2张",
                                                count: 2,
                                                icon: "🎁",
                                                list: emojiList.map(buildRewardUrl)
                                            },
                                            wallpaper: {
                                                id: "wallpaper",
                                                title: "生日主题壁纸",
                                                desc: "随机领取2张",
                                                count: 2,
                                                icon: "🎨",
                                                list: wallpaperList.map(buildRewardUrl)
                                            },
                                            card: {
                                                id: "card",
                                                title: "生日祝福贺卡",
                                                desc: "随机领取1张",
                                                count: 1,
                                                icon: "💌",
                                                list: cardList.map(buildRewardUrl)
                                            }
                                        };
                                    }

                                    function showOfflineTip() {
                                        var tip = document.getElementById("reward-offline-tip");
                                        if (tip) return;
                                        tip = document.createElement("div");
                                        tip.id = "reward-offline-tip";
                                        tip.style.cssText = "margin-top:8px;color:#d81b60;font-weight:700;font-size:12px;";
                                        tip.textContent = "未连接服务器，暂时无法领取";
                                        var list = document.querySelector(".card-list");
                                        if (list && list.parentElement) {
                                            list.parentElement.insertBefore(tip, list);
                                        }
                                    }

                                    function loadRewardConfig() {
                                        if (rewardConfigPromise) return rewardConfigPromise;
                                        rewardConfigPromise = Promise.resolve(buildRewardConfig({
                                            emoji: [
                                                "/srxd/bqb/IMG_20260227_185344.png",
                                                "/srxd/bqb/IMG_20260227_185359.png",
                                                "/srxd/bqb/IMG_20260227_185420.png",
                                                "/srxd/bqb/IMG_20260227_185512.png",
                                                "/srxd/bqb/IMG_20260227_191138.png"
                                            ],
                                            wallpaper: [
                                                "/srxd/bz/IMG_20260227_185536.jpeg",
                                                "/srxd/bz/IMG_20260227_190450.png",
                                                "/srxd/bz/IMG_20260227_190657.png"
                                            ],
                                            card: [
                                                "/srxd/贺卡/IMG_20260227_184904.jpeg",
                                                "/srxd/贺卡/IMG_20260227_192235.jpeg"
                                            ]
                                        }))
                                        .then(function(config){
                                            rewardConfig = config;
                                            return rewardConfig;
                                        })
                                        .catch(function(){
                                            showOfflineTip();
                                            rewardConfig = buildRewardConfig({});
                                            return rewardConfig;
                                        });
                                        return rewardConfigPromise;
                                    }
                                    var rewardStateKey = "exclusive_rewards_state_v1";
                                    var rewardState = null;

                                    function loadRewardState() {
                                        if (rewardState) return rewardState;
                                        try {
                                            rewardState = JSON.parse(localStorage.getItem(rewardStateKey) || "{}");
                                        } catch (e) {
                                            rewardState = {};
                                        }
                                        return rewardState;
                                    }

                                    function saveRewardState() {
                                        try {
                                            localStorage.setItem(rewardStateKey, JSON.stringify(rewardState || {}));
                                        } catch (e) {}
                                    }

                                    function pickRandom(list, count) {
                                        var pool = list.slice();
                                        var picked = [];
                                        while (pool.length && picked.length < count) {
                                            var idx = Math.floor(Math.random() * pool.length);
                                            picked.push(pool.splice(idx, 1)[0]);
                                        }
                                        return picked;
                                    }

                                    function ensureRewardStyles() {
                                        if (document.getElementById("reward-style")) return;
                                        var style = document.createElement("style");
                                        style.id = "reward-style";
                                        style.textContent = `
                                        .reward-overlay,.reward-viewer{position:fixed;inset:0;background:rgba(0,0,0,0.65);display:flex;align-items:center;justify-content:center;z-index:9999;opacity:0;visibility:hidden;pointer-events:none;transform:scale(0.98);transition:opacity .25s ease,transform .25s ease,visibility .25s ease;}
                                        .reward-overlay.show,.reward-viewer.show{opacity:1;visibility:visible;pointer-events:auto;transform:scale(1);}
                                        .reward-modal{background:#fff;border-radius:16px;padding:16px;width:min(92vw,420px);box-shadow:0 10px 40px rgba(0,0,0,0.2);display:flex;flex-direction:column;gap:12px;transform:translateY(8px);opacity:0;transition:opacity .25s ease,transform .25s ease;}
                                        .reward-overlay.show .reward-modal,.reward-viewer.show .reward-modal{transform:translateY(0);opacity:1;}
                                        .reward-title{font-size:18px;font-weight:700;color:#ec407a;text-align:center;}
                                        .reward-grid{display:grid;grid-template-columns:repeat(auto-fit,minmax(120px,1fr));gap:12px;justify-items:center;}
                                        .reward-card{width:120px;height:160px;perspective:1000px;opacity:0;transform:translateY(8px);transition:opacity .25s ease,transform .25s ease;}
                                        .reward-card.show{opacity:1;transform:translateY(0);}
                                        .reward-card-inner{position:relative;width:100%;height:100%;transition:transform 0.8s;transform-style:preserve-3d;}
                                        .reward-card.flip .reward-card-inner{transform:rotateY(180deg);}
                                        .reward-card-face{position:absolute;inset:0;border-radius:12px;backface-visibility:hidden;display:flex;align-items:center;justify-content:center;font-size:36px;background:linear-gradient(135deg,#ffe4ec,#e3f2fd);}
                                        .reward-card-back{transform:rotateY(180deg);background-size:cover;background-position:center;}
                                        .reward-actions{display:flex;gap:10px;justify-content:center;}
                                        .reward-btn{padding:8px 16px;border-radius:10px;border:none;cursor:pointer;font-weight:700;transition:transform .2s ease,box-shadow .2s ease,opacity .2s ease;}
                                        .reward-btn.primary{background:#ffb6c1;color:#4a4a4a;}
                                        .reward-btn.secondary{background:#e0e0e0;color:#555;}
                                        #reward-view-btn{opacity:0;transform:translateY(4px);pointer-events:none;}
                                        #reward-view-btn.show{opacity:1;transform:translateY(0);pointer-events:auto;}
                                        .reward-images{display:flex;flex-direction:column;gap:12px;max-height:70vh;overflow:auto;}
                                        .reward-image-card{border-radius:12px;background:#fafafa;padding:10px;display:flex;flex-direction:column;gap:8px;opacity:0;transform:translateY(6px);transition:opacity .25s ease,transform .25s ease;position:relative;}
                                        .reward-image-card.show{opacity:1;transform:translateY(0);}
                                        .reward-image-card.loading .img-spinner{opacity:1;visibility:visible;}
                                        .reward-image-card .img-spinner{border-radius:12px;}
                                        .reward-image-card img{width:100%;border-radius:10px;opacity:0;transform:scale(0.98);transition:opacity .3s ease,transform .3s ease;}
                                        .reward-image-card img.loaded{opacity:1;transform:scale(1);}
                                        .reward-save{align-self:flex-end;background:#81c784;color:#fff;padding:6px 12px;border-radius:8px;border:none;cursor:pointer;font-weight:700;}
                                        .reward-card-item{position:relative;overflow:hidden;}
                                        .reward-badge{position:absolute;top:10px;right:10px;background:rgba(236,64,122,0.9);color:#fff;font-size:11px;padding:4px 8px;border-radius:999px;opacity:0;transform:translateY(-6px);transition:opacity .25s ease,transform .25s ease;}
                                        .reward-card-item.badge-ready .reward-badge{opacity:1;transform:translateY(0);}
                                        `;
                                        document.head.appendChild(style);
                                    }

                                    function ensureRewardOverlays() {
                                        ensureRewardStyles();
                                        if (!document.getElementById("reward-overlay")) {
                                            var overlay = document.createElement("div");
                                            overlay.id = "reward-overlay";
                                            overlay.className = "reward-overlay";
                                            overlay.innerHTML = `
                                                <div class="reward-modal">
                                                    <div class="reward-title" id="reward-title"></div>
                                                    <div class="reward-grid" id="reward-grid"></div>
                                                    <div class="reward-actions">
                                                        <button class="reward-btn primary" id="reward-view-btn">查看</button>
                                                        <button class="reward-btn secondary" id="reward-close-btn">关闭</button>
                                                    </div>
                                                </div>
                                            `;
                                            overlay.addEventListener("click", function(e){
                                                if (e.target === overlay) closeRewardOverlay();
                                            });
                                            document.body.appendChild(overlay);
                                        }
                                        if (!document.getElementById("reward-viewer")) {
                                            var viewer = document.createElement("div");
                                            viewer.id = "reward-viewer";
                                            viewer.className = "reward-viewer";
                                            viewer.innerHTML = `
                                                <div class="reward-modal">
                                                    <div class="reward-title" id="reward-view-title">查看领取</div>
                                                    <div class="reward-images" id="reward-images"></div>
                                                    <div class="reward-actions">
                                                        <button class="reward-btn secondary" id="reward-view-close">关闭</button>
                                                    </div>
                                                </div>
                                            `;
                                            viewer.addEventListener("click", function(e){
                                                if (e.target === viewer) closeRewardViewer();
                                            });
                                            document.body.appendChild(viewer);
                                        }
                                    }

                                    function closeRewardOverlay() {
                                        var overlay = document.getElementById("reward-overlay");
                                        if (overlay) overlay.classList.remove("show");
                                    }

                                    function closeRewardViewer() {
                                        var viewer = document.getElementById("reward-viewer");
                                        if (viewer) viewer.classList.remove("show");
                                    }

                                    function openRewardViewer(rewardId) {
                                        console.log("Opening Viewer for: " + rewardId);
                                        ensureRewardOverlays();
                                        var state = loadRewardState();
                                        if (!rewardConfig) {
                                            console.error("No reward config for viewer");
                                            return;
                                        }
                                        var reward = rewardConfig[rewardId];
                                        var images = (state[rewardId] && state[rewardId].images) ? state[rewardId].images : [];
                                        console.log("Viewer images: " + JSON.stringify(images));
                                        var viewer = document.getElementById("reward-viewer");
                                        var list = document.getElementById("reward-images");
                                        var title = document.getElementById("reward-view-title");
                                        if (!viewer || !list || !title) return;
                                        title.textContent = reward.title + " · 查看";
                                        list.innerHTML = "";
                                        images.forEach(function(url, idx){
                                            var card = document.createElement("div");
                                            card.className = "reward-image-card loading";
                                            var img = document.createElement("img");
                                            img.alt = reward.title + " " + (idx + 1);
                                            var spinner = document.createElement("div");
                                            spinner.className = "img-spinner";
                                            spinner.innerHTML = "<div class='spinner'></div>";
                                            var saveBtn = document.createElement("button");
                                            saveBtn.className = "reward-save";
                                            saveBtn.textContent = "保存";
                                            saveBtn.addEventListener("click", function(e){
                                                e.stopPropagation();
                                                downloadImage(url, reward.title + "_" + (idx + 1) + ".jpeg");
                                            });
                                            card.appendChild(spinner);
                                            card.appendChild(img);
                                            card.appendChild(saveBtn);
                                            list.appendChild(card);
                                            loadImageWithRetry(img, url, card, { maxRetries: 4, baseDelay: 700, fallbackSrc: "images/error/404.svg" });
                                            setTimeout(function(){
                                                card.classList.add("show");
                                            }, 80 + idx * 80);
                                        });
                                        var closeBtn = document.getElementById("reward-view-close");
                                        if (closeBtn) closeBtn.onclick = closeRewardViewer;
                                        viewer.classList.add("show");
                                    }

                                    function downloadImage(url, filename) {
                                        // Use Android Native Interface if available
                                        if (window.Android && window.Android.saveImage) {
                                            // Convert relative URL to absolute if needed
                                            var absUrl = url;
                                            if (url.indexOf("http") !== 0) {
                                                var a = document.createElement("a");
                                                a.href = url;
                                                absUrl = a.href;
                                            }
                                            window.Android.saveImage(absUrl, filename || "image.jpeg");
                                            return;
                                        }

                                        fetch(url).then(function(res){ return res.blob(); }).then(function(blob){
                                            var a = document.createElement("a");
                                            var objectUrl = URL.createObjectURL(blob);
                                            a.href = objectUrl;
                                            a.download = filename || "image.jpeg";
                                            document.body.appendChild(a);
                                            a.click();
                                            document.body.removeChild(a);
                                            setTimeout(function(){ URL.revokeObjectURL(objectUrl); }, 1000);
                                        }).catch(function(){});
                                    }

                                    function openRewardFlip(rewardId) {
                                        console.log("Opening Flip for: " + rewardId);
                                        ensureRewardOverlays();
                                        if (!rewardConfig) {
                                            console.error("No reward config found!");
                                            return;
                                        }
                                        var reward = rewardConfig[rewardId];
                                        if (!reward) {
                                            console.error("Reward not found in config: " + rewardId);
                                            return;
                                        }
                                        var overlay = document.getElementById("reward-overlay");
                                        var grid = document.getElementById("reward-grid");
                                        var title = document.getElementById("reward-title");
                                        var viewBtn = document.getElementById("reward-view-btn");
                                        if (!overlay || !grid || !title || !viewBtn) {
                                            console.error("Missing overlay elements");
                                            return;
                                        }
                                        if (!reward.list || reward.list.length === 0) {
                                            console.warn("No items in reward list for: " + rewardId);
                                            title.textContent = reward.title + " · 暂无资源";
                                            grid.innerHTML = "<div class='reward-card show'><div class='reward-card-inner'><div class='reward-card-face'>暂无资源</div></div></div>";
                                            viewBtn.classList.remove("show");
                                            overlay.classList.add("show");
                                            var closeBtnEmpty = document.getElementById("reward-close-btn");
                                            if (closeBtnEmpty) closeBtnEmpty.onclick = closeRewardOverlay;
                                            return;
                                        }
                                        var picked = pickRandom(reward.list, reward.count);
                                        console.log("Picked " + picked.length + " items: " + JSON.stringify(picked));
                                        var state = loadRewardState();
                                        state[rewardId] = { images: picked, claimedAt: Date.now() };
                                        saveRewardState();
                                        updateRewardCard(rewardId);
                                        title.textContent = reward.title + " · 领取";
                                        grid.innerHTML = "";
                                        picked.forEach(function(url, idx){
                                            var card = document.createElement("div");
                                            card.className = "reward-card";
                                            card.innerHTML = `
                                                <div class="reward-card-inner">
                                                    <div class="reward-card-face">${'$'}{reward.icon}</div>
                                                    <div class="reward-card-face reward-card-back"></div>
                                                </div>
                                            `;
                                            grid.appendChild(card);
                                            var back = card.querySelector(".reward-card-back");
                                            var pre = new Image();
                                            loadImageWithRetry(pre, url, null, {
                                                maxRetries: 4,
                                                baseDelay: 700,
                                                onSuccess: function(src) {
                                                    if (back) back.style.backgroundImage = "url('" + src + "')";
                                                },
                                                onFail: function() {
                                                    if (back) back.style.backgroundImage = "url('images/error/404.svg')";
                                                }
                                            });
                                            setTimeout(function(){
                                                card.classList.add("show");
                                            }, 80 + idx * 80);
                                        });
                                        viewBtn.classList.remove("show");
                                        overlay.classList.add("show");
                                        var cards = grid.querySelectorAll(".reward-card");
                                        cards.forEach(function(card, idx){
                                            setTimeout(function(){
                                                card.classList.add("flip");
                                                if (idx === cards.length - 1) {
                                                    setTimeout(function(){
                                                        viewBtn.classList.add("show");
                                                    }, 600);
                                                }
                                            }, 200 + idx * 250);
                                        });
                                        var closeBtn = document.getElementById("reward-close-btn");
                                        if (closeBtn) closeBtn.onclick = closeRewardOverlay;
                                        viewBtn.onclick = function(){
                                            closeRewardOverlay();
                                            openRewardViewer(rewardId);
                                        };
                                    }

                                    function updateRewardCard(rewardId) {
                                        if (!rewardConfig) return;
                                        var state = loadRewardState();
                                        var reward = rewardConfig[rewardId];
                                        var card = document.querySelector("[data-reward-id='" + rewardId + "']");
                                        if (!card || !reward) return;
                                        var btn = card.querySelector("button");
                                        if (btn) {
                                            btn.classList.add("reward-action");
                                            btn.textContent = "查看";
                                        }
                                        if (state && state[rewardId] && state[rewardId].images && state[rewardId].images.length) {
                                            card.classList.add("badge-ready");
                                        }
                                    }

                                    function bindRewardCard(card, reward) {
                                        if (!card || !reward) return;
                                        
                                        card.setAttribute("data-reward-id", reward.id);
                                        card.classList.add("reward-card-item");
                                        
                                        var desc = card.querySelector("p");
                                        if (desc && desc.textContent) {
                                            desc.textContent = reward.desc;
                                        }
                                        
                                        if (!card.querySelector(".reward-badge")) {
                                            var badge = document.createElement("span");
                                            badge.className = "reward-badge";
                                            badge.textContent = "专属好礼";
                                            card.appendChild(badge);
                                        }
                                        
                                        var btn = card.querySelector("button");
                                        var listCount = (reward.list ? reward.list.length : 0);

                                        if (listCount === 0) {
                                            if (btn) {
                                                btn.textContent = "未连接";
                                                btn.disabled = true;
                                                btn.style.opacity = "0.6";
                                            }
                                            return;
                                        }
                                        card.classList.add("badge-ready");

                                        // Use onclick to overwrite any existing handlers and ensure our logic runs
                                        if (btn) {
                                            btn.onclick = function(e){
                                                e.preventDefault();
                                                e.stopPropagation();
                                                handleRewardClick(reward.id);
                                            };
                                        }

                                        // Bind card click as fallback
                                        card.onclick = function(e){
                                            // Don't trigger if button was clicked (though stopPropagation handles this)
                                            if (e.target === btn) return; 
                                            e.preventDefault();
                                            e.stopPropagation();
                                            handleRewardClick(reward.id);
                                        };
                                        
                                        updateRewardCard(reward.id);
                                    }

                                    function handleRewardClick(rewardId) {
                                        try {
                                            var state = loadRewardState();
                                            var reward = rewardConfig[rewardId];
                                            if (!state[rewardId] || !state[rewardId].images) {
                                                // Auto-claim logic: Pick random and save
                                                var picked = pickRandom(reward.list, reward.count);
                                                state[rewardId] = { images: picked, claimedAt: Date.now() };
                                                saveRewardState();
                                            }
                                            openRewardViewer(rewardId);
                                        } catch(err) {
                                            console.error("Click Error: " + err.message);
                                        }
                                    }

                                    function setupRewardCards() {
                                        if (!rewardConfig) return;
                                        var taggedCards = document.querySelectorAll(".gift-card[data-reward-id]");
                                        if (taggedCards && taggedCards.length) {
                                            taggedCards.forEach(function(card){
                                                var rid = card.getAttribute("data-reward-id");
                                                if (rid && rewardConfig[rid]) {
                                                    bindRewardCard(card, rewardConfig[rid]);
                                                }
                                            });
                                            return;
                                        }
                                        var headers = document.querySelectorAll("h3");
                                        headers.forEach(function(h){
                                            var text = (h.textContent || "").trim();
                                            var match = null;
                                            Object.keys(rewardConfig).forEach(function(key){
                                                if (text.indexOf(rewardConfig[key].title) >= 0) {
                                                    match = rewardConfig[key];
                                                }
                                            });
                                            if (!match) return;
                                            var card = h;
                                            var depth = 0;
                                            while (card && depth < 6) {
                                                if (card.classList && card.classList.contains("cursor-pointer")) break;
                                                card = card.parentElement;
                                                depth++;
                                            }
                                            if (!card) return;
                                            bindRewardCard(card, match);
                                        });
                                    }

                                    function updateText(root) {
                                        var walker = document.createTreeWalker(root, NodeFilter.SHOW_TEXT, null);
                                        var node;
                                        while ((node = walker.nextNode())) {
                                            var t = node.nodeValue;
                                            if (!t) continue;
                                            if (t.indexOf('3次') >= 0) node.nodeValue = t.replace(/3次/g, '1次');
                                            if (t.indexOf('3/3') >= 0) node.nodeValue = node.nodeValue.replace(/3\/3/g, '1/1');
                                        }
                                    }

                                    function findHeaderButtons() {
                                        if (headerButtonsCache && headerButtonsCache.length) return headerButtonsCache;
                                        var buttons = [];
                                        var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null);
                                        var node;
                                        while ((node = walker.nextNode())) {
                                            var t = node.nodeValue || '';
                                            if (t.indexOf('生日会') >= 0 || t.indexOf('专属好礼') >= 0) {
                                                if (node.parentElement) buttons.push(node.parentElement);
                                            }
                                        }
                                        headerButtonsCache = buttons;
                                        return buttons;
                                    }
                                    
                                    function fixHeaderButtons() {
                                        var buttons = findHeaderButtons();
                                        if (!buttons.length) return;
                                        var parent = buttons[0].parentElement;
                                        if (parent) {
                                            parent.style.display = 'flex';
                                            parent.style.alignItems = 'center';
                                            parent.style.justifyContent = 'center';
                                            parent.style.gap = '8px';
                                            parent.style.flexWrap = 'nowrap';
                                            parent.style.margin = '0';
                                            parent.style.padding = '0';
                                        }
                                        for (var i = 0; i < buttons.length; i++) {
                                            var btn = buttons[i];
                                            btn.style.display = 'inline-flex';
                                            btn.style.alignItems = 'center';
                                            btn.style.justifyContent = 'center';
                                            btn.style.padding = '8px 14px';
                                            btn.style.margin = '0';
                                            btn.style.lineHeight = '1.2';
                                            btn.style.boxSizing = 'border-box';
                                        }
                                    }

                                    function adjustLayout(root) {
                                        var walker = document.createTreeWalker(root, NodeFilter.SHOW_TEXT, null);
                                        var node;
                                        while ((node = walker.nextNode())) {
                                            var text = node.nodeValue || '';
                                            if (text.indexOf('蛋糕') < 0 && text.indexOf('好礼') < 0) continue;
                                            if (text.indexOf('生日会') >= 0 || text.indexOf('专属好礼') >= 0) continue;
                                            var el = node.parentElement;
                                            if (!el) continue;
                                            var isGrab = text.indexOf('抢') >= 0;
                                            var parent = el;
                                            var depth = 0;
                                            while (parent && depth < 6) {
                                                var pStyle = window.getComputedStyle(parent);
                                                if (pStyle.display === 'block' || pStyle.display === 'flex' || pStyle.display === 'grid') {
                                                    if (isGrab) {
                                                        if (parseInt(pStyle.marginTop) > 20) parent.style.marginTop = '15px';
                                                        if (parseInt(pStyle.paddingTop) > 20) parent.style.paddingTop = '15px';
                                                        parent.style.marginTop = '10px';
                                                    } else {
                                                        parent.style.marginTop = '30px';
                                                        parent.style.paddingTop = '10px';
                                                    }
                                                    break;
                                                }
                                                parent = parent.parentElement;
                                                depth++;
                                            }
                                        }
                                        var rootEl = document.getElementById('root') || document.body;
                                        if (rootEl) {
                                            rootEl.style.marginTop = '0px';
                                            rootEl.style.paddingTop = '0';
                                            document.body.style.zoom = '0.9';
                                            document.body.style.overflow = 'auto';
                                        }
                                    }

                                    function applyUserData(root) {
                                        var user = window.__birthdayUser;
                                        if (!user || !user.name) return;
                                        var inputs = document.querySelectorAll('input, textarea');
                                        for (var i = 0; i < inputs.length; i++) {
                                            var input = inputs[i];
                                            if (!input || input.value) continue;
                                            var placeholder = (input.getAttribute('placeholder') || input.getAttribute('aria-label') || '').toLowerCase();
                                            if (placeholder.indexOf('昵称') >= 0 || placeholder.indexOf('姓名') >= 0 || placeholder.indexOf('名字') >= 0 || placeholder.indexOf('name') >= 0 || placeholder.indexOf('nick') >= 0) {
                                                input.value = user.name;
                                                input.dispatchEvent(new Event('input', { bubbles: true }));
                                                input.dispatchEvent(new Event('change', { bubbles: true }));
                                            }
                                        }
                                        if (user.avatar) {
                                            var images = document.querySelectorAll('img');
                                            for (var j = 0; j < images.length; j++) {
                                                var img = images[j];
                                                var alt = (img.getAttribute('alt') || '').toLowerCase();
                                                if (alt.indexOf('头像') >= 0 || alt.indexOf('avatar') >= 0 || alt.indexOf('head') >= 0) {
                                                    if (!img.src || img.src.indexOf('data:') < 0) {
                                                        img.src = user.avatar;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    function hideProfileDialog() {
                                        var texts = document.querySelectorAll('h2, h3, div, span');
                                        for (var i = 0; i < texts.length; i++) {
                                            var el = texts[i];
                                            var t = (el.textContent || '').trim();
                                            if (!t) continue;
                                            if (t.indexOf('完善个人信息') >= 0 || t.indexOf('请上传头像并填写昵称后参与活动') >= 0) {
                                                var parent = el;
                                                var depth = 0;
                                                while (parent && depth < 8) {
                                                    if (parent.getAttribute && (parent.getAttribute('role') === 'dialog' || parent.getAttribute('data-state') === 'open')) {
                                                        parent.style.display = 'none';
                                                        return;
                                                    }
                                                    parent = parent.parentElement;
                                                    depth++;
                                                }
                                            }
                                        }
                                    }

                                    function setupCakeButton() {
                                        var btn = document.getElementById("cake-btn");
                                        var overlay = document.getElementById("cake-overlay");
                                        var img = document.getElementById("cake-image");
                                        if (!btn || !overlay) return;
                                        if (btn.dataset.bound === "1") return;
                                        btn.dataset.bound = "1";
                                        btn.addEventListener("click", function(e){
                                            console.log("Cake Button Clicked");
                                            e.preventDefault();
                                            e.stopPropagation();
                                            if (window.Android && window.Android.showCake) {
                                                window.Android.showCake();
                                            }
                                            overlay.classList.add("show");
                                            
                                            // Auto hide after 5 seconds or click
                                            var hide = function() {
                                                overlay.classList.remove("show");
                                                overlay.removeEventListener("click", hide);
                                                if (img) img.removeEventListener("click", hide);
                                            };
                                            overlay.addEventListener("click", hide);
                                            if (img) img.addEventListener("click", hide);
                                            // setTimeout(hide, 5000); // Disable auto hide for better view
                                        });
                                    }

                                    function loadHeroImages() {
                                        var heroImg = document.getElementById("hero-image");
                                        if (heroImg && !heroImg.dataset.loaded) {
                                            var heroWrap = document.getElementById("hero-wrap");
                                            heroImg.dataset.loaded = "1";
                                            loadImageWithRetry(heroImg, buildRewardUrl("/srxd/cj/IMG_20260227_190312.jpeg"), heroWrap, { maxRetries: 4, baseDelay: 700 });
                                        }
                                        var cakeImg = document.getElementById("cake-image");
                                        if (cakeImg && !cakeImg.dataset.loaded) {
                                            var cakeWrap = document.getElementById("cake-wrap");
                                            cakeImg.dataset.loaded = "1";
                                            loadImageWithRetry(cakeImg, buildRewardUrl("/assets/IMG_20260217_175843.png"), cakeWrap, { maxRetries: 4, baseDelay: 700 });
                                        }
                                    }

                                    function applyAll() {
                                        updateText(document.body);
                                        fixHeaderButtons();
                                        adjustLayout(document.body);
                                        applyUserData(document.body);
                                        hideProfileDialog();
                                        setupCakeButton();
                                        loadHeroImages();
                                        if (!rewardConfig) {
                                            loadRewardConfig().then(function(){
                                                setupRewardCards();
                                            });
                                            return;
                                        }
                                        setupRewardCards();
                                    }

                                    function scheduleApply() {
                                        if (scheduled) return;
                                        scheduled = true;
                                        requestAnimationFrame(function() {
                                            scheduled = false;
                                            applyAll();
                                        });
                                    }

                                    if (observer) observer.disconnect();
                                    observer = new MutationObserver(function() {
                                        scheduleApply();
                                    });
                                    observer.observe(document.body, { childList: true, subtree: true, characterData: true });
                                    applyAll();
                                })();
                            """.trimIndent(), null
        )
    }

    /**
     * Called for every resource request, including the main frame, on a thread other than the UI
     * thread. Returning a response serves the request locally; returning null lets the WebView
     * fetch it over the network as usual.
     */
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Matching uses only the parsed Uri's scheme and host, so the path and query play no part
        // in deciding whether the loader is consulted.
        val url = request.url
        // Only requests to the virtual asset host are served from the bundled assets
        if (url.scheme == "https" && url.host == "appassets.androidplatform.net") {
            // The loader maps the path to its registered path handlers. When no handler answers
            // that path it returns null, and the request then falls through to a normal network
            // load as well.
            return assetLoader.shouldInterceptRequest(url)
        }
        // Null for every other scheme or host, including the server bases the injected script
        // builds image URLs from, so those requests reach the network unchanged.
        return null
    }

    /**
     * Every failure is logged, but only main-frame failures reach the user as a toast. A failed
     * image or script inside the page therefore stays silent, and the injected script covers image
     * failures with its own retries and fallback image.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Keeps the base class's error handling; logging and the toast are added after it.
        super.onReceivedError(view, request, error)
        // error may be null, in which case the string template prints the word null in place of
        // the description.
        android.util.Log.e("ExclusiveGift", "Error loading: ${error?.description}")
        // Comparing with true treats a null request the same as a subresource request, so it
        // raises no toast.
        if (request?.isForMainFrame == true) {
            // This callback runs on the UI thread, so the toast is shown directly. Its text is a
            // fixed prefix followed by the error description, which prints as null when the error
            // object is absent.
            Toast.makeText(
                context,
                "加载失败: ${error?.description}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returning false keeps every navigation inside this WebView instead of handing it to another
     * app. Navigations to the asset host and to the server bases therefore load here, and reach
     * shouldInterceptRequest like any other request.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }
}
