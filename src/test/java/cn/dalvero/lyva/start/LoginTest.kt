package cn.dalvero.lyva.start

import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    @Test
    fun smsLogInEndsOnMainScreen() {
        val main = AppSteps.logIn()
        assertTrue(UserPreferences.isLogin())
        assertTrue(!main.isFinishing)
    }
}
