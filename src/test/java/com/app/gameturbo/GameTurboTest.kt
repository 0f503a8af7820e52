/*
 * Robolectric tests drive the launcher and settings screens through Compose clicks. They check the
 * results in a shadowed ActivityManager, in the record of started activities and in the "settings"
 * SharedPreferences file. KillLog replaces ActivityManager's shadow for the whole class and logs
 * the package name of every killBackgroundProcesses call. createEmptyComposeRule launches nothing
 * itself, so each test starts its activities with start and then finds nodes by their text.
 */
package com.app.gameturbo

import android.app.Activity
import android.app.ActivityManager
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GameTurboTest.KillLog::class])
class GameTurboTest {
    @Implements(ActivityManager::class)
    class KillLog : ShadowActivityManager() {
        val killed = mutableListOf<String>()

        @Implementation
        override fun killBackgroundProcesses(packageName: String) {
            // The name is logged before the refusal is thrown, so a refused package still appears
            // in killed.
            killed += packageName
            if (packageName == "refused") throw SecurityException()
        }
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private inline fun <reified A : Activity> start() = Robolectric.buildActivity(A::class.java).setup().get()

    @Test
    fun launcherBoostKillsPackagesAtImportance350OrMorePastARefusal() {
        val log = shadowOf(start<MainActivity>().getSystemService(ActivityManager::class.java)) as KillLog
        // Packages at importance 100 and 300 are expected to be spared, while those at 350 and 400
        // are killed. "refused" comes first, and its SecurityException must not stop "heavy" or
        // "cached", so the expected list follows pkgList order.
        log.setProcesses(listOf(100 to "foreground", 300 to "service", 350 to "refused heavy", 400 to "cached").map { (importance, packages) ->
            ActivityManager.RunningAppProcessInfo().apply { this.importance = importance; pkgList = packages.split(" ").toTypedArray() }
        })
        rule.onNodeWithText("Boost").performClick()
        assertEquals(listOf("refused", "heavy", "cached"), log.killed)
    }

    @Test
    fun launcherStartsFromTheManifestAndOpensSettings() {
        val main = start<MainActivity>()
        assertEquals(MainActivity::class.java.name, main.packageManager.getLaunchIntentForPackage(main.packageName)?.component?.className)
        rule.onNodeWithText("Settings").performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun eachToggleFlipsItsStateAndPrefThenCloseFinishes() {
        val settings = start<SettingsActivity>()
        // Mode 0 is Context.MODE_PRIVATE, the same file and mode that SettingsScreen reads.
        val prefs = settings.getSharedPreferences("settings", 0)
        for ((label, key) in listOf("Auto boost" to "auto_boost", "Notifications" to "notifications", "Dark mode" to "dark_mode")) {
            rule.onNodeWithText(label).performClick().assertIsOn()
            assertTrue(key, prefs.getBoolean(key, false))
        }
        rule.onNodeWithText("Close").performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun savedValuesComeBackAndNotificationsOffSavesOverlayOff() {
        val prefs = start<MainActivity>().getSharedPreferences("settings", 0)
        // commit writes synchronously, so the SettingsActivity started next reads both keys as
        // true.
        prefs.edit().putBoolean("notifications", true).putBoolean("floating_overlay", true).commit()
        start<SettingsActivity>()
        rule.onNodeWithText("Notifications").assertIsOn().performClick()
        assertFalse(prefs.getBoolean("floating_overlay", true))
    }
}
