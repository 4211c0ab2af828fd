/*
 * Checks the motion history reached from the bound home: the current month's trips over two pages
 * with one failed page retried, a trip's detail and route, and picking another month. The first
 * server bike is lent to each test's phone, and restore() puts back its owner and removes the
 * trips added. history() logs in fresh through AppSteps.logIn, and every expected count is worked
 * out from the trips on the server's bike.
 */
package cn.dalvero.lyva.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.AppSteps.click
import cn.dalvero.lyva.AppSteps.next
import cn.dalvero.lyva.AppSteps.server
import cn.dalvero.lyva.AppSteps.waitUntil
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.bike.BikeCyclingDetailActivity
import cn.dalvero.lyva.ui.activity.common.MotionHistoryActivity
import cn.dalvero.lyva.ui.fragment.common.ContainerFragment
import cn.dalvero.lyva.ui.fragment.common.DeviceNewFragment
import com.amap.api.maps.model.Polyline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.Trip
import stub.server.loopRide
import stub.server.recordTrip
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    /**
     * The first server bike; its owner at construction is saved in owner so restore() can put it
     * back after each test.
     */
    private val bike = server.bikes.all[0]
    private val added = ArrayList<Trip>()
    private val owner = bike.owner

    @After fun restore() {
        bike.trips.removeAll(added)
        bike.owner = owner
    }

    /** Logs in as the demo bike's owner and opens the history from the bound home's history row. */
    private fun history(phone: String): MotionHistoryActivity {
        // Ownership changes before the log-in, so the home that follows is a bound one.
        bike.owner = phone
        val main = AppSteps.logIn(phone)
        var home: DeviceNewFragment? = null
        // The bound home is the DeviceNewFragment under the ContainerFragment; the wait holds
        // until its binding exists.
        waitUntil("bound home") {
            home = main.supportFragmentManager.fragments.filterIsInstance<ContainerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<DeviceNewFragment>()?.firstOrNull()
            home?.binding != null
        }
        home!!.binding!!.rowSecond.performClick()
        return next(MotionHistoryActivity::class.java)
    }

    /**
     * Only list children holding a Q5 view count as rows; the tests compare the Q5 text with a
     * trip's km.
     */
    private fun rows(a: MotionHistoryActivity) = a.findViewById<RecyclerView>(R.id.U3)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.Q5) != null }
    }

    @Test
    fun theHistoryListsTheMonthsTripsPagingOnAndATripShowsItsRoute() {
        // 24 more rides at the start of this month: with the seed's recent ones the month runs past one page of 20
        val start = LocalDate.now().withDayOfMonth(1).atTime(7, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // 24 rides one hour (3,600,000 ms) apart, from 07:00 on the first to 06:00 on the second.
        repeat(24) { added += server.bikes.recordTrip(bike, loopRide(start + it * 3_600_000L, 4)) }
        // Every trip whose first point falls in the current month, seeded ones included; its size
        // sets the expected item count.
        val month = bike.trips.filter { LocalDate.ofInstant(java.time.Instant.ofEpochMilli(it.points[0].time), ZoneId.systemDefault()).withDayOfMonth(1) == LocalDate.now().withDayOfMonth(1) }
        val a = history("13800000031")
        val list = a.findViewById<RecyclerView>(R.id.U3)!!
        // 20 rows plus one more item: 21.
        waitUntil("first page") { list.adapter!!.itemCount == 20 + 1 }
        AppSteps.idle(1000)
        // the second page fails once and is loaded on retry
        AppSteps.retryFailedPage(list, 20)
        // All of the month's trips plus that one extra item, e.g. 26 trips give 27.
        waitUntil("second page") { list.adapter!!.itemCount == month.size + 1 }
        list.scrollToPosition(0)
        AppSteps.idle()
        // the last reported first, as the server pages them
        val newest = month.last()
        // Locale.ROOT keeps the decimal point a '.', e.g. 4.5 km shows as "4.50".
        assertEquals("%.2f".format(java.util.Locale.ROOT, newest.km), rows(a)[0].findViewById<TextView>(R.id.Q5)!!.text.toString())

        rows(a)[0].performClick()
        val detail = next(BikeCyclingDetailActivity::class.java)
        waitUntil("trip detail") { detail.findViewById<TextView>(R.id.Q5)!!.text.isNotEmpty() }
        assertEquals("%.2f".format(java.util.Locale.ROOT, newest.km), detail.findViewById<TextView>(R.id.Q5)!!.text.toString())
        // The route line is read by reflection from the field routeLine; its point count must
        // match the trip's.
        val route = BikeCyclingDetailActivity::class.java.getDeclaredField("routeLine").apply { isAccessible = true }.get(detail) as Polyline
        assertEquals(newest.points.size, route.points.size)
    }

    @Test
    fun anotherMonthPickedListsThatMonthsTrips() {
        val a = history("13800000032")
        waitUntil("first page") { a.findViewById<RecyclerView>(R.id.U3)!!.adapter!!.itemCount > 0 }
        // the seed's ride of 35 days ago
        val old = LocalDate.now().minusDays(35)
        // Only then is the year picker changed first, from this year's label to that year's.
        if (old.year != LocalDate.now().year) {
            click(a, "${LocalDate.now().year}年")
            click(a, "${old.year}年")
        }
        click(a, "${LocalDate.now().monthValue}月")
        click(a, "${old.monthValue}月")
        // The expected rows are counted from the server bike's trips in that year and month.
        val expected = bike.trips.count { LocalDate.ofInstant(java.time.Instant.ofEpochMilli(it.points[0].time), ZoneId.systemDefault()).let { d -> d.year == old.year && d.month == old.month } }
        // s8 must show the picked month and the rows must match that count.
        waitUntil("that month") { a.findViewById<TextView>(R.id.s8)!!.text == "${old.monthValue}月" && rows(a).size == expected }
    }
}
