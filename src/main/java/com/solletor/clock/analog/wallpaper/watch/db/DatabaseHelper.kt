/*
 * Keeps clocks in a single SQLite table where each row has an auto-numbered id and a text value,
 * and reads them back as ClockDB objects. Each write method opens the writable database, runs one
 * insert, update or delete, and closes it again. getAllClocks reads every row through a cursor.
 * Any version upgrade drops the table and recreates it, so stored rows do not survive an upgrade.
 */
package com.solletor.clock.analog.wallpaper.watch.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.solletor.clock.analog.wallpaper.watch.model.ClockDB

import java.util.ArrayList

class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "clock_database"
        private const val TABLE_CLOCKS = "clocks"
        private const val COLUMN_ID = "id"
        private const val COLUMN_CLOCK_NAME = "clock_name"
    }

    override fun onCreate(db: SQLiteDatabase) {
        // AUTOINCREMENT makes SQLite assign the id on insert and keeps it from reusing ids of
        // deleted rows.
        val createClocksTable = ("CREATE TABLE " + TABLE_CLOCKS + " ("
               + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
               + COLUMN_CLOCK_NAME + " TEXT" + ")")
        db.execSQL(createClocksTable)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Every stored row is discarded before the empty schema is rebuilt.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_CLOCKS")
        onCreate(db)
    }

    fun insertClock(clock: ClockDB): Long {
          val db = this.writableDatabase
        val values = ContentValues()
        values.put(COLUMN_CLOCK_NAME, clock.clock)

        // Only the name column is written, so any id already in clock is ignored. insert returns
        // the new row id, or -1 when the insert fails.
        val id = db.insert(TABLE_CLOCKS, null, values)
        db.close()
        return id
    }

  fun updateClock(clock: ClockDB) {
          val db = this.writableDatabase
        val values = ContentValues()
        values.put(COLUMN_CLOCK_NAME, clock.clock)

        // The row is matched by clock.id passed as a text argument. When no row has that id,
        // nothing changes and no error is raised.
        db.update(TABLE_CLOCKS, values, "$COLUMN_ID = ?", arrayOf(clock.id.toString()))
        db.close()
    }

    fun deleteClock(id: Long?) {
          val db = this.writableDatabase
        db.delete(TABLE_CLOCKS, "$COLUMN_ID = ?", arrayOf(id.toString()))
        db.close()
    }

    fun getAllClocks(): List<ClockDB> {
          val clockList = ArrayList<ClockDB>()
          val selectQuery = "SELECT * FROM $TABLE_CLOCKS"
          val db = this.readableDatabase
          val cursor: Cursor? = db.rawQuery(selectQuery, null)
        // With an empty table, moveToFirst returns false and the method returns an empty list.
        if (cursor != null) {
              if (cursor.moveToFirst()) {
                  do {
                       // Columns are looked up by name, so the column order of SELECT * does not
                       // matter.
                       val id = cursor.getLong(cursor.getColumnIndex(COLUMN_ID))
                       val clockName = cursor.getString(cursor.getColumnIndex(COLUMN_CLOCK_NAME))
                      clockList.add(ClockDB(id, clockName))
                  } while (cursor.moveToNext())
              }
            cursor.close()
        }
        return clockList
    }

}
