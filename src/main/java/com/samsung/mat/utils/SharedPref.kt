/*
 * Keeps the app's login state, user profile, category data, filter choices, cookie and audit
 * settings in the SharedPreferences held by MyApp.prefInstance, exposed as functions on a
 * companion object. Each setter opens an editor, writes one value and commits it; each getter
 * reads it back with a fixed default. When prefInstance is null, setters do nothing and getters
 * return their defaults. Lists, sets and the user are saved as Gson JSON strings. setCategoryList
 * must run before setCategoryCodes and setCategoryNames, because both read the list it stores.
 */
package com.samsung.mat.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.samsung.mat.MyApp
import com.samsung.mat.model.Category
import com.samsung.mat.model.UserInfo

class SharedPref {
    companion object {
        /**
         * These string values are the keys used on disk; changing one leaves data saved under the
         * old key out of reach of these accessors.
         */
        val IS_LOGGED_IN = "IS_LOGGED_IN"
        val IS_REMEMBER_ME = "IS_REMEMBER_ME"
        val BADGE_QTY = "BADGE_QTY"
        val PREF_USER = "PREF_USER"
        val ASSET_LIST: String = "ASSET_LIST"
        val IS_FA_ENABLED: String = "IS_FA_ENABLED"
        val IS_PS_ENABLED: String = "IS_PS_ENABLED"
        val CATEGORY_COUNT: String = "CATEGORY_COUNT"
        val ASSET_COUNT: String = "ASSET_COUNT"
        val SELECTED_TYPE: String = "SELECTED_TYPE"
        val SELECTED_AUDIT_ID: String = "SELECTED_AUDIT_ID"
        val IS_TEMP_PASSWORD: String = "IS_TEMP_PASSWORD"
        val TEMP_PASSWORD: String = "TEMP_PASSWORD"
        val CATEGORY_SELECTED_CODE: String = "CATEGORY_SELECTED_CODE"
        val CATEGORY_LIST: String = "CATEGORY_LIST"
        val CATEGORY_CODES: String = "CATEGORY_CODES"
        val CATEGORY_NAMES: String = "CATEGORY_NAMES"
        val SELECTED_FILTER_SET: String = "SELECTED_FILTER_SET"
        val COOKIE: String = "COOKIE"

        // FA Audit Details
        val FA_AUDIT_ID: String = "FA_AUDIT_ID"
        val FA_AUDIT_START: String = "FA_AUDIT_START"
        val FA_AUDIT_END: String = "FA_AUDIT_END"

        // PS Audit Details
        val PS_AUDIT_ID: String = "PS_AUDIT_ID"
        val PS_AUDIT_START: String = "PS_AUDIT_START"
        val PS_AUDIT_END: String = "PS_AUDIT_END"

        // FA Bulk Approval configuration ("Y" / "N")
        val FA_BULK_APPROVAL: String = "FA_BULK_APPROVAL"

        fun setFAEnabled(isEnabled: Boolean) {
            // commit() writes synchronously on the calling thread and returns a Boolean, which no
            // setter in this class uses.
            MyApp.prefInstance?.edit()?.putBoolean(IS_FA_ENABLED, isEnabled)
                ?.commit()
        }

        /**
         * Both module flags default to true, so FA and PS count as enabled until a false value is
         * stored.
         */
        fun isFAEnabled(): Boolean = MyApp.prefInstance?.getBoolean(IS_FA_ENABLED, true) ?: true

        fun setPSEnabled(isEnabled: Boolean) {
            MyApp.prefInstance?.edit()?.putBoolean(IS_PS_ENABLED, isEnabled)
                ?.commit()
        }

        fun isPSEnabled(): Boolean = MyApp.prefInstance?.getBoolean(IS_PS_ENABLED, true) ?: true

        fun setCategoryCount(count: Int) {
            MyApp.prefInstance?.edit()?.putInt(CATEGORY_COUNT, count)
                ?.commit()
        }

        fun getCategoryCount(): Int {
            return MyApp.prefInstance?.getInt(CATEGORY_COUNT, 0) ?: 0
        }

        fun setAssetCount(count: Int) {
            MyApp.prefInstance?.edit()?.putInt(ASSET_COUNT, count)
                ?.commit()
        }

        fun getAssetCount(): Int {
            return MyApp.prefInstance?.getInt(ASSET_COUNT, 0) ?: 0
        }

        fun setSelectedAuditID(id: String) {
            MyApp.prefInstance?.edit()?.putString(SELECTED_AUDIT_ID, id)
                ?.commit()
        }

        fun getSelectedAuditID(): String {
            return MyApp.prefInstance?.getString(SELECTED_AUDIT_ID, "") ?: ""
        }

        fun setCategoryType(type: String) {
            MyApp.prefInstance?.edit()?.putString(SELECTED_TYPE, type)
                ?.commit()
        }

        fun getCategoryType(): String {
            return MyApp.prefInstance?.getString(SELECTED_TYPE, "") ?: ""
        }

        fun setCategorySelectedCode(categoryCode: String) {
            MyApp.prefInstance?.edit()
                ?.putString(CATEGORY_SELECTED_CODE, categoryCode)
                ?.commit()
        }

        fun getCategorySelectedCode(): String {
            return MyApp.prefInstance?.getString(CATEGORY_SELECTED_CODE, "") ?: ""
        }

        fun setCategoryList(categories: List<Category>?) {
            // total sums every category's COUNT and totalQty counts the entries; for two
            // categories with COUNT 3 and 5 this gives total 8 and totalQty 2, saved as the asset
            // and category counts.
            var total = 0
            var totalQty = 0
            // A null argument returns before any write, so the stored list, both counts and the
            // selected code keep their earlier values, while an empty list stores zeros and an
            // empty JSON array.
            if (categories == null) return
            val newList: MutableList<Category> = ArrayList<Category>()
            for (category in categories) {
                totalQty++
                total += category.COUNT
            }
            // Saving a new list clears the selected category code, so a code picked from the
            // previous list is not kept.
            setCategorySelectedCode("")
            setAssetCount(total)
            setCategoryCount(totalQty)
            newList.addAll(categories)
            // The list is committed separately from the counts and the cleared code, so these four
            // values are written in four commits rather than one.
            MyApp.prefInstance?.edit()
                ?.putString(CATEGORY_LIST, Gson().toJson(newList))
                ?.commit()
        }

        fun getCategoryList(): List<Category> {
            val strCategories = MyApp.prefInstance?.getString(CATEGORY_LIST, "")
            // The anonymous TypeToken keeps the generic element type for Gson; when the stored
            // text decodes to null, an empty list is returned instead.
            return Gson().fromJson(strCategories, object : TypeToken<List<Category>>() {}.type) ?: emptyList()
        }

        // Codes are taken from the stored category list, not from the argument
        fun setCategoryCodes(categories: List<Category>) {
            // The array is sized from the stored list and filled with each entry's MAPPING_CODE,
            // so the result reflects the last setCategoryList call; every getCategoryList() call
            // here decodes the stored JSON again.
            val categoryCodes = arrayOfNulls<String>(getCategoryList().size)
            for (i in getCategoryList().indices) {
                categoryCodes[i] = getCategoryList()[i].MAPPING_CODE
            }
            MyApp.prefInstance?.edit()
                ?.putString(CATEGORY_CODES, Gson().toJson(categoryCodes))
                ?.commit()
        }

        fun getCategoryCodes(): List<String> {
            val strCategories = MyApp.prefInstance?.getString(CATEGORY_CODES, "")
            return Gson().fromJson(strCategories, object : TypeToken<List<String>>() {}.type) ?: emptyList()
        }

        // Names are taken from the stored category list, not from the argument
        fun setCategoryNames(categories: List<Category>) {
            // Same pattern as setCategoryCodes, filling each slot with the stored entry's
            // CATEGORY_NAME in list order, so names and codes line up by index when both are built
            // from the same stored list.
            val categoryNames = arrayOfNulls<String>(getCategoryList().size)
            for (i in getCategoryList().indices) {
                categoryNames[i] = getCategoryList()[i].CATEGORY_NAME
            }
            MyApp.prefInstance?.edit()
                ?.putString(CATEGORY_NAMES, Gson().toJson(categoryNames))
                ?.commit()
        }

        fun getCategoryNames(): List<String> {
            val strCategories = MyApp.prefInstance?.getString(CATEGORY_NAMES, "")
            return Gson().fromJson(strCategories, object : TypeToken<List<String>>() {}.type) ?: emptyList()
        }

        fun setLoggedIn(loginStatus: Boolean) {
            MyApp.prefInstance?.edit()?.putBoolean(IS_LOGGED_IN, loginStatus)
                ?.commit()
        }

        /**
         * Login and remember-me default to false, so an empty store reads as logged out.
         */
        fun isLoggedIn(): Boolean = MyApp.prefInstance?.getBoolean(IS_LOGGED_IN, false) ?: false

        fun setUser(user: UserInfo) {
            MyApp.prefInstance?.edit()?.putString(PREF_USER, Gson().toJson(user))
                ?.commit()
        }

        /**
         * This function never returns null: a missing or empty value, the text "null", a null
         * decode result or any exception while reading or parsing all lead to a UserInfo built
         * from three empty strings.
         */
        fun getUser(): UserInfo {
            try {
                val prefUser = MyApp.prefInstance?.getString(PREF_USER, null)

                // The literal "null" check matches the text Gson writes when it serializes a null
                // value.
                return if (prefUser.isNullOrEmpty() || prefUser == "null") {
                    // Return default user info if no user data found
                    createDefaultUserInfo()
                } else {
                    Gson().fromJson(prefUser, UserInfo::class.java) ?: createDefaultUserInfo()
                }
            } catch (e: Exception) {
                // The error is logged and swallowed, so callers cannot tell a parse failure from a
                // missing user.
                CommUtils.log("SharedPref", "Error getting user: ${e.message}")
                return createDefaultUserInfo()
            }
        }

        fun setRememberMe(status: Boolean) {
            MyApp.prefInstance?.edit()?.putBoolean(IS_REMEMBER_ME, status)
                ?.commit()
        }

        fun isRememberMe(): Boolean = MyApp.prefInstance?.getBoolean(IS_REMEMBER_ME, false) ?: false

        private fun createDefaultUserInfo(): UserInfo {
            return UserInfo("", "", "")
        }


        fun setBadgeQTY(qty: Int) {
            MyApp.prefInstance?.edit()?.putInt(BADGE_QTY, qty)?.commit()
        }

        /**
         * The set is saved as a JSON array string rather than through putStringSet, and
         * getFiltersSet decodes it with a Set type token.
         */
        fun setFiltersSet(selectedFilterSet: Set<String>) {
            MyApp.prefInstance?.edit()
                ?.putString(SELECTED_FILTER_SET, Gson().toJson(selectedFilterSet))?.commit()
        }

        fun getFiltersSet(): Set<String> {
            val str = MyApp.prefInstance?.getString(SELECTED_FILTER_SET, "")
            // When the stored text decodes to null, an empty set is returned.
            return Gson().fromJson(str, object : TypeToken<Set<String>>() {}.type) ?: emptySet()
        }

        fun setCookie(cookie: String) {
            MyApp.prefInstance?.edit()?.putString(COOKIE, cookie)?.commit()
        }

        /**
         * The cookie is kept as one plain string with an empty default; nothing here parses or
         * splits it.
         */
        fun getCookie(): String = MyApp.prefInstance?.getString(COOKIE, "") ?: ""

        /**
         * The FA and PS audit ID, start and end values are saved as plain strings with an empty
         * default, and nothing in this class parses or checks their format.
         */
        fun setFaAuditId(faAuditId: String) {
            MyApp.prefInstance?.edit()?.putString(FA_AUDIT_ID, faAuditId)?.commit()
        }

        fun getFaAuditId(): String {
            return MyApp.prefInstance?.getString(FA_AUDIT_ID, "") ?: ""
        }

        fun setFaAuditStart(faAuditStart: String) {
            MyApp.prefInstance?.edit()
                ?.putString(FA_AUDIT_START, faAuditStart)?.commit()
        }

        fun getFaAuditStart(): String {
            return MyApp.prefInstance?.getString(FA_AUDIT_START, "") ?: ""
        }

        fun setFaAuditEnd(faAuditEnd: String) {
            MyApp.prefInstance?.edit()?.putString(FA_AUDIT_END, faAuditEnd)?.commit()
        }

        fun getFaAuditEnd(): String {
            return MyApp.prefInstance?.getString(FA_AUDIT_END, "") ?: ""
        }

        fun setPsAuditId(psAuditId: String) {
            MyApp.prefInstance?.edit()?.putString(PS_AUDIT_ID, psAuditId)?.commit()
        }

        fun getPsAuditId(): String {
            return MyApp.prefInstance?.getString(PS_AUDIT_ID, "") ?: ""
        }

        fun setPsAuditStart(psAuditStart: String) {
            MyApp.prefInstance?.edit()
                ?.putString(PS_AUDIT_START, psAuditStart)?.commit()
        }

        fun getPsAuditStart(): String {
            return MyApp.prefInstance?.getString(PS_AUDIT_START, "") ?: ""
        }

        fun setPsAuditEnd(psAuditEnd: String) {
            MyApp.prefInstance?.edit()?.putString(PS_AUDIT_END, psAuditEnd)?.commit()
        }

        fun getPsAuditEnd(): String {
            return MyApp.prefInstance?.getString(PS_AUDIT_END, "") ?: ""
        }

        fun setFaBulkApproval(faBulkApproval: String) {
            MyApp.prefInstance?.edit()
                ?.putString(FA_BULK_APPROVAL, faBulkApproval)
                ?.commit()
        }

        fun getFaBulkApproval(): String {
            // The default is "N", so bulk approval reads as off until a value is stored.
            return MyApp.prefInstance?.getString(FA_BULK_APPROVAL, "N") ?: "N"
        }

        fun isFaBulkApprovalEnabled(): Boolean {
            // Only an exact, case-sensitive "Y" counts as enabled; "y", "Yes" or an empty string
            // all give false.
            return getFaBulkApproval() == "Y"
        }
    }
}
