package com.welnora.mcc

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welnora.mcc.TestServer.waitFor
import com.welnora.mcc.ui.dialog.ErrorMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The start when the backend can't be reached: `mcc.server` names a port where nothing listens. */
@RunWith(AppTestRunner::class)
class StartWithoutBackendTest {
    companion object {
        // A port that was free a moment ago; another class's server on the setting is stopped by now.
        @JvmStatic @BeforeClass fun noServer() = TestServer.chooseServerPort()
    }

    @Test
    fun splashShowsTheConnectionErrorAndStaysOnTheSplash() {
        val main = StartTest.launch() as FragmentActivity
        var dialog: ErrorMessageDialog? = null
        waitFor { dialog = main.supportFragmentManager.findFragmentByTag("ErrorMessageDialog") as ErrorMessageDialog?; dialog?.view != null }
        assertEquals("No internet connection. Please check your network.",
            dialog!!.requireView().findViewById<TextView>(R.id.txtMessage).text.toString())
        assertFalse(main.findViewById<android.view.View>(R.id.elasticLayout4).isShown)
    }
}
