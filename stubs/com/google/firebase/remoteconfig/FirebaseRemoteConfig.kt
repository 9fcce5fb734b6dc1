// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: there is no server, so
// fetchAndActivate returns a Task (play-services-tasks) that has failed, and getBoolean gives
// false, the value of an unset key, for every key.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseRemoteConfig private constructor() {

    /** With no server to fetch from, the fetch settings change nothing. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forException(IOException("No Remote Config server to fetch from"))

    fun getBoolean(key: String): Boolean = false

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
