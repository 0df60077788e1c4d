/*
 * Main screen of a dialer. It builds a checked view binding, then sets up the drawer, the bottom
 * navigation, the title text and a ViewPager2 whose adapter depends on default-dialer status and
 * on three AppUtils permission checks. requestPermission launches system screens under request
 * codes 101, 110, 115 and 1001. onActivityResult and onRequestPermissionsResult pick those codes
 * up, ask for overlay permission where needed, and then swap the pager adapter or open the
 * dialpad. Ad loading runs in onCreate and onResume, next to a version check. Dialed numbers reach
 * the dialpad through setPhoneNumber and the shared StateViewModel.
 */
package com.landera.true_name.true_theme.caller.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ads.view.AdActions
import app.ads.view.AdManager
import app.ads.view.AppUtils
import app.ads.view.NativeBannerAd
import app.ads.view.NativeAdLoadedListener
import app.ads.view.RateDialog
import app.theme.databinding.MainScreenBinding
import app.ui.dialog.PermissionDialog
import app.caller.dialer.core.phone.adapter.ContactsAdapter
import app.caller.dialer.core.phone.adapter.HomePagerAdapter
import app.caller.dialer.core.phone.adapter.MainPagerAdapter
import app.caller.dialer.core.phone.adapter.RecentsAdapter
import app.caller.dialer.core.phone.data.page.DefaultPage
import app.prefs.AppPreferences
import com.landera.true_name.true_theme.dialer.ui.base.BaseActivity
import com.landera.true_name.true_theme.dialer.ui.base.DialogFragmentHost
import com.landera.true_name.true_theme.dialer.ui.dialpad.DialpadDialogFragment
import app.ui.main.listeners.AppBarOffsetListener
import app.ui.main.listeners.BottomNavListener
import app.caller.dialer.core.phone.ui.main.ContactsPermissionListener
import app.ui.main.listeners.ContactsTabClickListener
import app.ui.main.listeners.DialpadDialogOpener
import app.ui.main.listeners.FinishActivityListener
import app.ui.main.listeners.MessageView
import app.caller.dialer.core.phone.ui.main.NavigationItemListener
import app.ui.main.listeners.OpenUrlListener
import app.ui.main.listeners.OverlayPermissionListener
import app.ui.main.listeners.PagerAdapterBinder
import app.viewmodel.StateViewModel
import callerid.app.core.common.AppConstants.VersionChecker
import callerid.app.core.common.AppConstants.ViewCallback
import com.landera.true_name.true_theme.R
import com.landera.true_name.true_theme.activity.HelpActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import java.net.URLDecoder

/**
 * Other code calls back into this activity through the listed interfaces. In onResume,
 * VersionChecker gets this activity as its callback, which makes showUpdateDialog reachable from
 * there.
 */
class FirstActivity : BaseActivity(), MessageView, ViewCallback, AdActions  {
    /**
     * Assigned at the start of initView, before presenter.view is used to handle dial intents.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MainPresenter<FirstActivity>

    /**
     * These lateinit views are assigned by findViewById in onCreate after setContentView. Any
     * method that reads them before onCreate has run throws.
     */
    lateinit var titleText: TextView
    lateinit var drawerLayout: DrawerLayout
    lateinit var navigationView: NavigationView
    lateinit var appBarLayout: AppBarLayout
    lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Null until the dialpad is first opened. showDialpad and the 1001 result path both replace it
     * with a new instance each time, so it always refers to the most recently opened dialpad.
     */
    @JvmField
    var dialpadDialog: DialpadDialogFragment? = null

    /**
     * The model is scoped to component().activity and is created on first use, normally from
     * setPhoneNumber.
     */
    private val viewModel by lazy {
        ViewModelProvider(component().activity).get(
            StateViewModel::class.java
        )
    }
    /**
     * Set in onCreate to the content_frame pager and given a HomePagerAdapter there.
     */
    private lateinit var viewPager: ViewPager2

