package com.samsung.mat.comm.pref

import android.content.Context

import com.samsung.mat.MyApp

class AppPref : Pref() {
    /**
     * Settings kept in the "CONFIG" preferences file. Every accessor reads MyApp.context with !!,
     * so calling one before that context is set throws NullPointerException.
     */
    object Config {
        private const val PREF_NAME = "CONFIG"

        /**
         * -----------------------------------------------------------------
         * K E Y   V A L U E   C O N S T A N T
         * -----------------------------------------------------------------
         */
        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_REMEMBER_ME = "REMEMBER_ME"
        private const val KEY_SHOW_PASSWORD = "SHOW_PASSWORD"
        private const val KEY_SHOW_PASSWORD_OLD = "SHOW_PASSWORD_OLD"
        private const val KEY_SHOW_PASSWORD_NEW = "SHOW_PASSWORD_NEW"
        private const val KEY_SHOW_PASSWORD_CONFIRM = "SHOW_PASSWORD_CONFIRM"

        /**
         * ------------------------------------------------------------------------
         * M E T H O D S
         * ------------------------------------------------------------------------
         */
        fun clear(): Boolean {
            // Removes every key in "CONFIG" at once: the user id, remember-me and all
            // show-password flags go back to their defaults below. The "MAT_FCM" file is left
            // untouched.
            return Pref.clearPreferences(MyApp.context!!, PREF_NAME)
        }//end of clear

        fun putUserId(value: String?) {
            // Storing null removes the key, so getUserId then returns "".
            setString(MyApp.context!!, PREF_NAME, KEY_USER_ID, value)
        }//end of putUserId

        fun getUserId(): String? {
            // Returns "" rather than null when no id has been stored.
            return getString(MyApp.context!!, PREF_NAME, KEY_USER_ID, "")
        }//end of getUserId

        fun putRememberMe(value: Boolean) {
            setBoolean(MyApp.context!!, PREF_NAME, KEY_REMEMBER_ME, value)
        }

        fun isRememberMe() : Boolean {
            // Defaults to true: remember-me is on until it is explicitly turned off.
            return getBoolean(MyApp.context!!, PREF_NAME, KEY_REMEMBER_ME, true)
        }

        fun putShowPassword(value: Boolean) {
            setBoolean(MyApp.context!!, PREF_NAME, KEY_SHOW_PASSWORD, value)
        }

        fun isShowPassword() : Boolean {
            // All show-password flags default to false, so passwords start masked.
            return getBoolean(MyApp.context!!, PREF_NAME, KEY_SHOW_PASSWORD, false)
        }

        fun putShowOldPassword(value: Boolean) {
            setBoolean(MyApp.context!!, PREF_NAME, KEY_SHOW_PASSWORD_OLD, value)
        }

        fun isShowOldPassword() : Boolean {
            return getBoolean(MyApp.context!!, PREF_NAME, KEY_SHOW_PASSWORD_OLD, false)
        }

        fun putShowNewPassword(value: Boolean) {
            setBoolean(MyApp.context!!, PREF_NAME, KEY_SHOW_PASSWORD_NEW, value)
        }

        fun isShowNewPassword() : Boolean {
            return getBoolean(MyApp.context!!, PREF_NAME, KEY_SHOW_PASSWORD_NEW, false)
        }

        fun putShowConfirmPassword(value: Boolean) {
            setBoolean(MyApp.context!!, PREF_NAME, KEY_SHOW_PASSWORD_CONFIRM, value)
        }

        fun isShowConfirmPassword() : Boolean {
            return getBoolean(MyApp.context!!, PREF_NAME, KEY_SHOW_PASSWORD_CONFIRM, false)
        }


    }//end of Config~~~~~~~~~~~~~~~~~~~~~~


    /**
     * Kept in its own "MAT_FCM" file so that Config.clear() does not wipe the token or the badge
     * count.
     */
    object FCM {
        /**
         * -----------------------------------------------------------------
         * I N T E G E R   T Y P E   D A T A
         * -----------------------------------------------------------------
         */
        private const val KEY_BADGE_QTY = "BADGE_QTY"

        /**
         * -----------------------------------------------------------------
         * S T R I N G   T Y P E   D A T A
         * -----------------------------------------------------------------
         */
        private const val KEY_FCM_TOKEN_ID = "FCM_TOKEN_ID"

        private const val PREF_NAME = "MAT_FCM"


        /**
         * ------------------------------------------------------------------------
         * M E T H O D S
         * ------------------------------------------------------------------------
         */

        fun clear(ctx: Context): Boolean {
            clearPreferences(ctx, PREF_NAME)
            // Unlike the other accessors here, this uses the passed ctx instead of MyApp.context.
            return clearPreferences(ctx, PREF_NAME)
        }//end of clear

        fun putFcmTokenId(value: String?) {
            setString(MyApp.context!!, PREF_NAME, KEY_FCM_TOKEN_ID, value)
        }//end of putFcmTokenId

        fun getFcmTokenId(): String? {
            // Returns "" when no token has been stored.
            return getString(MyApp.context!!, PREF_NAME, KEY_FCM_TOKEN_ID, "")
        }//end of getFcmTokenId

        fun putBadgeQty(value: Int) {
            setInt(MyApp.context!!, PREF_NAME, KEY_BADGE_QTY, value)
        }

        fun getBadgeQty(): Int {
            // Returns 0 when no count has been stored.
            return getInt(MyApp.context!!, PREF_NAME, KEY_BADGE_QTY, 0)
        }


    }//end of FCM~~~~~~~~~~~~~~~~~~~~~~


}
