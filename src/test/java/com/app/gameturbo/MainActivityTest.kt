package com.app.gameturbo

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.KillLog::class])
class MainActivityTest {
    /** Logs each package killed, and refuses the one named "refused". */
    @Implements(ActivityManager::class)
    class KillLog : ShadowActivityManager() {
        val killed = mutableListOf<String>()

        @Implementation
        override fun killBackgroundProcesses(packageName: String) {
            killed += packageName
            if (packageName == "refused") throw SecurityException()
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun boost(vararg processes: Pair<Int, String>): List<String> {
        val log = shadowOf(rule.activity.getSystemService(ActivityManager::class.java)) as KillLog
        log.setProcesses(processes.map { (importance, packages) ->
            RunningAppProcessInfo().apply { this.importance = importance; pkgList = packages.split(" ").toTypedArray() }
        })
        rule.onNodeWithText("Boost").performClick()
        return log.killed
    }

    @Test
    fun boostKillsPackagesAtImportance350OrMore() {
        assertEquals(listOf("heavy", "cached"), boost(100 to "foreground", 300 to "service", 350 to "heavy", 400 to "cached"))
    }

    @Test
    fun aRefusedKillDoesNotStopTheOthers() {
        assertEquals(listOf("refused", "next", "other"), boost(400 to "refused next", 400 to "other"))
    }

    @Test
    fun launcherAndSettingsStartTheirActivities() {
        val launch = rule.activity.packageManager.getLaunchIntentForPackage(rule.activity.packageName)
        assertEquals(MainActivity::class.java.name, launch?.component?.className)
        rule.onNodeWithText("Settings").performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)
    }
}