    // Inflates R.layout.main and binds its views; fails if a required view is missing
    val binding: MainScreenBinding by lazy {
        // The layout is inflated with no parent. The root is cast to DrawerLayout, so a different
        // root type throws ClassCastException, not the NullPointerException below.
        val view = layoutInflater.inflate(R.layout.main, null, false)
        // missingId is updated before each lookup, so a null result leaves it naming exactly the
        // view that failed. For example, if navigationView is absent, every earlier check passes
        // and the message names R.id.navigationView.
        var missingId = R.id.appbarLayout
        val appbar = view.findViewById<AppBarLayout>(R.id.appbarLayout)
        if (appbar != null) {
            missingId = R.id.bottomNavigationView2
            val bottomNav = view.findViewById<BottomNavigationView>(R.id.bottomNavigationView2)
            if (bottomNav != null) {
                missingId = R.id.collapsingToolbar
                val collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
                if (collapsingToolbar != null) {
                    missingId = R.id.content_frame
                    val contentFrame = view.findViewById<ViewPager2>(R.id.content_frame)
                    if (contentFrame != null) {
                        val drawer = view as DrawerLayout
                        missingId = R.id.htab_maincontent
                        val htabMaincontent = view.findViewById<CoordinatorLayout>(R.id.htab_maincontent)
                        if (htabMaincontent != null) {
                            missingId = R.id.main_view_pager
                            val mainViewPager = view.findViewById<ViewPager2>(R.id.main_view_pager)
                            if (mainViewPager != null) {
                                missingId = R.id.native_layout
                                val nativeAdLayout = view.findViewById<LinearLayout>(R.id.native_layout)
                                if (nativeAdLayout != null) {
                                    missingId = R.id.navigationView
                                    val navView = view.findViewById<NavigationView>(R.id.navigationView)
                                    if (navView != null) {
                                        missingId = R.id.tabLayout
                                        val tabTitle = view.findViewById<TextView>(R.id.tabLayout)
                                        if (tabTitle != null) {
                                            missingId = R.id.tabLayout2
                                            val tabLayout2 = view.findViewById<TabLayout>(R.id.tabLayout2)
                                            if (tabLayout2 != null) {
                                                missingId = R.id.toolbar2
                                                val toolbar2 = view.findViewById<Toolbar>(R.id.toolbar2)
                                                if (toolbar2 != null) {
                                                    return@lazy MainScreenBinding(
                                                        drawer, appbar, bottomNav, collapsingToolbar,
                                                        contentFrame, drawer, htabMaincontent, mainViewPager,
                                                        nativeAdLayout, navView, tabTitle, tabLayout2, toolbar2
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which gives the message an
        // identifiable view name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    lateinit var nativeLayout: LinearLayout


    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first, because every findViewById below searches it.
        // Reading binding here is what triggers the lazy inflation.
        setContentView(binding.root)

        viewPager = findViewById(R.id.content_frame)
        viewPager.adapter = HomePagerAdapter(this)
        nativeLayout = findViewById(R.id.native_layout)
        // The id stored under admob_native_id1 goes to the loader, with an empty string when
        // nothing is stored. The stored custom native banner and the same layout go to NativeBannerAd.
        if (AppUtils.isSecondNativeAdEnabled(this)) {
            val nativeAdId = getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString(
                "admob_native_id1",
                ""
            )
            val fallbackAd = AppUtils.getNativeAdBanner(this)
            val layout = nativeLayout
            // The builder is stored in AdManager before its ad listener is attached. The built
            // loader is stored there as well, and the request is sent only after both listeners
            // are in place.
            val builder = AdLoader.Builder(this, nativeAdId)
            builder.forNativeAd(NativeAdLoadedListener(layout, true, this))
            AdManager.builder = builder
            builder.withAdListener(NativeBannerAd(this, fallbackAd, layout, true))
            val adLoader = builder.build()
            AdManager.adLoader = adLoader
            adLoader.loadAd(AdRequest.Builder().build())
        }


        bottomNavigationView = findViewById(R.id.bottomNavigationView2)

        appBarLayout = findViewById(R.id.appbarLayout)
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        titleText = findViewById(R.id.tabLayout)
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navigationView)

        val navigationMenu = navigationView.menu
        // The drawer item title is the tab_text string from the Minigame preferences with " Ad"
        // appended.
        navigationMenu.findItem(R.id.menu_tab).title =
        getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("tab_text", "") + " Ad"
        // The rate entry stays in the bottom bar only while RateDialog.getRateStatus returns 0.
        if (RateDialog.getRateStatus(this) != 0) {
            bottomNavigationView.menu.removeItem(R.id.menu_rate)
        }
        navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))
        // The initial selection is made before BottomNavListener is attached at the end of
        // onCreate, so this preset does not run that listener.
        bottomNavigationView.selectedItemId = R.id.menu_recent
        titleText.text = "Recents"

        // The pager gets MainPagerAdapter only when all three AppUtils permission checks pass. If the first fails,
        // the recents adapter is used. If a later check fails, a snackbar with a matching Fix
        // action is shown and the adapter is left unchanged.
        if (AppUtils.isDefaultDialer(this)) {
            if (AppUtils.hasPhoneStateAndCallLogPermissions(this)) {
                if (AppUtils.hasContactsPermission(this)) {
                    binding.viewPager.adapter = MainPagerAdapter(this)
                } else {
                    // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its
                    // Fix action is tapped.
                    val snack = Snackbar.make(binding.root, "Something went Wrong", Snackbar.LENGTH_INDEFINITE)
                    snack.setActionTextColor(this.getColor(R.color.white))
                    snack.setAction("Fix", ContactsPermissionListener(this))
                    snack.setTextColor(this.getColor(R.color.white))
                    snack.setBackgroundTint(this.getColor(R.color.colorAccent))
                    snack.show()

                }
            } else {
                val snack = Snackbar.make(binding.root, "Something went Wrong", Snackbar.LENGTH_INDEFINITE)
                snack.setActionTextColor(this.getColor(R.color.white))
                snack.setAction("Fix", ContactsTabClickListener(this))
                snack.setTextColor(this.getColor(R.color.white))
                snack.setBackgroundTint(this.getColor(R.color.colorAccent))
                snack.show()
            }
        } else {
            // permissionMode is set to "recent" only in this branch, right before the recents
            // adapter is installed.
            AppUtils.permissionMode = "recent"
            binding.viewPager.adapter = RecentsAdapter(this)
        }


        // The stored default-page key is looked up in a map built from DefaultPage.key. A null
        // preference becomes an empty key, and any key with no match falls back to
        // DefaultPage.DEFAULT, whose position becomes the current item.
        binding.viewPager.currentItem =
            AppPreferences.getPreferenceString(
                component().pageState().prefs, R.string.pref_key_default_page
            ).let {
                DefaultPage.values().associateBy { type -> type.key }.getOrDefault(
                    it ?: "", DefaultPage.DEFAULT)
            }.position

        // The bottom-bar listener is attached last, after the preset selection and title, so only
        // user taps reach it.
        bottomNavigationView.setOnNavigationItemSelectedListener(BottomNavListener(this))


    }


    /**
     * Runs the dial-intent handling. getMainBinding forces the lazy binding to exist before the
     * presenter's view methods touch the UI. Only ACTION_DIAL and ACTION_VIEW intents go further.
     */
    override fun initView() {
        presenter = MainPresenter(this)
        getMainBinding()

        if (intent.action in listOf(Intent.ACTION_DIAL, Intent.ACTION_VIEW)) {
            val view = presenter.view

            // A null dataString is decoded as an empty string. A decoding exception shows an error
            // and leaves initView early.
            val number = try {
                URLDecoder.decode(intent.dataString ?: "", "utf-8")
            } catch (e: Exception) {
                view.showError("An error occurred when trying to get phone number :(")
                return
            }

            // Everything after "tel:" is used as the number. For example, "tel:123%23" decodes to
            // "tel:123#" and sets "123#". The dialpad is shown before the number is posted.
            if (number.contains("tel:")) {
                view.showDialpad()
                view.setPhoneNumber(number.substringAfter("tel:"))
            } else view.showError("No phone number detected")
        }
    }

    /**
     * Opens the URL from AppUtils.getPlayGameUrl.
     */
    override fun onAdReady() {
        AppUtils.openUrl(this, AppUtils.getPlayGameUrl(this))
    }

    /**
     * Opens the stored native-ad banner URL, the same value used as the fallback in onCreate.
     */
    override fun refresh() {
        AppUtils.openUrl(this, AppUtils.getNativeAdBanner(this))
    }

    override fun release() {
    }

    /**
     * Runs on every resume, including returns from permission and role screens, so the
     * interstitial load and the version check repeat each time.
     */
    override fun onResume() {
        super.onResume()
        // The interstitial loads only when the bottom-bar ad flag is on. The stored id is passed
        // first, then the interstitial banner URL and flag.
        if (AppUtils.isBottomBarAdEnabled(this)) AdManager.loadInterstitial(
                this,
                getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString(
                    "admob_interstitial_id5",
                    ""
                ),
                AppUtils.getInterstitialBannerUrl(
                    this
                ),
                AppUtils.isInterstitialEnabled(this)
            )
        // Setting callback to this lets a newer version found by checkVersion lead to
        // showUpdateDialog.
        val updateChecker = VersionChecker(this)
        updateChecker.callback = this
        updateChecker.checkVersion()
    }

    override fun showUpdateDialog(url: String) {

        // Update passes the URL to OpenUrlListener, and "No, thanks" goes to
        // FinishActivityListener.
        val dialog = AlertDialog.Builder(this)
            .setTitle("New version available")
            .setMessage("Please, update app to new version to continue reposting.")
            .setPositiveButton("Update", OpenUrlListener(this, url))
            .setNegativeButton("No, thanks", FinishActivityListener(this))
            .create()
        dialog.show()
        // Applied after show. It blocks dismissal by tapping outside the dialog.
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun showDialpad() {
        // A new fragment is created on every call and wrapped in DialogFragmentHost. It is shown
        // under the same tag that the 1001 result path uses.
        dialpadDialog =
            DialpadDialogFragment.newInstance(true)

        DialogFragmentHost(dialpadDialog!!).show(
            supportFragmentManager,
            "dialpad_bottom_dialog_fragment"
        )
    }

    /**
     * On ACTION_DOWN, the focused EditText's on-screen rectangle is compared with the raw screen
     * coordinates of the touch. For example, with a rect from (0,100) to (1080,200), a tap at
     * y=500 clears focus and hides the keyboard. The event is still dispatched normally in every
     * case.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val keyboardHelper = component().keyboardHelper

        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = keyboardHelper.activity.currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    keyboardHelper.inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun setPhoneNumber(number: String) {
        // setValue must run on the main thread. The first call here is what creates the lazy view
        // model.
        viewModel.liveData.setValue(number)
    }
    /**
     * Both launchers are registered as property initializers, during construction, before the
     * activity is started as registerForActivityResult requires. The overlay screen's result goes
     * to DialpadDialogOpener for this one and to PagerAdapterBinder for dialerLauncher.
     */
    private val overlayLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DialpadDialogOpener(this)
        )

    private val dialerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PagerAdapterBinder(this)
        )

    // The Xiaomi overlay dialog launches through this; it is set to the launcher of the flow that
    // showed the dialog.
    @JvmField
    var permissionLauncher = overlayLauncher

    /**
     * The view argument is not read. This toggles the start drawer the same way
     * toggleNavigationDrawer does.
     */
    fun openCloseNavigationDrawer(view: View) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Handles the codes started by requestPermission: 1001 from type 3, 110 from type 2, 115 from
     * type 4 on Q and later, and 101 from the type 1 settings screen. Each code is its own if
     * block, and for 1001, 110 and 115 a result other than RESULT_OK does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (AppUtils.isDefaultDialer(this)) {
                    if (!Settings.canDrawOverlays(this)) {
                        // The manufacturer string is lowercased before comparison, so any
                        // capitalization of the checked value takes the dialog route.
                        if ("xiaomi" == Build.MANUFACTURER.lowercase()) {
                            // Chosen before the dialog appears, so this flow ends with the
                            // launcher whose result opens the dialpad.
                            permissionLauncher = overlayLauncher
                            showOverlayPermissionDialog()
                        } else {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                            intent.data = Uri.parse("package:$packageName")
                            overlayLauncher.launch(intent)
                        }
                    } else {
                        // If overlay permission is already granted, the dialpad opens at once,
                        // just as in showDialpad.
                        dialpadDialog =
                            DialpadDialogFragment.newInstance(true)
                        DialogFragmentHost(dialpadDialog!!).show(
                            supportFragmentManager,
                            "dialpad_bottom_dialog_fragment"
                        )
                    }
                }
            }
        }
        if (requestCode == 110) {
            if (resultCode == RESULT_OK) {
                if (AppUtils.isDefaultDialer(this)) {
                    if (!Settings.canDrawOverlays(this)) {
                        if ("xiaomi" == Build.MANUFACTURER.lowercase()) {
                            // Here the dialer launcher is chosen, so the overlay result goes to
                            // PagerAdapterBinder instead of opening the dialpad.
                            permissionLauncher = dialerLauncher
                            showOverlayPermissionDialog()
                        } else {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                            intent.data = Uri.parse("package:$packageName")
                            dialerLauncher.launch(intent)
                        }
                    } else {
                        // If overlay permission is already granted, the full pager adapter is
                        // installed directly.
                        binding.viewPager.adapter = MainPagerAdapter(this)
                    }

                }
            }
        }
        // All three checks must pass again. If any fails, nothing changes and no snackbar is
        // shown, unlike in onCreate.
        if (requestCode == 115) {
            if (resultCode == RESULT_OK) {
                if (AppUtils.isDefaultDialer(this)) {
                    if (AppUtils.hasPhoneStateAndCallLogPermissions(this)) {
                        if (AppUtils.hasContactsPermission(this)) {
                            binding.viewPager.adapter = MainPagerAdapter(this)
                        }

                    }

                }
            }
        }
        // 101 returns from the app details screen opened in type 1. resultCode is not checked
        // here; AppUtils.hasContactsPermission alone decides.
        if (requestCode == 101) {
            if (AppUtils.hasContactsPermission(this)) {
                binding.viewPager.adapter = ContactsAdapter(this)
            } else {
                Snackbar.make(binding.root, "Please, Allow Contact Permission to Display Your Contacts.", Snackbar.LENGTH_SHORT).show()
            }
        }

    }



    /**
     * The runtime-request results land here: 101 from type 1, and 115 from type 4 below Q. Both
     * blocks re-check state through AppUtils and ignore grantResults.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("TAG", "onRequestPermissionsResult: ..............................................$requestCode.         $grantResults     $permissions")
        if (requestCode == 101) {
            // When contacts access is now granted the pager switches to the contacts adapter;
            // otherwise a short snackbar asks for the permission.
            if (AppUtils.hasContactsPermission(this)) {
                binding.viewPager.adapter = ContactsAdapter(this)
            } else {
                Snackbar.make(binding.root, "Please, Allow Contact Permission to Display Your Contacts.", Snackbar.LENGTH_SHORT).show()

            }
        }
        if (requestCode == 115) {
            if (AppUtils.isDefaultDialer(this)) {
                if (AppUtils.hasPhoneStateAndCallLogPermissions(this)) {
                    if (AppUtils.hasContactsPermission(this)) {
                        binding.viewPager.adapter = MainPagerAdapter(this)
                    }

                }

            }
        }
    }

    fun getBottomNavigation(): BottomNavigationView {
        return bottomNavigationView
    }

    /**
     * Calling this also forces the lazy binding to be created if it does not exist yet.
     */
    public fun getMainBinding(): MainScreenBinding {
        return binding
    }

    fun toggleNavigationDrawer() {
        if (!this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            this.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * type selects the flow, and values other than 1 to 4 do nothing. Runtime requests go through
     * context, so that activity receives onRequestPermissionsResult. Settings and role screens are
     * started on this activity and return to its onActivityResult.
     */
    fun requestPermission(context: Activity, type: Int) {
        if (type == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!AppUtils.hasContactsPermission(this)) {
                    // When no rationale would be shown although the user was asked before, the
                    // app details screen is opened so the permission can be granted there. Its
                    // return comes back as 101.
                    val prefs = getSharedPreferences("Minigame", Context.MODE_PRIVATE)
                    // Tracing the flag: the first call finds it false, sets it and asks. Later
                    // calls ask again while a rationale is due. Once the flag is true and no
                    // rationale is due, the app details screen opens instead.
                    if (context.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) || !prefs.getBoolean("contacts_permission_asked", false)) {
                        prefs.edit().putBoolean("contacts_permission_asked", true).apply()
                        ActivityCompat.requestPermissions(
                            context, arrayOf(Manifest.permission.READ_CONTACTS), 101
                        )
                    } else {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        this.startActivityForResult(intent, 101)
                    }
                }
            } else {
                if (!AppUtils.hasContactsPermission(this)) {
                    Log.d("TAG", "askPermission: ...................................................")
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        101
                    )
                }
            }
        }
        // Types 2 and 3 build the same dialer-role intent and differ only in request code. 110
        // leads to the pager adapter, and 1001 leads to the dialpad.
        if (type == 2) {
            var intent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager: RoleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
                // On Q and later the role manager's request intent is copied into a new Intent.
                // Earlier versions use the telecom default-dialer change action with this
                // package's name.
                intent = Intent(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))

            } else {
                intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    packageName
                )

            }
            startActivityForResult(intent, 110)

        }
        if (type == 3) {
            var intent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager: RoleManager = getSystemService(Context.ROLE_SERVICE) as RoleManager
                intent = Intent(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))

            } else {
                intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    packageName
                )

            }
            startActivityForResult(intent, 1001)
        }
        // On Q and later this asks for the dialer role under code 115. Below Q it requests
        // READ_PHONE_STATE under the same code, so the result arrives in
        // onRequestPermissionsResult.
        if (type == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var intent: Intent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager: RoleManager =
                        getSystemService(Context.ROLE_SERVICE) as RoleManager
                    intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                    intent = Intent(intent)
                } else {
                    intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                        TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                        packageName
                    )

                }
                startActivityForResult(intent, 115)
            } else
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    115
                )
        }
    }


    /**
     * The dialog gets OverlayPermissionListener and the overlay settings action, and is shown
     * under its class name as the tag. Any exception while building or showing it is caught and
     * dropped, so the caller gets no signal.
     */
    fun showOverlayPermissionDialog() {
        try {
            val overlayCallback =
                OverlayPermissionListener(this)
            val dialog = PermissionDialog()
            dialog.callback = overlayCallback
            dialog.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
            dialog.show(supportFragmentManager, PermissionDialog::class.java.name)
        } catch (ignored: Exception) {

        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The help item starts HelpActivity and finishes this screen. The home item toggles the
     * drawer. super is called for every item and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            startActivity(Intent(this, HelpActivity::class.java))
            finish()
        }
        if (item.itemId == android.R.id.home) {
            toggleNavigationDrawer()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * finish runs after the dispatcher whether or not a registered callback handled the press, so
     * back always ends this activity.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

}
