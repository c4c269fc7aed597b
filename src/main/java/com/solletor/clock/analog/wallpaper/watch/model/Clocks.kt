/*
 * Room entity for the table_clocks table, where every column is nullable. Room builds rows with
 * the full constructor, which includes id. Callers creating new rows use the constructor without
 * id, so id stays null and Room assigns it on insert.
 */
package com.solletor.clock.analog.wallpaper.watch.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "table_clocks")
class Clocks {

    /**
     * Null or 0 means not yet stored; Room fills in a generated value when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "clock")
    var clock: String? = null

    @ColumnInfo(name = "clockType")
    var clockType: String? = null

    @ColumnInfo(name = "clockID")
    var clockID: Int? = null

    @ColumnInfo(name = "font")
    var font: Int? = null

    @ColumnInfo(name = "background")
    var background: Int? = null

    @ColumnInfo(name = "backgroundURI")
    var backgroundURI: String? = null

    @ColumnInfo(name = "color")
    var color: Int? = null

    @ColumnInfo(name = "size")
    var size: Int? = null

    @ColumnInfo(name = "ShowClock")
    var showClock: Boolean? = null

    @ColumnInfo(name = "ShowDate")
    var showDate: Boolean? = null

    @ColumnInfo(name = "ShowPin")
    var showPin: Boolean? = null

    constructor(
        id: Long,
        clock: String?,
        clockType: String?,
        clockID: Int?,
        font: Int?,
        background: Int?,
        backgroundURI: String?,
        color: Int?,
        size: Int?,
        showClock: Boolean?,
        showDate: Boolean?,
        showPin: Boolean?
    ) {
        this.id = id
        this.clock = clock
        this.clockType = clockType
        this.clockID = clockID
        this.font = font
        this.background = background
        this.backgroundURI = backgroundURI
        this.color = color
        this.size = size
        this.showClock = showClock
        this.showDate = showDate
        this.showPin = showPin
    }

    /**
     * Hidden from Room. It leaves id null, so inserting an object built this way creates a new row
     * instead of replacing an existing one.
     */
    @Ignore
    constructor(
        clock: String?,
        clockType: String?,
        clockID: Int?,
        font: Int?,
        background: Int?,
        backgroundURI: String?,
        color: Int?,
        size: Int?,
        showClock: Boolean?,
        showDate: Boolean?,
        showPin: Boolean?
    ) {
        this.clock = clock
        this.clockType = clockType
        this.clockID = clockID
        this.font = font
        this.background = background
        this.backgroundURI = backgroundURI
        this.color = color
        this.size = size
        this.showClock = showClock
        this.showDate = showDate
        this.showPin = showPin
    }

    /**
     * Leaves out id and clockType, so two rows that differ only in those print the same.
     */
    override fun toString(): String {
        return "Clock(clock=$clock, clockID=$clockID, font=$font, background=$background, backgroundURI=$backgroundURI, color=$color, size=$size, showClock=$showClock, showDate=$showDate, showPin=$showPin)"
    }

}
