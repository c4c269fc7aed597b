/*
 * Holds five nullable, mutable Int values and defines no behavior.
 */
package com.solletor.clock.analog.wallpaper.watch.model

class DigitalClock(
    var fontTime: Int?, var fontDate: Int?, var coloTime1: Int?, var coloTime2: Int?, var background: Int?
)
