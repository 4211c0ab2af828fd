/*
 * Two flows that start on the bound bike's settings screen, reached from its home through
 * settings(). Sharing shares the bike to a WeChat friend, has FRIEND join with the bike's share
 * number, reopens the screen to see the member, then deletes the member. Fences first checks that
 * saving without a range is refused. It then names, enables and sizes a fence, saves it, switches
 * it off, renames it from the range screen and deletes it. Results are checked on screen and in
 * the bike's members and fences.
 */
package cn.dalvero.lyva.bike

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.AppSteps.click
import cn.dalvero.lyva.AppSteps.find
import cn.dalvero.lyva.AppSteps.next
import cn.dalvero.lyva.AppSteps.type
import cn.dalvero.lyva.AppSteps.waitUntil
import cn.dalvero.lyva.R
import cn.dalvero.lyva.bike.BikeSteps.bike
import cn.dalvero.lyva.bike.BikeSteps.tap
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.bike.BikeFenceActivity
import cn.dalvero.lyva.ui.activity.bike.BikeFenceAddActivity
import cn.dalvero.lyva.ui.activity.bike.BikeFenceDetailActivity
import cn.dalvero.lyva.ui.activity.bike.BikeFenceRangeActivity
import cn.dalvero.lyva.ui.activity.bike.BikeFunctionActivity
import cn.dalvero.lyva.ui.activity.bike.BikeShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J18 sharing the bike and J19 its geo-fences, from the bound bike's home through its settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BikeShareFenceTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    /**
     * Each call starts again from the home, so every test opens its own settings screen.
     */
    private fun settings(): BikeFunctionActivity {
        BikeSteps.home().binding!!.thirdImage.performClick()
        return next(BikeFunctionActivity::class.java)
    }

    @Test
    fun sharedByLinkThenMemberRemoved() {
        val settings = settings()
        // The system property is set before the WeChat option is tapped.
        System.setProperty("app.wechatUser", "owner-wx")
        tap(settings, "车辆共享")
        val share = next(BikeShareActivity::class.java)
        click(share, "分享车辆")
        tap(share, "微信好友")
        // !! throws if sharing left no share number on the bike.
        BikeSteps.join(BikeSteps.FRIEND, bike.shareNumber!!)
        // The share screen is closed and opened again, and the member must appear on the new one.
        share.finish()
        tap(settings, "车辆共享")
        val again = next(BikeShareActivity::class.java)
        waitUntil("member listed") { find(again, "骑手0022") != null }
        // R.id.V7 must show the count of one member.
        assertEquals("已共享 (1)", again.findViewById<android.widget.TextView>(R.id.V7)!!.text.toString())

        tap(again, "删除")
        tap(again, "确定")
        waitUntil("member gone") { find(again, "骑手0022") == null }
        assertTrue(bike.members.isEmpty())
    }

    @Test
    fun fenceAddedToggledRenamedDeleted() {
        tap(settings(), "电子围栏")
        val list = next(BikeFenceActivity::class.java)
        click(list, "新增围栏")
        val add = next(BikeFenceAddActivity::class.java)
        // Saving before a range is set must only produce the toast, with no fence listed.
        click(add, "保存")
        waitUntil("range asked for") { AppSteps.toast() == "请划定围栏范围" }
        type(add.findViewById<EditText>(R.id.x0)!!, "家")
        // The switch is set directly, not clicked, so the fence is saved as enabled.
        add.findViewById<SwitchCompat>(R.id.k4)!!.isChecked = true
        tap(add, "围栏范围")
        val range = next(BikeFenceRangeActivity::class.java)
        type(range.findViewById<EditText>(R.id.B7)!!, "500")
        click(range, "确定")
        // The range screen hands 500 back to the add screen, which must show it with 米.
        waitUntil("range set") { find(add, "500米") != null }
        click(add, "保存")
        waitUntil("fence listed") { find(list, "家") != null }
        assertTrue(find(list, "已开启") != null)

        tap(list, "家")
        val detail = next(BikeFenceDetailActivity::class.java)
        // Clicking toggles the switch off, and the bike's first fence must then have status 0.
        detail.findViewById<SwitchCompat>(R.id.k4)!!.performClick()
        waitUntil("switched off") { bike.fences[0]["status"] == 0 }
        detail.finish()
        tap(list, "家")
        val reopened = next(BikeFenceDetailActivity::class.java)
        // A freshly opened detail screen must also show the switch off.
        assertFalse(reopened.findViewById<SwitchCompat>(R.id.k4)!!.isChecked)

        tap(reopened, "围栏范围")
        val rename = next(BikeFenceRangeActivity::class.java)
        // The name field on the range screen renames the fence, and the detail screen must show
        // the new name.
        type(rename.findViewById<EditText>(R.id.fence_name)!!, "公司")
        click(rename, "确定")
        waitUntil("renamed") { find(reopened, "公司") != null }
        click(reopened, "删除围栏")
        // After deletion the list must drop the name and show R.id.L2, and the bike must have no
        // fences left.
        waitUntil("fence gone") { find(list, "公司") == null && list.findViewById<View>(R.id.L2)!!.visibility == View.VISIBLE }
        assertNull(bike.fences.firstOrNull())
    }
}
