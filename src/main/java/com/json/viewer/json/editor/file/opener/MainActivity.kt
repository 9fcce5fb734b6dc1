/*
 * Runs the home screen: a navigation drawer with rate, share, feedback, privacy and more-apps
 * entries, plus cards that open the file lists, a file picker, the system content chooser, or the
 * AI fix screen (billing when not purchased). A file chosen through either the content chooser
 * launcher or the picker result is copied to a temporary file on one background thread. Back on
 * the main thread, that file is routed by its path suffix to the JSON viewer or the PDF viewer.
 * Whenever the drawer, the exit dialog or the share chooser opens or closes, the banner container
 * and the area view are shown in opposite ways, and area is only made visible when
 * AppOpenManager.isConsent() is true. Launchers are registered in init, before onCreate runs, and
 * their callbacks read binding, which onCreate sets.
 */
package com.json.viewer.json.editor.file.opener

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.json.viewer.json.editor.file.opener.ads.AppOpenManager
import com.json.viewer.json.editor.file.opener.ads.PreferencesKeys
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import com.json.viewer.json.editor.file.opener.databinding.BackPressBinding
import com.json.viewer.json.editor.file.opener.databinding.DrawerLayoutBinding
import com.json.viewer.json.editor.file.opener.filepicker.JsonFilePicker
import com.json.viewer.json.editor.file.opener.filepicker.utils.Constants
import com.json.viewer.json.editor.file.opener.utils.JsonUtils
import com.json.viewer.json.file.opener.utils.FileUtil
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import java.io.FileNotFoundException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class MainActivity : AppCompatActivity() {
    /**
     * Set in onCreate. Every listener and both launcher callbacks read it, so none of them may run
     * before onCreate has inflated the drawer layout.
     */
    lateinit var binding: DrawerLayoutBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharePrefnce: SharePrefnce
    /**
     * There is one worker thread. Temp-file copies from both the chooser launcher and
     * onActivityResult queue here and run one at a time in the order they were submitted, which
     * keeps disk work off the main thread.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Posts the result of each background copy back to the main thread, where views may be changed
     * and activities started.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DrawerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics
        // Built before the preference checks below, which read the purchase flag and the ad
        // toggles from it.
        sharePrefnce = SharePrefnce(this)

        // The bannerMain flag decides whether a large banner is placed into bannerContainer and
        // area at all. The later visibility changes only show or hide these views.
        if (sharePrefnce.getBool(PreferencesKeys.bannerMain)) {
            SplashActivity.showLargeBanner(this, binding.idmain.bannerContainer, binding.idmain.area)
        }

        // Purchased users get no crown or premium label. The label is set to INVISIBLE rather than
        // GONE, so it still keeps its layout space.
        if (sharePrefnce.getBool("isPurchased")){
            binding.idmain.ivCrown.visibility = View.GONE
            binding.idmain.ivPermimumtext.visibility = View.INVISIBLE
        }

        // finish() takes the home screen off the back stack, so leaving billing does not come back
        // here.
        binding.idmain.ivCrown.setOnClickListener {
            startActivity(Intent(this,BillingActivity::class.java))
            finish()
        }

        // Toggles the drawer by its current state. Banner and area visibility are set here as well
        // as in the drawer listener, so they change at the click instead of only after the drawer
        // finishes moving.
        binding.idmain.drawicon.setOnClickListener {
            SplashActivity.eventsFb(firebaseAnalytics, "drawicon")
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.idmain.bannerContainer.visibility = View.VISIBLE
                binding.idmain.area.visibility = View.GONE
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                binding.idmain.bannerContainer.visibility = View.GONE
                if (AppOpenManager.isConsent()) {
                    binding.idmain.area.visibility = View.VISIBLE
                }
            }
        }

        // isPurchased is read at click time, so a purchase made elsewhere takes effect without
        // recreating this activity. Users who have not purchased are sent to billing and this
        // activity finishes.
        binding.idmain.cardJsonInput.setOnClickListener {
            if (sharePrefnce.getBool("isPurchased")){
                startActivity(Intent(this,FixJsonAIActivity::class.java))
            }else {
                startActivity(Intent(this, BillingActivity::class.java))
                finish()
            }
        }

        // Keeps banner and area in step when the drawer is opened or closed by a swipe, not just
        // by the icon. Opened hides the banner and shows area only with consent; closed restores
        // the banner and hides area.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                binding.idmain.bannerContainer.visibility = View.GONE
                if (AppOpenManager.isConsent()) {
                    binding.idmain.area.visibility = View.VISIBLE
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.idmain.bannerContainer.visibility = View.VISIBLE
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                binding.idmain.area.visibility = View.GONE
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

        // Every menu item closes the drawer afterwards, including any id not matched below.
        // Returning true displays the tapped item as selected.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.rate -> {
                    rateUsOnPlayStore()
                }
                R.id.share -> {
                    shareApp()
                }
                R.id.feedback -> {
                    feedback()
                }
                R.id.privacy -> {
                    privacyPolicy()
                }
                R.id.moreapps -> {
                    moreApps()
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        // Opens the system content chooser through someActivityResultLauncher. Its result is
        // handled in the init block.
        binding.idmain.cardBrowseFiles.setOnClickListener {
            SplashActivity.eventsFb(firebaseAnalytics, "picker")
            browse()
        }
        // The int_PickFile flag goes to showInterstitial, and the picker is built inside its
        // callback, so the picker opens only when that call runs the lambda.
        binding.idmain.cardPickFile.setOnClickListener {
            SplashActivity.eventsFb(firebaseAnalytics, "Pickfile")
            SplashActivity.showInterstitial(this,sharePrefnce.getBool(PreferencesKeys.int_PickFile)) {
                // Single-file mode rooted at external storage; the chosen file comes back in
                // onActivityResult with Constants.REQ_json_FILE.
                JsonFilePicker.from(this).addConfigBuilder().selectMultipleFiles(false)
                    .showOnlyDirectory(false)
                    .setRootDirectory(Environment.getExternalStorageDirectory().absolutePath)
                    .showHiddenFiles(false).addItemDivider(true).build()
                    .forResult(Constants.REQ_json_FILE)
            }
        }
        // The four list cards below follow one pattern: log an event, pass a per-card interstitial
        // flag, then open JsonFileListActivity with a string resource under the type extra key.
        binding.idmain.cardJsonViewer.setOnClickListener {
            SplashActivity.eventsFb(firebaseAnalytics, "jsonview")
            SplashActivity.showInterstitial(this,sharePrefnce.getBool(PreferencesKeys.int_JsonViewer)) {
                mintent(resources.getString(R.string.jsonview))

            }
        }
        binding.idmain.converted.setOnClickListener {
            SplashActivity.eventsFb(firebaseAnalytics, "convertedfile")
            SplashActivity.showInterstitial(this,sharePrefnce.getBool(PreferencesKeys.int_SavedFiles)) {
                mintent(resources.getString(R.string.convertedfiles))
            }
        }
        binding.idmain.favouriteFiles.setOnClickListener {
            SplashActivity.eventsFb(firebaseAnalytics, "fav")
            SplashActivity.showInterstitial(this,sharePrefnce.getBool(PreferencesKeys.int_FavFiles)) {
                mintent(resources.getString(R.string.fav))
            }
        }
        binding.idmain.recentfile.setOnClickListener {
            SplashActivity.eventsFb(firebaseAnalytics, "recentfiles")
            SplashActivity.showInterstitial(this,sharePrefnce.getBool(PreferencesKeys.int_RecentFiles)) {
                mintent(resources.getString(R.string.recentFile))
            }
        }

        // Registered with this activity as owner, so the callback goes away when the activity is
        // destroyed. It is enabled from the start, so it replaces default back handling, and back
        // alone never finishes the activity.
        onBackPressedDispatcher.addCallback(this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // When the drawer is open, a back press only closes it and restores the
                    // banner.
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.idmain.bannerContainer.visibility = View.VISIBLE
                        binding.idmain.area.visibility = View.GONE
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    } else {
                        // Otherwise an exit dialog is built anew on each press. While it is shown,
                        // the banner is hidden and area is shown if consent allows.
                        binding.idmain.bannerContainer.visibility = View.GONE
                        if (AppOpenManager.isConsent()) {
                            binding.idmain.area.visibility = View.VISIBLE
                        }
                        val bindingDialog = BackPressBinding.inflate(layoutInflater)
                        val dialog =
                            Dialog(this@MainActivity, R.style.AppTheme_Dialog).apply {
                                // The transparent window background means only the inflated
                                // layout's own background is drawn behind the dialog content.
                                window!!.setBackgroundDrawableResource(android.R.color.transparent)
                                // This has to come before setContentView on the next lines,
                                // because requesting a window feature after content is set throws.
                                requestWindowFeature(Window.FEATURE_NO_TITLE)
                                setCancelable(true)
                                setContentView(bindingDialog.root)
                                // Called after the content is set, so the dialog spans the full
                                // width while its height follows the content.
                                window!!.setLayout(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Any dismissal restores the banner and hides area, whether it
                                // comes from cancelling, touching outside or either button.
                                setOnDismissListener {
                                    binding.idmain.bannerContainer.visibility = View.VISIBLE
                                    binding.idmain.area.visibility = View.GONE
                                }
                            }
                        bindingDialog.exitBtn.setOnClickListener {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                            // finishAffinity closes this activity and those below it in the task
                            // that share its affinity, so the app exits instead of returning to an
                            // earlier screen.
                            finishAffinity()
                        }
                        // Dismissing first runs the dismiss listener, which restores the banner
                        // before the store page opens.
                        bindingDialog.rateBtn.setOnClickListener {
                            dialog.dismiss()
                            rateUsOnPlayStore()
                        }
                        dialog.show()
                    }
                }
            })
    }//onCreate

    //ImportBrowseLauncher
    lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>

    // Launcher for the share chooser
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. Calling it
     * during construction meets that rule, and the callbacks only touch binding later, when
     * results arrive.
     */
    init {
        // Handles the chooser opened by browse(). On success the returned URI is copied to a temp
        // file off the main thread while the progress view covers the wait.
        someActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data!!.data!!.let { uri ->
                    binding.idmain.progress.visibility = View.VISIBLE
                    executor.execute {
                        val file = FileUtil.mstaicfun.createTmpFileFromUri(this@MainActivity, uri)
                        handler.post {
                            binding.idmain.progress.visibility = View.GONE
                            // A null file opens nothing and shows no message; the progress view
                            // has already been hidden just above.
                            file?.let {
                                // Routing uses the temp file's path suffix and is case-sensitive.
                                // For example, a path ending in .json opens JsonfileviewActivity,
                                // one ending in .pdf opens the PDF viewer, and one ending in .txt
                                // or .JSON falls through to the toast.
                                if (it.absolutePath.endsWith(".json")) {
                                    // The path is recorded with updateShPr before the viewer
                                    // starts, and the PDF branch does the same.
                                    JsonUtils.updateShPr(this@MainActivity, it.absolutePath)
                                    startActivity(
                                        Intent(
                                            this@MainActivity,
                                            JsonfileviewActivity::class.java
                                        ).putExtra(
                                            getString(R.string.type),
                                            it.absolutePath
                                        )
                                    )
                                } else if (it.absolutePath.endsWith(".pdf")) {
                                    JsonUtils.updateShPr(this@MainActivity, it.absolutePath)
                                    // launchPdfFromPath builds the library viewer's intent from
                                    // the temp file's full path and its bare name.
                                    startActivity(
                                        PdfViewerActivity.launchPdfFromPath(
                                            this@MainActivity,
                                            it.absolutePath, it.name, saveTo.ASK_EVERYTIME, false
                                        )
                                    )
                                } else {
                                    Toast.makeText(
                                        this@MainActivity,
                                        "Only Json File Allowed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Result of the share chooser. Cancel shows the banner and hides area, OK does the
        // reverse, and any other code leaves both views as they are.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                binding.idmain.bannerContainer.visibility = View.VISIBLE
                binding.idmain.area.visibility = View.GONE
            } else if (result.resultCode == Activity.RESULT_OK) {
                binding.idmain.bannerContainer.visibility = View.GONE
                binding.idmain.area.visibility = View.VISIBLE
            }
        }
    }

    private fun browse() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.setType("application/*")
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Wrapping the intent in a chooser shows the list of handlers every time, even if the user
        // has set a default one.
        val intent = Intent.createChooser(i, "Open File")
        someActivityResultLauncher.launch(intent)
    }

    /**
     * Every list screen is the same activity. Only the string stored under the type key changes,
     * and each caller passes it in from a resource.
     */
    private fun mintent(s: String) {
        startActivity(
            Intent(this, JsonFileListActivity::class.java).putExtra(
                getString(R.string.type),
                s
            )
        )
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, the same listing opens
     * as a web link.
     */
    private fun rateUsOnPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.json.viewer.json.editor.file.opener")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.json.viewer.json.editor.file.opener"))
            )
        }
    }

    /**
     * Launched through resultLauncher instead of startActivity so its result can restore the
     * banner and area. Any failure while building or launching the intent is only logged.
     */
    private fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_fullname))
            // trimIndent removes the blank first and last lines. The other lines already start in
            // column zero, so nothing else is cut.
            val shareMessage =
                "\n    \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.json.viewer.json.editor.file.opener\n    ".trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

            resultLauncher.launch(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.app_fullname)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a store developer page in whatever app handles the link; any failure is only logged.
     */
    private fun moreApps() {
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"))
            startActivity(i)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a mail intent to a fixed recipient, with the feedback label plus the app name as the
     * subject. setPackage limits it to a single mail app, and any exception is only logged.
     */
    private fun feedback() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val TO = arrayOf("feedback@mail.example")
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.feedback) + " " + getString(R.string.app_fullname)
            )
            shareIntent.putExtra(Intent.EXTRA_EMAIL, TO)

            shareIntent.setType("text/html")
            shareIntent.setPackage("com.google.android.gm")
            startActivity(Intent.createChooser(shareIntent, "Send mail"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the privacy page in whatever app handles the link; any failure is only logged.
     */
    private fun privacyPolicy() {
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy.html"))
            startActivity(i)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the result of the picker started from the pick-file card.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // REQ_json_FILE is the code passed to forResult in the pick-file listener; results with any
        // other code, a failed result or a null intent are ignored.
        if (resultCode == Activity.RESULT_OK && intent != null && requestCode == Constants.REQ_json_FILE) {
            val uri = intent.data
            if (uri != null) {
                try {
                    // Uses the same copy and route-by-suffix steps as the browse launcher, but
                    // shows no progress view during the copy.
                    executor.execute {
                        val file = FileUtil.mstaicfun.createTmpFileFromUri(this@MainActivity, uri)
                        handler.post {
                            file?.let {
                                if (it.absolutePath.endsWith(".json")) {
                                    JsonUtils.updateShPr(this@MainActivity, it.absolutePath)
                                    startActivity(
                                        Intent(
                                            this@MainActivity,
                                            JsonfileviewActivity::class.java
                                        ).putExtra(
                                            getString(R.string.type),
                                            it.absolutePath
                                        )
                                    )
                                } else if (it.absolutePath.endsWith(".pdf")) {
                                    JsonUtils.updateShPr(this@MainActivity, it.absolutePath)
                                    startActivity(
                                        PdfViewerActivity.launchPdfFromPath(
                                            this@MainActivity,
                                            it.absolutePath, it.name, saveTo.ASK_EVERYTIME, false
                                        )
                                    )
                                } else {
                                    Toast.makeText(
                                        this@MainActivity,
                                        "Only Json File Allowed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(
                        this,
                        "File may not found please try with another file",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
