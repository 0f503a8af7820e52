package com.app.gameturbo

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<SettingsActivity>()

    private val prefs get() = rule.activity.getSharedPreferences("settings", 0)

    @Test
    fun eachToggleFlipsItsStateAndPref() {
        for ((label, key) in listOf("Auto boost" to "auto_boost", "Notifications" to "notifications", "Dark mode" to "dark_mode")) {
            rule.onNodeWithText(label).performClick().assertIsOn()
            assertTrue(key, prefs.getBoolean(key, false))
        }
    }

    @Test
    fun savedValuesComeBackAndNotificationsOffSavesOverlayOff() {
        prefs.edit().putBoolean("notifications", true).putBoolean("floating_overlay", true).commit()
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("Notifications").assertIsOn().performClick()
        assertFalse(prefs.getBoolean("floating_overlay", true))
    }

    @Test
    fun closeFinishesTheActivity() {
        rule.onNodeWithText("Close").performClick()
        assertTrue(rule.activity.isFinishing)
    }
}
