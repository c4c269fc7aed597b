package com.solletor.clock.analog.wallpaper.watch.model

/**
 * One entry of the language list: flag drawable, shown name, locale code and whether it is the
 * selected one.
 */
class SelectLanguageModel(
    var icon: Int, var name: String, var langCode: String, var selected: Boolean
)
