/*
 * Asks for the permissions the app needs one at a time, then hands over to MainActivity. Both
 * launchers are registered as fields, while the activity is being constructed, which the Activity
 * Result API requires before the activity starts. The allow button starts the chain through
 * askNext. Each granted result calls askNext again, and it re-checks from the top.
 */
package com.json.viewer.json.editor.file.opener

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.json.viewer.json.editor.file.opener.databinding.ActivityJsonPermissionBinding

class Json_PermissionActivity : AppCompatActivity() {
    lateinit var binding: ActivityJsonPermissionBinding

    // Each result goes on to the next missing permission only when this one was granted, so a
    // refusal leaves the screen with its button.
    private val allFilesAccess =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // This check exists only from Android 11, and the callback can run only after the
            // launch on the all-files branch, which has the same version guard.
            if (Environment.isExternalStorageManager()) {
                askNext()
            }
        }
    private val runtimePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) {
                askNext()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJsonPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.allow.setOnClickListener {
            askNext()
        }
    }

    // Asks for the first permission SplashActivity.permissionchecking needs and this app lacks, or
    // opens MainActivity once all are held.
    private fun askNext() {
        // Order of checks: all-files access on Android 11 and later, then notifications on Android
        // 13 and later, then the read/write pair below Android 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            allFilesAccess.launch(
                Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:$packageName")
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            runtimePermissions.launch(arrayOf(POST_NOTIFICATIONS))
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !SplashActivity.mcheckPermission(this)) {
            runtimePermissions.launch(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing keeps this screen off the back stack, so back from MainActivity does not
            // return here.
            finish()
        }
    }
}
