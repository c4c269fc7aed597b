package com.solletor.clock.analog.wallpaper.watch.res

import android.content.Intent
import android.service.notification.NotificationListenerService
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.ads.nativead.NativeAdView
import com.solletor.clock.analog.wallpaper.watch.R
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.ChargePlugReceiver
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.NotiListnerService
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.PhoneOnReceiver
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.ReceiverForIncommingCall
import com.solletor.clock.analog.wallpaper.watch.ServicesandReceiver.ToShowWatchOnOreo
import com.solletor.clock.analog.wallpaper.watch.activity.start.SplashActivity
import com.solletor.clock.analog.wallpaper.watch.databinding.ActivityMainBinding
import com.solletor.clock.analog.wallpaper.watch.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.DataInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun everyLayoutInflatesThroughItsBindingOrAsTheCodeInflatesIt() {
        // An app-themed AppCompat activity, as every screen of the app is, so Slider and ?attr resolve.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        val pkg = ActivityMainBinding::class.java.`package`!!.name
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertTrue(bindings.size > 30)
        val layouts = R.layout::class.java.fields.map { it.name }.toMutableSet()
        for (name in bindings) {
            val layout = name.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
            assertTrue("$name has no layout $layout", layouts.remove(layout))
            Class.forName("$pkg.$name").getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
        // What is left has no binding: the native ad templates AdsManager hands to the ad library,
        // which inflates them with a NativeAdView at the root.
        assertTrue(layouts.toString(), layouts.isNotEmpty() && layouts.all { it.startsWith("ad_template_") })
        for (layout in layouts) {
            val id = app.resources.getIdentifier(layout, "layout", app.packageName)
            assertTrue(layout, inflater.inflate(id, null) is NativeAdView)
        }
    }

    @Test
    fun clockArtDecodesAsTheClockViewsAndShadersNeedIt() {
        val res = app.resources
        // Robolectric's legacy BitmapFactory gives a 100x100 bitmap for what is no image, so read the PNG header.
        fun size(id: Int): Pair<Int, Int> = DataInputStream(res.openRawResource(id)).use {
            assertEquals(res.getResourceEntryName(id), 0x89504E47.toInt(), it.readInt())
            it.skipBytes(12)
            it.readInt() to it.readInt()
        }
        // The hands are drawn over the dial's square and rotated about its centre.
        for (c in Common.analogClocks + Common.stylishClocks) {
            val dial = size(c.clock!!)
            assertTrue(res.getResourceEntryName(c.clock!!), dial.first > 0 && dial.first == dial.second)
            for (hand in listOf(c.kimGio!!, c.kimPhut!!, c.kimGiay!!))
                assertEquals(res.getResourceEntryName(c.clock!!) + " " + res.getResourceEntryName(hand), dial, size(hand))
        }
        // Each colour but "none" (index 0) goes through BitmapFactory.decodeResource into a BitmapShader over
        // the clock text, so it must be a bitmap, not an XML drawable.
        for (color in Common.colors.drop(1)) assertTrue(res.getResourceEntryName(color), size(color).first > 0)
        val fonts = Common.fonts.toList() + Common.digitalClocks.flatMap { listOf(it.fontTime!!, it.fontDate!!) }
        for (font in fonts) {
            assertNotNull(res.getResourceEntryName(font), ResourcesCompat.getFont(app, font))
            // Robolectric's legacy Typeface takes any bytes, so check the TrueType/OpenType header too.
            val tag = DataInputStream(res.openRawResource(font)).use { it.readInt() }
            assertTrue(res.getResourceEntryName(font), tag == 0x00010000 || tag == 0x4F54544F)
        }
    }

    @Test
    fun manifestDeclaresTheLauncherAndWhatTheCodeStartsOrSendsTo() {
        val pm = app.packageManager
        assertEquals(SplashActivity::class.java.name, pm.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        assertNotNull(pm.resolveService(Intent(app, ToShowWatchOnOreo::class.java), 0))
        fun services(action: String) =
            pm.queryIntentServices(Intent(action).setPackage(app.packageName), 0).map { it.serviceInfo.name }
        fun receivers(action: String) =
            pm.queryBroadcastReceivers(Intent(action).setPackage(app.packageName), 0).map { it.activityInfo.name }
        assertEquals(listOf(NotiListnerService::class.java.name), services(NotificationListenerService.SERVICE_INTERFACE))
        assertEquals(listOf(ChargePlugReceiver::class.java.name), receivers(Intent.ACTION_POWER_CONNECTED))
        assertEquals(listOf(PhoneOnReceiver::class.java.name), receivers(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(listOf(ReceiverForIncommingCall::class.java.name), receivers(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }
}
