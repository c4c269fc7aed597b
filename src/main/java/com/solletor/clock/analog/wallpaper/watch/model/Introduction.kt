/*
 * A View that draws nothing and only holds three Int fields. The second constructor sets imageId
 * and description, leaving title at 0.
 */
package com.solletor.clock.analog.wallpaper.watch.model

import android.content.Context
import android.view.View

class Introduction : View {
    var title = 0
    var imageId = 0
    var description = 0

    constructor(context: Context): super(context)

    constructor(context: Context, imageId: Int, description: Int): super(context){
        this.imageId = imageId
        this.description = description
    }
}
