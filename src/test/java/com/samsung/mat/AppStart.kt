package com.samsung.mat

import android.app.Activity
import com.samsung.mat.activity.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start command (see README): the stand-in server and the app under Robolectric, from the
 * launcher activity, following the screens the app opens; prints the screen it reached and its
 * texts. Not part of the default test run.
 */
class AppStart : AppTest() {

    @Test
    fun start() {
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            val next = try { nextStarted(3_000) } catch (e: AssertionError) { break }
            screen = launch(next)
        }
        println("Screen reached: " + screen.javaClass.simpleName)
        texts(screen.window.decorView).forEach { println("  " + it) }
    }
}
