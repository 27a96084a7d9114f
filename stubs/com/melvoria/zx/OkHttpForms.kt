// Stand-in for the members the code calls under minified names on OkHttp 4's classes (w3.*, s2.C),
// mapped member by member onto the real okhttp3 API. They are extensions in the calling package,
// where the code sees them without an import.
package com.melvoria.zx

import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealResponseBody
import okio.BufferedSource

fun OkHttpClient.a(request: Request): Call = newCall(request)
fun Call.e(): Response = execute()

fun Request.Builder.g(url: String): Request.Builder = url(url)
fun Request.Builder.c(): Request.Builder = get()
fun Request.Builder.f(body: RequestBody): Request.Builder = post(body)
fun Request.Builder.a(): Request = build()

fun Response.g(): Boolean = isSuccessful
val Response.o: Int get() = code
val Response.r: ResponseBody? get() = body

fun ResponseBody.j(): String = string()
val RealResponseBody.m: Long get() = contentLength()
val RealResponseBody.n: BufferedSource get() = source()
fun BufferedSource.M(): InputStream = inputStream()
