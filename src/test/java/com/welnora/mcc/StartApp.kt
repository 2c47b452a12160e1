package com.welnora.mcc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnora.mcc.ui.feature.main.AppLanguageActivity
import com.welnora.mcc.ui.feature.main.MainActivity
import com.welnora.mcc.ui.feature.main.PromoInfoActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (no test: Surefire's default run leaves it out). It starts the replacement
 * backend, then the launcher of the manifest, follows the screens the app itself opens and prints
 * each with its visible texts; where Robolectric's native graphics runs, a PNG of each screen goes
 * to target/start-app/. A new user presses each screen's own primary button up to Login; with
 * -Dstart.phone=NUMBER that user is logged in first and the app goes on to Home.
 *   mvn -B -ntp test -Dtest=StartApp [-Dstart.phone=9811100011]
 * (after a build, `mvn -B -ntp -o surefire:test -Dtest=StartApp` runs it without compiling again).
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /** AppTestRunner with native graphics (real pixels) where Robolectric ships its native runtime. */
    class Runner(testClass: Class<*>) : AppTestRunner(testClass.also {
        val os = System.getProperty("os.name").lowercase().let { if (it.startsWith("linux")) "linux" else if (it.startsWith("mac")) "mac" else "windows" }
        val arch = if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) "x86_64" else "aarch64"
        if (Runner::class.java.classLoader.getResource("native/$os/$arch/") != null) System.setProperty("robolectric.graphicsMode", "NATIVE")
    })

    private val primaryButtons = mapOf(
        MainActivity::class.java to R.id.elasticLayout4,
        AppLanguageActivity::class.java to R.id.elasticLayout9,
        PromoInfoActivity::class.java to R.id.btnNext,
    )
    private val pngs = File("target/start-app").apply { deleteRecursively(); mkdirs() }
    private val native = System.getProperty("robolectric.graphicsMode") == "NATIVE"

    @Test
    fun start() {
        TestServer.start()
        println("[start] " + if (native) "PNGs go to ${pngs.absolutePath}" else "no PNGs: Robolectric has no native graphics for this machine")
        try {
            System.getProperty("start.phone")?.let { TestServer.login(it) }
            var activity = StartTest.launch()
            for (n in 1..20) {
                val started = { shadowOf(activity).peekNextStartedActivity() != null }
                val button = primaryButtons[activity.javaClass]?.let { activity.findViewById<View>(it) }
                runCatching { TestServer.waitFor(5_000) { started() || button?.isShown == true } }
                TestServer.runFor(1_000)
                show(n, activity)
                while (!started() && button?.isShown == true && !activity.isFinishing) {
                    button.performClick()
                    TestServer.runFor(300)
                }
                if (!started()) break
                activity = StartTest.next(activity)
            }
            println("[start] ${activity.javaClass.simpleName} waits for the user")
        } finally {
            TestServer.stop()
        }
    }

    private fun show(n: Int, activity: Activity) {
        val name = "%02d-%s".format(n, activity.javaClass.simpleName)
        println("[start] $name: " + texts(activity.window.decorView).joinToString(" | "))
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("[start] $name dialog: " + texts(it.window!!.decorView).joinToString(" | "))
        }
        if (native) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(pngs, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString().replace("\n", " ").trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
