/*
 * Stops the background processes of low-importance running apps through ActivityManager;
 * cleanMemory just delegates to boost, so both share one path and neither returns a result.
 */
package com.app.gameturbo

import android.app.ActivityManager
import android.content.Context

object TurboManager {
    
    /**
     * One-tap boost: kills the background processes of every package belonging to
     * a running process with importance 350 (cant-save-state) or lower priority.
     */
    fun boost(context: Context) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        
        try {
            // Get all running processes
            val runningApps = activityManager.runningAppProcesses
            // A null process list or any other failure while listing falls to the outer catch, so
            // boost returns quietly without killing anything further.
            for (appProcess in runningApps) {
                if (appProcess.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE) {
                    appProcess.pkgList?.forEach { pkg ->
                        try {
                            // Caught per package so that one refusal, such as a SecurityException,
                            // does not stop the remaining packages.
                            activityManager.killBackgroundProcesses(pkg)
                        } catch (e: Exception) {
                            // Failures for single packages are ignored
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are ignored
        }
    }

    fun cleanMemory(context: Context) {
        // Same as boost
        boost(context)
    }
}
