/*
 * User-facing text for error alerts: a default error message, an alert title and a network
 * disconnect prompt.
 */
package com.samsung.mat.comm.define

object Msg {
    object Exp {
        const val DEFAULT: String = "error has occurred."
    }

    object Err {
        const val TITLE: String = "Alert"

        object Network {
            const val DISCONNECT = "Please check your Internet connection."
        }
    }
}
