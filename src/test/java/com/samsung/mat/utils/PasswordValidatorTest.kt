/*
 * Tests PasswordValidator.validate, which returns an empty string for an acceptable password and a
 * non-empty message otherwise.
 */
package com.samsung.mat.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PasswordValidatorTest {

    private fun valid(password: String, user: String = "jdoe") = PasswordValidator.validate(password, user) == ""

    @Test
    fun acceptsAPasswordThatMeetsEveryRule() {
        assertEquals("", PasswordValidator.validate("Gardenia7Bx", "jdoe"))
    }

    @Test
    fun rejectsTooShortOrMissingAClassOfCharacter() {
        // Eight characters are too few, while the eleven of Gardenia7Bx are enough.
        assertEquals(false, valid("Gardn7Bx"))          // 8 characters
        assertEquals(false, valid("gardenia7bx"))       // no upper case
        assertEquals(false, valid("GardeniaXbx"))       // no digit
        assertEquals(false, valid("7519286403"))        // no letter
    }

    @Test
    fun rejectsAPasswordContainingTheUserName() {
        assertEquals(false, valid("Xjdoe7Bxqz"))
        // With an empty user name, even the password accepted above is rejected.
        assertNotEquals("", PasswordValidator.validate("Gardenia7Bx", ""))
    }

    @Test
    fun rejectsFourSequentialCharactersEitherWay() {
        assertEquals(false, valid("Gard1234Bx"))
        assertEquals(false, valid("GardDCBAx7"))
        // 124 skips a step, so no run of four consecutive characters exists.
        assertEquals(true, valid("Gard124Bx7q"))
    }

    @Test
    fun rejectsFourIdenticalCharactersInARow() {
        assertEquals(false, valid("Garde7777Bx"))
        // Three repeats pass; a fourth fails.
        assertEquals(true, valid("Garde777Bxq"))
    }
}
