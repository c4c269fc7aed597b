package com.solletor.clock.analog.wallpaper.watch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start under Robolectric, its host here: the host has created MyApplication; this starts the
 * manifest's MAIN/LAUNCHER activity, lets the app run on its own clock for -Dstart.seconds (default 8),
 * follows each activity it starts, and prints every screen it reaches (class and visible texts), with a PNG
 * under target/screens/. -Dstart.taps=id1,id2 taps those views (by id name) in turn, each once
 * it shows and the app has settled.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val seconds = System.getProperty("start.seconds", "8").toLong()
        val taps = System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() }.toMutableList()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var current: Activity? = null
        var screens = 0
        var quiet = 0L
        for (step in 0 until seconds * 10) {
            if (intent != null) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                current = Robolectric.buildActivity(cls, intent).setup().get()
                show(current, ++screens)
                quiet = 0
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            intent = shadowOf(app).nextStartedActivity
            quiet += 100
            if (intent == null && quiet >= 1000 && taps.isNotEmpty() && current != null) {
                val view = current.findViewById<View>(app.resources.getIdentifier(taps[0], "id", app.packageName))
                if (view != null && view.isShown) taps.removeAt(0).also { view.performClick() }
                quiet = 0
            }
        }
        assertTrue(screens > 0)
    }

    private fun show(activity: Activity, n: Int) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collect(root, texts)
        println("screen $n: ${activity.javaClass.name} ${texts}")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val dir = File("target/screens").apply { mkdirs() }
            File(dir, "%02d-%s.png".format(n, activity.javaClass.simpleName)).outputStream()
                .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
