/*
 * The launcher: a Compose activity wrapped in GameTurboTheme with two buttons, Boost, which runs
 * TurboManager.boost, and Settings, which opens SettingsActivity.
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

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GameTurboTheme {
                Column {
                    Button(onClick = { TurboManager.boost(this@MainActivity) }) { Text("Boost") }
                    Button(onClick = {
                        startActivity(Intent(this@MainActivity, SettingsActivity::class.java))
                    }) { Text("Settings") }
                }
            }
        }
    }
}
