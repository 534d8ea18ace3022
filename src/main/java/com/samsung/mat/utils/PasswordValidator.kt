/*
 * Checks a password against a policy and returns an empty string when it passes, or one fixed
 * message for any failure. A passing password has at least 10 characters and contains a letter, a
 * digit and an uppercase letter. It must not contain the username, and it must have no run of 4
 * characters that step up or down by one or that repeat one character. validate calls the two
 * run-check helpers in that order, and main prints results for sample passwords.
 */
package com.samsung.mat.utils

import java.util.regex.Pattern

object PasswordValidator {
    fun validate(password: String, username: String?): String {
        val letterPattern = Pattern.compile("[a-zA-Z]")
        val digitPattern = Pattern.compile("\\d")
        val upperPattern = Pattern.compile("[A-Z]")

        if (password.length >= 10 && letterPattern.matcher(password).find() && digitPattern.matcher(
                password
            ).find() && upperPattern.matcher(password).find()
        ) {
            // username!! throws if username is null. An empty username is contained in every
            // string, so with one every password fails.
            if (!password.contains(username!!)) {
                if (!checkForAscendingOrDescendingPart(
                        password, 4
                    )
                ) {
                    if (!checkForSameCharacters(password, 4)) {
                        return ""
                    }
                }

            }
        }

        return "Please, try again.  \nThe password does not meet the password policy requirements. Check the minimum password lengths, password complexity and character requirements.\n"
    }

    /**
     * counter counts consecutive pairs of equal neighbors, and l - 1 equal pairs mean l equal
     * characters. For example, with "a1111" and l = 4, counter reaches 3 at i = 3 and the method
     * returns true.
     */
    fun checkForSameCharacters(txt: String, l: Int): Boolean {
        val length = txt.length - 1
        var i = 0
        var counter = 0

        while (i < length) {
            if (i != txt.length) {
                if (txt[i] == txt.get(i + 1)) {
                    counter++
                } else {
                    counter = 0
                }
                if (counter == l - 1) return true
            }
            i++
        }

        return false
    }

    // true if some run of l characters is strictly ascending or descending by one
    fun checkForAscendingOrDescendingPart(txt: String, l: Int): Boolean {
        // bounds is the last index where a run of l characters can start; strings shorter than l
        // return false.
        val bounds = txt.length - l
        if (bounds < 0) return false

        var i = 0
        // For start i, the run is ascending if each txt[i+k] equals txt[i]+k. On the first
        // mismatch it checks descending txt[i]-k, and only if that also fails does it move to the
        // next start. For example, "xdcba" fails both directions at i = 0, then at i = 1 matches
        // d, c, b, a descending.
        loop@ while (true) {
            val value = txt[i]
            for (k in 1 until l) {
                if (value + k != txt.get(i + k)) {
                    for (k1 in 1 until l) {
                        if (value - k1 != txt.get(i + k1)) {
                            if (i == bounds) return false
                            i++
                            continue@loop
                        }
                    }
                    return true
                }
            }
            return true
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        // Each sample is printed with its validation result, checked against the username
        // "test.user".
        var testPassword = arrayOf(
            "abcsungg123",
            "abcdsamsung123",
            "1234ascefd",
            "samsung1234",
            "abcghklo123gjh1",
            "samsung1111",
            "1111samsung",
            "1112ssssung",
            "1112sssungggg",
            "1112222sung",
            "1ss2sssung",
            "o7!sdfsdfs",
            "!@#$%sdfs8df",
            "a5@@@@4sdfsse"
        )

        for (password in testPassword) {
            println(password + " " + validate(password, "test.user"))
        }

    }
}
