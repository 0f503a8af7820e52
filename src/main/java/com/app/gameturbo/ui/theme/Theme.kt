/*
 * Supplies the app's Material 3 theme: a fixed dark color scheme, a fixed light one, and a
 * composable that picks one and passes it with the content to MaterialTheme. The choice defaults
 * to the system dark-mode setting, read at composition time.
 */
package com.app.gameturbo.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colors are 0xAARRGGBB with FF alpha, so all are opaque; roles not named here keep
 * darkColorScheme's defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color(0xFF7C8DFC),
    onPrimary = Color(0xFF000080),
    primaryContainer = Color(0xFF1A237E),
    onPrimaryContainer = Color(0xFFDDE1FF),
    secondary = Color(0xFFBBC3FF),
    onSecondary = Color(0xFF222B80),
    secondaryContainer = Color(0xFF394197),
    onSecondaryContainer = Color(0xFFDDE1FF),
    background = Color(0xFF101014),
    onBackground = Color(0xFFE4E1E6),
    surface = Color(0xFF1C1B1F),
    onSurface = Color(0xFFE4E1E6),
    surfaceVariant = Color(0xFF252533),
    onSurfaceVariant = Color(0xFFB0B0C0)
)

/**
 * Sets the same roles as the dark scheme; roles not named keep lightColorScheme's defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = Color(0xFF3949AB),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFDDE1FF),
    onPrimaryContainer = Color(0xFF001160),
    secondary = Color(0xFF5F5F9B),
    onSecondary = Color.White,
    secondaryContainer = Color(0xFFE4DFFF),
    onSecondaryContainer = Color(0xFF1B1754),
    background = Color(0xFFF5F5FA),
    onBackground = Color(0xFF1B1B1F),
    surface = Color.White,
    onSurface = Color(0xFF1B1B1F),
    surfaceVariant = Color(0xFFEEEEF8),
    onSurfaceVariant = Color(0xFF46464F)
)

@Composable
fun GameTurboTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Passing darkTheme explicitly overrides the system setting; for example, true forces
    // DarkColorScheme even in light mode.
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme

    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
