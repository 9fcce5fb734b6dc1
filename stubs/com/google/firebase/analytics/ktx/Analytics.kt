// Stand-in for Firebase Analytics' Kotlin extension Firebase.analytics: the one log-writing
// FirebaseAnalytics of this stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
