/*
 * The settings screen: a top bar with a close action over a lazy list of toggle rows, whose
 * states are read from and saved to the app's SharedPreferences.
 */
package com.app.gameturbo

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onClose: () -> Unit) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }
    val autoBoost = remember { mutableStateOf(prefs.getBoolean("auto_boost", false)) }
    val notifications = remember { mutableStateOf(prefs.getBoolean("notifications", false)) }
    val floatingOverlay = remember { mutableStateOf(prefs.getBoolean("floating_overlay", false)) }
    val darkMode = remember { mutableStateOf(prefs.getBoolean("dark_mode", false)) }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Settings") }, actions = { TextButton(onClose) { Text("Close") } })
    }) { padding ->
        LazyColumn(
            Modifier.padding(padding),
            content = SettingsListBuilder(autoBoost, prefs, notifications, floatingOverlay, darkMode)
        )
    }
}

@Composable
fun AutoBoostRow(autoBoost: MutableState<Boolean>, prefs: SharedPreferences) =
    ToggleRow("Auto boost", autoBoost, prefs, "auto_boost")

/** Switching notifications off also switches the floating overlay off, and saves that. */
@Composable
fun NotificationsRow(
    notifications: MutableState<Boolean>,
    prefs: SharedPreferences,
    floatingOverlay: MutableState<Boolean>
) = ToggleRow("Notifications", notifications, prefs, "notifications") { on ->
    if (!on) {
        floatingOverlay.value = false
        prefs.edit().putBoolean("floating_overlay", false).apply()
    }
}

/** Only saves the choice: GameTurboTheme follows the system setting. */
@Composable
fun DarkModeRow(darkMode: MutableState<Boolean>, prefs: SharedPreferences) =
    ToggleRow("Dark mode", darkMode, prefs, "dark_mode")

/** A label and a switch; toggling sets [state], saves it under [key], then calls [onToggle]. */
@Composable
private fun ToggleRow(
    label: String,
    state: MutableState<Boolean>,
    prefs: SharedPreferences,
    key: String,
    onToggle: (Boolean) -> Unit = {}
) = Row(Modifier.toggleable(state.value) {
    state.value = it
    prefs.edit().putBoolean(key, it).apply()
    onToggle(it)
}.padding(16.dp)) {
    Text(label, Modifier.weight(1f))
    Switch(state.value, null)
}
