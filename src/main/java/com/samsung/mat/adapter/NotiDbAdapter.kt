/*
 * Stores notices per user in a local SQLite table and reads them back in pages. open builds the
 * private DatabaseHelper and keeps a writable handle that every other method uses, so open must
 * come before them and close ends the session. The helper creates the table on first use and drops
 * and recreates it on any version change. Inserts stamp the current user id from AppPref and mark
 * the row unread. The list, last-id and read-flag methods filter by that user id, while the delete
 * methods act on the whole table. Reading the last id also first purges rows created more than six
 * months ago.
 */
package com.samsung.mat.adapter

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.samsung.mat.comm.conf.AppConf
import com.samsung.mat.comm.pref.AppPref
import com.samsung.mat.model.Notification
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.Convert

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class NotiDbAdapter {
    private var mDbHelper: DatabaseHelper? = null
    /**
     * Set only by open; every query and write dereferences it with !!, so calling any of them
     * before open throws.
     */
    private var mDb: SQLiteDatabase? = null

    @Throws(SQLException::class)
    fun open(context: Context): NotiDbAdapter {
        mDbHelper = DatabaseHelper(context)
        mDb = mDbHelper!!.writableDatabase
        return this
    }

    fun close() {
        mDbHelper!!.close()
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails. SEQ_NO is not
     * supplied, so SQLite assigns it as the INTEGER PRIMARY KEY.
     */
    fun InsertNotice(noti: Notification): Long {
        CommUtils.log(TAG, "$TABLE_NOTI InsertNotice ${noti.NOTICE_ID}")
        val initialValues = ContentValues()

        //데이터셋 생성
        initialValues.put("NOTICE_ID", noti.NOTICE_ID)
        initialValues.put("NOTICE_TYPE", noti.NOTICE_TYPE)
        initialValues.put("TITLE", noti.TITLE)
        initialValues.put("CONTENT", noti.CONTENT)
        initialValues.put("SERIAL_NO", noti.SERIAL_NO)
        // CREATE_DT is stored twice: as converted text that the list query returns, and as a
        // number that deleteOldCreateData compares against epoch milliseconds.
        initialValues.put("CREATE_DT", Convert.DATE(noti.CREATE_DT))
        initialValues.put("CREATE_DT_LONG", Convert.DATELong(noti.CREATE_DT))
        initialValues.put("USER_ID", AppPref.Config.getUserId())
        // New rows always start unread; UpdateReadYn later flips this to Y.
        initialValues.put("READ_YN", "N")

        return mDb!!.insert(TABLE_NOTI, null, initialValues)
    }


    /**
     * cnt is the number of items already loaded, turned into a page index by integer division by
     * 10. For example, cnt 25 gives page 2, so the query skips 2 * qty rows. The method returns
     * null rather than an empty list when the page has no rows or the query throws
     * IllegalStateException, so callers must handle null.
     */
    fun getNoticeList(cnt: Int): ArrayList<Notification>? {
        CommUtils.log(TAG, "$TABLE_NOTI getNoticeList ")
        val alResult = ArrayList<Notification>()

        val pager = cnt / 10
        val qty = AppConf.QTY_PER_PAGE_OF_LIST
        val mCursor: Cursor
        try {
            // Orders newest notice first by NOTICE_ID. The user id is bound as a parameter, while
            // limit and offset are concatenated into the SQL.
            mCursor = mDb!!.rawQuery(
                "SELECT " +
                        " " + "SEQ_NO" + ", " +
                        "NOTICE_ID" + ", " +
                        "NOTICE_TYPE" + ", " +
                        "TITLE" + ", " +
                        "CONTENT" + ", " +
                        "SERIAL_NO" + ", " +
                        "READ_YN" + ", " +
                        "CREATE_DT" +
                        " " + " FROM " + TABLE_NOTI +
                        " WHERE USER_ID = ?" +
                        " ORDER BY " + "NOTICE_ID" + " DESC" +
                        " limit " + qty + " offset " + pager * qty,
                arrayOf("${AppPref.Config.getUserId()}")
            )
            if (mCursor == null) {
                return null
            }
        } catch (e: IllegalStateException) {
            return null
        }
        if (mCursor.count > 0) {
            while (mCursor.moveToNext()) {

                val result = Notification()

                // Cursor indexes follow the column order of the SELECT above.
                result.SEQ_NO = mCursor.getInt(0)
                result.NOTICE_ID = mCursor.getInt(1)

                // nullCheck maps both null and empty text to the default, so a blank READ_YN reads
                // as N and a blank CREATE_DT as 0.
                result.NOTICE_TYPE = nullCheck(mCursor.getString(2), "")
                result.TITLE = nullCheck(mCursor.getString(3), "")
                result.CONTENT = nullCheck(mCursor.getString(4), "")
                result.SERIAL_NO = nullCheck(mCursor.getString(5), "")

                result.READ_YN = nullCheck(mCursor.getString(6), "N")
                result.CREATE_DT = nullCheck(mCursor.getString(7), "0")

                alResult.add(result)
            }
        } else {
            mCursor.close()
            return null
        }
        mCursor.close()

        return alResult
    }

    /**
     * Returns the highest NOTICE_ID stored for the current user, or 0 when there is none or the
     * query throws IllegalStateException. It runs deleteOldCreateData first, so rows older than
     * six months are gone before the id is read.
     */
    fun getLastId(): Int {
        CommUtils.log(TAG, "$TABLE_NOTI getLastId ")
        var result = 0
        val mCursor: Cursor
        try {
            deleteOldCreateData()
            mCursor = mDb!!.rawQuery(
                "SELECT NOTICE_ID" +
                        " FROM " + TABLE_NOTI +
                        " WHERE USER_ID = ?" +
                        " ORDER BY " + "NOTICE_ID" + " DESC LIMIT 1",
                arrayOf("${AppPref.Config.getUserId()}")
            )
            if (mCursor == null) {
                return 0
            }
        } catch (e: IllegalStateException) {
            return result
        }
        if (mCursor.count > 0) {
            // LIMIT 1 means this loop runs at most once.
            while (mCursor.moveToNext()) {
                result = mCursor.getInt(0)
            }
        }
        mCursor.close()
        CommUtils.log(TAG, "getLastId::$result")

        return result
    }

    /**
     * Marks one notice read by SEQ_NO, limited to the current user. It returns the number of rows
     * changed, which is 0 when that sequence number has no row for this user.
     */
    fun UpdateReadYn(seq: Int): Long {
        CommUtils.log(TAG, "$TABLE_NOTI UpdateReadYn ")
        val args = ContentValues()
        args.put("READ_YN", "Y")
        return mDb!!.update(TABLE_NOTI, args, "SEQ_NO" + "=? AND " + "USER_ID" + "=?", arrayOf("" + seq, AppPref.Config.getUserId())).toLong()
    }

    /**
     * A null where clause removes every row in the table for all user ids and returns the count
     * removed.
     */
    fun deleteAllNotice(): Long {
        return mDb!!.delete(TABLE_NOTI, null, null).toLong()
    }

    /**
     * Removes rows whose WDATE is at or before SQLite's datetime('now', '-1 days'). WDATE is
     * filled from its column default when a row is inserted.
     */
    fun deleteOldData(): Long {
        CommUtils.log(TAG, "$TABLE_NOTI deleteOldData ")
        return mDb!!.delete(
            TABLE_NOTI, "WDATE" + " <= " +
                    "datetime('now', '-1 days')", null
        ).toLong()
    }

    /**
     * Deletes rows whose CREATE_DT_LONG is at or before the current time minus six months, as
     * computed by Calendar.add, and returns the count removed. The formatted date is used only in
     * the log line.
     */
    fun deleteOldCreateData(): Long {
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy")
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -6)

        val date = cal.time

        val wdata = dateFormat.format(date).toString()
        CommUtils.log(TAG, "$TABLE_NOTI deleteOldData >> $wdata>>${cal.timeInMillis}>> ")
        return mDb!!.delete(
            TABLE_NOTI, "CREATE_DT_LONG" + " <= " +
                    cal.timeInMillis,
            null
        ).toLong()
    }

    /***
     * Database Table Define
     */
    private class DatabaseHelper(context: Context?) :
            SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        /**
         * Runs when the database file is first created; CREATE TABLE IF NOT EXISTS keeps a repeat
         * run harmless.
         */
        override fun onCreate(db: SQLiteDatabase) {
            CommUtils.log(TAG, "onCreate:: $DDL_CREATE_TB_NOTICE")
            db.execSQL(DDL_CREATE_TB_NOTICE)
        }

        /**
         * Any version change discards every stored notice, because the table is dropped and
         * rebuilt empty.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            CommUtils.log(
                TAG, TABLE_NOTI + " Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data "
            )
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NOTI;")
            onCreate(db)
        }
    }


    companion object {
        private const val TAG = "DB"
        private const val DATABASE_NAME = "data"
        private const val DATABASE_VERSION = 1
        private const val TABLE_NOTI = "TB_NOTICE"

        /**
         * SEQ_NO as INTEGER PRIMARY KEY acts as SQLite's row id alias and is assigned on insert.
         * WDATE and UDATE take the local time at insert. No method of this class writes AUDIT_ID
         * or UDATE.
         */
        private val DDL_CREATE_TB_NOTICE = StringBuilder()
                .append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NOTI).append(" (")
                .append("SEQ_NO").append(" INTEGER  PRIMARY KEY , ")
                .append("NOTICE_ID").append(" INTEGER , ")
                .append("AUDIT_ID").append(" VARCHAR(100) , ")
                .append("NOTICE_TYPE").append(" VARCHAR(5) , ")
                .append("TITLE").append(" VARCHAR(500) , ")
                .append("CONTENT").append(" TEXT , ")
                .append("SERIAL_NO").append(" VARCHAR(100) , ")
                .append("CREATE_DT").append(" VARCHAR(100) , ")
                .append("CREATE_DT_LONG").append(" LONG , ")
                .append("USER_ID").append(" VARCHAR(100) , ")
                .append("WDATE").append(" DEFAULT (datetime('now','localtime')) NOT NULL, ")
                .append("UDATE").append(" DEFAULT (datetime('now','localtime')) NOT NULL, ")
                .append("READ_YN").append(" VARCHAR(5) ")
                .append(");")
                .toString()

        /**
         * Treats null and empty the same, for example nullCheck("", "N") returns "N", and any
         * other value is returned unchanged.
         */
        fun nullCheck(value: String?, defaultValue: String): String {
            return if (value == null || "" == value) defaultValue else value
        }
    }
}
