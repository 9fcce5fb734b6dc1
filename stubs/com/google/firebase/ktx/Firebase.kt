// Stand-in for Firebase's Kotlin entry point com.google.firebase.ktx.Firebase: the receiver of
// Firebase.analytics; no Firebase project is set up here.
package com.google.firebase.ktx

object Firebase
