/*
 * Supplies the content of a Compose lazy list as a function value: when called with a
 * LazyListScope it appends eight items in fixed order, each row receiving its MutableState and the
 * shared SharedPreferences.
 */
package com.app.gameturbo

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/** Fills the settings list: section items alternating with the toggle rows. */
internal class SettingsListBuilder(
    private val autoBoost: MutableState<Boolean>,
    private val prefs: SharedPreferences,
    private val notifications: MutableState<Boolean>,
    private val floatingOverlay: MutableState<Boolean>,
    private val darkMode: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item { }
        list.item { AutoBoostRow(autoBoost, prefs) }
        list.item { }
        // Only row that also receives the floating-overlay state.
        list.item { NotificationsRow(notifications, prefs, floatingOverlay) }
        list.item { }
        list.item { DarkModeRow(darkMode, prefs) }
        list.item { }
        // Second empty item in a row, so the list ends with two blank entries.
        list.item { }
    }
}
