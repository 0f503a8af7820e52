/*
 * The settings screen: a top bar with a close action over toggle rows kept in SharedPreferences.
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

/**
 * Reads four boolean prefs into Compose state, then passes the states and prefs to
 * SettingsListBuilder for the list content; onClose is wired only to the top bar's Close button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onClose: () -> Unit) {
    val prefs = LocalContext.current.getSharedPreferences("settings", Context.MODE_PRIVATE)
    // The key order fixes the destructured names: component1 is auto_boost through component4
    // dark_mode. A missing key reads as false, and remember keeps these states so later
    // recompositions do not reread prefs.
    val (autoBoost, notifications, floatingOverlay, darkMode) = remember {
        listOf("auto_boost", "notifications", "floating_overlay", "dark_mode").map { mutableStateOf(prefs.getBoolean(it, false)) }
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Settings") }, actions = { TextButton(onClose) { Text("Close") } })
    }) { padding ->
        LazyColumn(Modifier.padding(padding), content = SettingsListBuilder(autoBoost, prefs, notifications, floatingOverlay, darkMode))
    }
}

@Composable
fun AutoBoostRow(autoBoost: MutableState<Boolean>, prefs: SharedPreferences) = ToggleRow("Auto boost", autoBoost, prefs, "auto_boost")

@Composable
fun NotificationsRow(notifications: MutableState<Boolean>, prefs: SharedPreferences, floatingOverlay: MutableState<Boolean>) =
    ToggleRow("Notifications", notifications, prefs, "notifications") { on ->
        if (!on) {
            // Turning notifications off also clears the overlay in both state and prefs; turning
            // it on leaves the overlay as it was.
            floatingOverlay.value = false
            prefs.edit().putBoolean("floating_overlay", false).apply()
        }
    }

/** Only saves the choice: GameTurboTheme follows the system setting. */
@Composable
fun DarkModeRow(darkMode: MutableState<Boolean>, prefs: SharedPreferences) = ToggleRow("Dark mode", darkMode, prefs, "dark_mode")

/**
 * A click flips the state and saves it under key with apply, which updates the in-memory prefs at
 * once and writes to disk later. It then calls onToggle with the new value, so any writes the
 * callback makes come after the row's own.
 */
@Composable
private fun ToggleRow(label: String, state: MutableState<Boolean>, prefs: SharedPreferences, key: String, onToggle: (Boolean) -> Unit = {}) =
    Row(Modifier.toggleable(state.value) {
        state.value = it
        prefs.edit().putBoolean(key, it).apply()
        onToggle(it)
    }.padding(16.dp)) {
        Text(label, Modifier.weight(1f))
        // onCheckedChange is null, so only the row's toggleable handles clicks and one tap flips
        // the value once.
        Switch(state.value, null)
    }
