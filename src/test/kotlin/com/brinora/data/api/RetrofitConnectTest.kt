package com.brinora.data.api

import android.os.Looper
import com.brinora.data.model.CommonParser
import com.brinora.data.model.HoroscopeGenerationModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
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
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class RetrofitConnectTest {
    private lateinit var server: HttpServer
    private val forms = HashMap<String, Map<String, String>>()
    private var status = 200
    private var reply = """{"RESPONSECODE":"200","ERRORDESC":"sent"}"""

    private class Outcome : ApiRequestListener {
        var result: Pair<Int, Response<*>>? = null
        var error: Pair<Int, String>? = null
        override fun onReceiveResult(reqType: Int, response: Response<*>) { result = reqType to response }
        override fun onReceiveError(reqType: Int, error: String) { this.error = reqType to error }
    }

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            forms[ex.requestURI.path] = ex.requestBody.readBytes().toString(Charsets.UTF_8).split("&").associate {
                val (k, v) = it.split("=", limit = 2); k to URLDecoder.decode(v, "UTF-8")
            }
            val body = reply.toByteArray()
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(UrlGenerator.BASE_URL_SETTING, "http://127.0.0.1:${server.address.port}")
        Constants.MATRIID = "M100"
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(UrlGenerator.BASE_URL_SETTING)
    }

    private fun send(reqId: Int, values: List<String>, paramId: Int = reqId): Outcome {
        val outcome = Outcome()
        val api = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
        val call = api.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(reqId),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(ArrayList(values), paramId))
        RetrofitConnect.getInstance().AddToEnqueue(call, outcome, paramId)
        val end = System.currentTimeMillis() + 10_000
        while (outcome.result == null && outcome.error == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return outcome
    }

    @Test
    fun replyGoesToTheListenerUnderTheRequestIdWithTheFieldsNamed() {
        val outcome = send(2049, listOf("old", "new", "new"), paramId = 2051)
        assertEquals(2051, outcome.result!!.first)
        assertEquals("sent", RetrofitConnect.getInstance().dataConvertor(outcome.result!!.second, CommonParser::class.java).ERRORDESC)
        assertEquals(mapOf("SESSMATRIID" to "M100", "OLDPASSWORD" to "old", "NEWPASSWORD" to "new", "CONFIRMPASSWORD" to "new"), forms["/api/2049"])
    }

    @Test
    fun privacyJsonIsNamedOnlyWhenSent() {
        send(20069, listOf("M100", "2", "1", "0"), paramId = 20070)
        assertEquals("0", forms["/api/20069"]!!["PHOTOSTATUS"])
        send(20069, listOf("M100", "4", "1", "{}", "0"), paramId = 20070)
        assertEquals("{}", forms["/api/20069"]!!["PRIVACYJSON"])
        assertEquals("0", forms["/api/20069"]!!["PHOTOSTATUS"])
    }

    @Test
    fun serverErrorGivesItsTextAndNoServerGivesTheNetworkCode() {
        status = 500
        reply = "down for maintenance"
        assertEquals(7 to "down for maintenance", send(7, listOf("a@b.c")).error)
        server.stop(0)
        assertEquals(7 to RetrofitConnect.NETWORK_FAILURE, send(7, listOf("a@b.c")).error)
    }

    @Test
    fun stringBodyIsConvertedToTheModel() {
        val body = """{"RESPONSECODE":"200","VALUE":{"CHART":{"LISTING":["North","South"]}}}"""
        val model = RetrofitConnect.getInstance().dataConvertor(Response.success(body), HoroscopeGenerationModel::class.java)
        assertEquals(listOf("North", "South"), model.VALUE.CHART.LISTING)
    }
}
