/*
 * Holds four nullable, mutable Int values and has no behavior of its own.
 */
package com.solletor.clock.analog.wallpaper.watch.model

class AnalogClock(
    var clock: Int?, var kimGio: Int?, var kimPhut: Int?, var kimGiay: Int?
)
