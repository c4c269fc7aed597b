/*
 * Room entity with one text column; an id of 0 lets Room generate the key on insert.
 */
package com.solletor.clock.analog.wallpaper.watch.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_clock_db")
data class ClockDB(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    @ColumnInfo(name = "clock")
    val clock: String
)
