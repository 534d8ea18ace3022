/*
 * Tests how RestTask2.requestToServer routes a successful HTTP response by its envelope STATUS. An
 * ok object passes to onSuccess as it is, and an ok array arrives wrapped in an object under REC.
 * Any other status goes to onError with the envelope itself.
 */
package com.samsung.mat.network

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response

class RestTask2Test {

    /**
     * Records the onSuccess and onError callbacks; onFailure records nothing.
     */
    private class Recorder : RestTask2.RestTaskInterface {
        var success: JsonElement? = null
        var succeeded = false
        var error: CommResponse? = null
        override fun onSuccess(jsonElement: JsonElement?) { succeeded = true; success = jsonElement }
        override fun onError(response: CommResponse) { error = response }
        override fun onFailure(errorCode: Int, errorMessage: String?) {}
    }

    private fun route(status: String, data: String?): Recorder {
        // The constructor takes message, status, title and data in that order, as the assertions
        // below read them back.
        val body = CommResponse("msg", status, "title", data?.let { JsonParser.parseString(it) })
        return Recorder().also { RestTask2().requestToServer(Response.success(body), it) }
    }

    @Test
    fun okDeliversAnObjectAsItIs() {
        val r = route("ok", """{"USER_ID":"jdoe"}""")
        assertEquals("jdoe", r.success!!.asJsonObject["USER_ID"].asString)
        assertNull(r.error)
    }

    @Test
    fun okWrapsAnArrayUnderRec() {
        val r = route("ok", """[{"a":1},{"a":2}]""")
        assertEquals(2, r.success!!.asJsonObject["REC"].asJsonArray.size())
    }

    @Test
    fun anyOtherStatusGoesToOnErrorWithTitleAndMessage() {
        for (status in listOf("out", "error")) {
            val r = route(status, null)
            assertEquals(false, r.succeeded)
            assertEquals(status, r.error!!.STATUS)
            assertEquals("title", r.error!!.TITLE)
            assertEquals("msg", r.error!!.MESSAGE)
        }
    }
}
