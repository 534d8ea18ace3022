/*
 * Static helpers that read and write single String, Int and Boolean values, or clear all values,
 * in a SharedPreferences file named by pkey and opened in private mode. Each call fetches the file
 * again from the given context, so callers pass only the file name and key. Getters return def
 * when the key is absent.
 */
package com.samsung.mat.comm.pref

import android.content.Context
import android.content.SharedPreferences

open class Pref {

    companion object {
        /**
         * ================================================================================
         * Get / Set Preferences
         * ================================================================================
         */
        fun getString(ctx: Context, pkey: String?, key: String?, def: String?): String? {
            val prefs = ctx.getSharedPreferences(pkey, Context.MODE_PRIVATE) ?: return ""
            return prefs.getString(key, def)
        }//end of getString

        fun setString(ctx: Context, pkey: String?, key: String?, value: String?) {
            val prefs = ctx.getSharedPreferences(pkey, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString(key, value)
            // commit() writes synchronously before returning, so a getter called right after sees
            // the value; setInt and setBoolean work the same way.
            editor.commit()
        }//end of setString


        /**
         * As with the other getters, a key stored under a different type makes the
         * SharedPreferences lookup throw ClassCastException.
         */
        fun getInt(ctx: Context, pkey: String?, key: String?, def: Int): Int {
            val prefs = ctx.getSharedPreferences(pkey, Context.MODE_PRIVATE) ?: return 0
            return prefs.getInt(key, def)
        }//end of getInt

        fun setInt(ctx: Context, pkey: String?, key: String?, value: Int) {
            val prefs = ctx.getSharedPreferences(pkey, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putInt(key, value)
            editor.commit()
        }//end of setInt


        fun getBoolean(ctx: Context, pkey: String?, key: String?, def: Boolean): Boolean {
            val prefs = ctx.getSharedPreferences(pkey, Context.MODE_PRIVATE) ?: return false
            return prefs.getBoolean(key, def )
        }//end of getBoolean

        fun setBoolean(ctx: Context, pkey: String?, key: String?, value: Boolean) {
            val prefs = ctx.getSharedPreferences(pkey, Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putBoolean(key, value)
            editor.commit()
        }//end of setBoolean

        fun clearPreferences(ctx: Context, pkey: String?): Boolean {
            // Removes every key in the file, not one entry; the result is false only when an
            // exception is thrown, otherwise true.
            return try {
                val prefs = ctx.getSharedPreferences(pkey, Context.MODE_PRIVATE)
                prefs.edit().clear().commit()
                true
            } catch (err: Exception) {
                false
            }

        }

    }
}
