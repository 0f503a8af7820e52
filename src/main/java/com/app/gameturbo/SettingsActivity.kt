/*
 * Shows the settings screen as a Compose activity wrapped in GameTurboTheme, which follows the
 * system dark setting; the screen's close callback finishes this activity.
 */
package com.app.gameturbo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.app.gameturbo.ui.theme.GameTurboTheme

class SettingsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GameTurboTheme {
                SettingsScreen(
                    onClose = { finish() }
                )
            }
        }
    }
}
