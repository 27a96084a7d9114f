// Stand-in for the minified s2.C (okhttp3.ResponseBody); its j() is string(), in
// com/melvoria/zx/OkHttpForms.kt.
package s2

typealias C = okhttp3.ResponseBody
