/*
 * Refreshes a dots indicator when run. Kind 1 brings the number of dots in line with the page
 * count and then restyles every dot. Every other kind only calls indicator.d().
 */
package app.dotsindicator

import android.widget.ImageView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

public class DotsIndicatorRefresher public constructor(
    @JvmField public val indicator: BaseDotsIndicator,
    @JvmField public val kind: Int,
    ) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                indicator.d()
            }

            1 -> {
                val dots = indicator.a

                val dotsCount = dots.size

                // Add or remove dots until their number matches the pager's page count.
                if (dotsCount < indicator.r!!.count) {
                    // With 3 dots and 5 pages, missing is 2, so indicator.a is called with 0 and
                    // then 1. The argument is the loop counter, not a dot index.
                    val missing = indicator.r!!.count - dots.size
                    var i = 0
                    while (i < missing) {
                        val i1 = i + 1
                        indicator.a(i)
                        i = i1
                    }
                } else if (dots.size > indicator.r!!.count) {
                    // With 7 dots and 5 pages, extra is 2, so indicator.f() runs twice.
                    val extra = dots.size - indicator.r!!.count
                    var i = 0
                    while (i < extra) {
                        val i2 = i + 1
                        indicator.f()
                        i = i2
                    }
                }

                indicator.e()

                // The size is read again after the adding and removing steps. Each dot is then
                // passed to the package function along with indicator.d converted to an Int.
                val size = dots.size
                var i3 = 0
                while (i3 < size) {
                    val i4 = i3 + 1
                    val tab = dots[i3] as ImageView
                    i3 = i4
                    com.tbuonomo.viewpagerdotsindicator.a(indicator.d.toInt(), tab)
                }

                if (indicator.r!!.d()) {
                    indicator.r!!.e()
                    val helper = indicator.b()
                    indicator.r!!.c(helper)
                    helper.b(0.0f, indicator.r!!.a())
                }
            }

            2 -> {
                indicator.d()
            }

            else -> {
                indicator.d()
            }
        }
    }
}
