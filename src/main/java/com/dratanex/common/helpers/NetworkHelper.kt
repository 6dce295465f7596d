/*
 * Performs an asynchronous HTTP GET built from a base URL plus query parameters, and reports
 * either the body text or an error through one callback. Bad input is reported synchronously on
 * the caller's thread. Network results arrive later on an OkHttp worker thread, so callers that
 * touch views must switch threads themselves.
 */
package com.dratanex.common.helpers

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object NetworkHelper {

    fun loadUrl(url: String?, params: Map<String, String>?, onComplete: (String?, Throwable?) -> Unit) {

        if (url.isNullOrEmpty()) {
            onComplete(null, IllegalArgumentException("URL cannot be null or empty"))
            return
        }

        val client = OkHttpClient()
        val urlBuilder = url.toHttpUrlOrNull()?.newBuilder()

        if (urlBuilder == null) {
            onComplete(null, IllegalArgumentException("Invalid URL"))
            return
        }

        // addQueryParameter percent-encodes keys and values, so {"q": "a b"} becomes ?q=a%20b.
        params?.forEach { (key, value) ->
            urlBuilder.addQueryParameter(key, value)
        }

        val fullUrl = urlBuilder.build().toString()
        println("my_log$fullUrl")

        val request = Request.Builder()
            .url(urlBuilder.build())
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onComplete(null, e) // Передача ошибки через callback
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response even on the early return, which releases the connection.
                response.use {
                    // Any status outside 200–299 becomes an IOException, and no body is passed.
                    if (!it.isSuccessful) {
                        onComplete(null, IOException("Unexpected code $response")) // Передача ошибки при неудаче
                        return
                    }
                    onComplete(it.body?.string(), null) // Передача результата через callback
                }
            }
        })
    }
}
