/*
 * Checks how RetrofitConnect reports failures to an ApiRequestListener, against a local HttpServer
 * that answers every path with status 500 and a plain body. Each test call goes through the same
 * UrlGenerator and WebServiceUrlParameters path as the app, then polls until the listener hears
 * back.
 */
package com.brinora.data.api

import android.os.Looper
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.net.InetSocketAddress

/** The app's call plumbing on failures that the backend stand-in never gives: a server error's text, no server at all. */
@RunWith(RobolectricTestRunner::class)
class RetrofitConnectTest {
    private lateinit var server: HttpServer

    /**
     * Records whichever callback arrives, paired with its request type.
     */
    private class Outcome : ApiRequestListener {
        var result: Pair<Int, Response<*>>? = null
        var error: Pair<Int, String>? = null
        override fun onReceiveResult(reqType: Int, response: Response<*>) { result = reqType to response }
        override fun onReceiveError(reqType: Int, error: String) { this.error = reqType to error }
    }

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = "down for maintenance".toByteArray()
            ex.sendResponseHeaders(500, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        // The test relies on this property to send the app's calls to this server.
        System.setProperty(UrlGenerator.BASE_URL_SETTING, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        // Cleared so later tests do not reach a stopped server.
        System.clearProperty(UrlGenerator.BASE_URL_SETTING)
    }

    private fun send(reqId: Int, values: List<String>): Outcome {
        val outcome = Outcome()
        val api = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
        val call = api.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(reqId),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(ArrayList(values), reqId))
        RetrofitConnect.getInstance().AddToEnqueue(call, outcome, reqId)
        val end = System.currentTimeMillis() + 30_000
        // Sleeps, then drains the main looper so callbacks posted there run; after 30 seconds the
        // outcome is returned with neither field set.
        while (outcome.result == null && outcome.error == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return outcome
    }

    @Test
    fun serverErrorGivesItsTextAndNoServerGivesTheNetworkCode() {
        assertEquals(7 to "down for maintenance", send(7, listOf("a@b.c")).error)
        // With the server stopped, the same request can no longer connect.
        server.stop(0)
        assertEquals(7 to RetrofitConnect.NETWORK_FAILURE, send(7, listOf("a@b.c")).error)
    }
}
