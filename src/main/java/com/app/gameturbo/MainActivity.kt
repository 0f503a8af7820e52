/*
 * The launcher: Boost runs TurboManager.boost, Settings opens SettingsActivity.
 */
package com.app.gameturbo

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import com.app.gameturbo.ui.theme.GameTurboTheme

/**
 * Launch activity whose whole UI is two Compose buttons under GameTurboTheme; the test requires
 * the package's launch intent to name this class.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GameTurboTheme {
                Column {
                    // TurboManager.boost receives this activity as its Context.
                    Button({ TurboManager.boost(this@MainActivity) }) { Text("Boost") }
                    // Explicit intent, so SettingsActivity must be declared in the manifest for
                    // startActivity to resolve.
                    Button({ startActivity(Intent(this@MainActivity, SettingsActivity::class.java)) }) { Text("Settings") }
                }
            }
        }
    }
}
