/*
 * Tests how CommRequest turns its parameters into a form-encoded query string.
 */
package com.samsung.mat.network

import com.samsung.mat.network.api.LoginRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class CommRequestTest {

    @Test
    fun encodesEachParameterAndSendsNullAsEmpty() {
        val request = LoginRequest()
        request.setUserId("j doe&co")
        request.setPWD(null)
        val parts = request.queryString.split("&").toSet()
        // The space becomes + and the & becomes %26; the null password gives an empty value.
        assertEquals(setOf("user_id=j+doe%26co", "passwd="), parts)
    }

    @Test
    fun noParametersGiveAnEmptyQuery() {
        assertEquals("", CommRequest().queryString)
    }
}
