/*
 * Hosts the app's drawer and toolbar shell. onCreate links a NavController from the nav host
 * fragment to the action bar and the drawer, then viewInit fills the drawer header and installs
 * the listeners. The options menu is kept in optionsMenu so the destination listener can toggle
 * its items, and onCreateOptionsMenu hides help on the contact and terms screens. The drawer's
 * radio buttons switch between the "FA" and "PS" category types: each saves its audit id and type
 * to SharedPref, fetches a category list, then pushes the shared initialDataModel to the view
 * model again. Pressing back with the drawer closed asks to exit, and a yes calls the logout
 * endpoint.
 */
package com.samsung.mat.activity.main

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.samsung.mat.R
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.databinding.ActivityMainBinding
import com.samsung.mat.dialog.LogoutDialog
import com.samsung.mat.fragment.slide.InventoryFragment
import com.samsung.mat.model.InitialDataModel
import com.samsung.mat.network.CommResponse
import com.samsung.mat.network.RestTask2
import com.samsung.mat.network.api.CategoryListResponse
import com.samsung.mat.network.retrofit.RetrofitHelper
import com.samsung.mat.utils.CommUtils
import com.samsung.mat.utils.DialogUtils
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar

class MainActivity : BaseActivity() {

    companion object {
        val BACK_WITH_ACTIVITY_REQUEST_CD_DELEGATE = 0x300
        val BACK_WITH_ACTIVITY_REQUEST_CD_CODEINPUT = 0x202
        val BACK_WITH_ACTIVITY_REQUEST_CD_REPLACEQR = 0x203
        val BACK_WITH_ACTIVITY_REQUEST_CD_ASSETDETAIL = 0x204
    }

    /**
     * Assigned first thing in onCreate; every handler and network callback below reads it, so none
     * may run before onCreate.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Nullable, but built in onCreate before any use; the `!!` in onSupportNavigateUp relies on
     * that order.
     */
    private var mAppBarConfiguration: AppBarConfiguration? = null
    /**
     * Stays null until onCreateOptionsMenu runs, so the destination listener uses safe calls and
     * simply skips the menu until then.
     */
    private var optionsMenu: Menu? = null
    private lateinit var navController: NavController
    private var logoutDialog: LogoutDialog? = null
    private var fcmFlag: Boolean = false
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes and
     * is the same instance for anything else using this activity's scope.
     */
    lateinit var viewModel: MainViewModel


    /**
     * This class never changes this object, so each setInitialData call below resends the same
     * instance with the same values.
     */
    val initialDataModel = InitialDataModel(
        false,
        false,
        "",
        ""
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resets the root's padding to zero on each inset dispatch and returns the insets
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { _, insets ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.setPadding(0, 0, 0, 0)
            insets
        }
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]

        // The cast throws if that container holds no NavHostFragment, and this runs before the try
        // block below.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.findNavController()

        setSupportActionBar(binding.appBarMain.toolbar)
        val drawerLayout = binding.drawerLayout
        val navView = binding.navView


        // On these six destinations the toolbar shows the drawer icon instead of an Up arrow.
        // setOpenableLayout lets that icon open the drawer, while other destinations such as
        // nav_code_input get Up.
        mAppBarConfiguration = AppBarConfiguration.Builder(
            R.id.nav_home, R.id.nav_inventory,
            R.id.nav_notification, R.id.nav_userprofile,
            R.id.nav_contact, R.id.nav_terms
        )
            .setOpenableLayout(drawerLayout)
            .build()

        // Must follow setSupportActionBar, because it drives the action bar's title and icon.
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration!!)
        NavigationUI.setupWithNavController(navView, navController)

        // Any exception here shows an alert instead of crashing, but the steps after it are
        // skipped; for example, if viewInit throws, setObservers never runs.
        try {

            fcmFlag = intent.getBooleanExtra("fcm_flag", false)
            // A tapped push notification opens the notifications.
            if (fcmFlag) navController.navigate(R.id.nav_notification)
            // Needs navController, which is already set above, because it adds the destination
            // listener.
            viewInit()

            setObservers()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }

    }

    private fun viewInit() {

        binding.navView.getHeaderView(0).findViewById<TextView>(R.id.userName).text =
            SharedPref.getUser().userName

        val cal = Calendar.getInstance()
        // Built without an explicit locale, so the day and month names follow the device's default
        // locale. The text is set once at creation and does not change while the activity stays
        // open.
        val dateFormat = SimpleDateFormat("EEEE, MMMM dd, yyyy")
        val todayDate = dateFormat.format(cal.time)

        binding.navView.getHeaderView(0).findViewById<TextView>(R.id.tvTodayDate).text = todayDate
        binding.navView.getHeaderView(0).findViewById<TextView>(R.id.tvVersion).text =
            String.format("Version %s", CommUtils.getAppVersion())

        // findItem returns null when the menu has no such item, and the safe call then skips the
        // change.
        val bulkApproval = binding.navView.menu.findItem(R.id.nav_bulk_approval)
        bulkApproval?.isVisible = SharedPref.isFaBulkApprovalEnabled()

        val fixedRb =
            binding.navView.getHeaderView(0).findViewById<RadioButton>(R.id.nav_fixed)
        val productRb =
            binding.navView.getHeaderView(0).findViewById<RadioButton>(R.id.nav_product)
        // "FA" checks the fixed button and "PS" checks the product button; any other stored value,
        // including none, falls back to fixed.
        if (SharedPref.getCategoryType().equals("FA")) {
            fixedRb.isChecked = true
        } else if (SharedPref.getCategoryType().equals("PS")) {
            productRb.isChecked = true
        } else {
            fixedRb.isChecked = true
        }

        // Runs on every destination change. On nav_code_input the notification action is hidden,
        // and on any other destination it is shown. invalidateMenu then makes onCreateOptionsMenu
        // re-evaluate the help item for the new destination.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->

            if (controller.currentDestination!!.id == R.id.nav_code_input) {
                optionsMenu?.findItem(R.id.nav_notification)?.isVisible = false
                println("")
            } else {
                optionsMenu?.findItem(R.id.nav_notification)?.isVisible = true
                println("")
            }
            invalidateMenu()
        }

        // Replaces the listener that setupWithNavController installed, so this lambda handles
        // every drawer click. The home item clears the selected category code and navigates home,
        // and every item then goes through onNavDestinationSelected, whose result tells the view
        // whether to mark the item selected.
        binding.navView.setNavigationItemSelectedListener {
            val id = it.itemId
            if (id == R.id.nav_home) {
                SharedPref.setCategorySelectedCode("")
                navController.navigate(R.id.nav_home)
            }

            // Drawer clicks come from an open drawer, so this normally closes it.
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.close()
            } else {
                binding.drawerLayout.open()
            }
            NavigationUI.onNavDestinationSelected(it, navController)
        }

        viewModel.setInitialData(initialDataModel)
    }


    /**
     * getItem(0) assumes the help entry is the first item in menu_help.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_help, menu)

        val currentFragmentId = navController.currentDestination?.id
        if ((currentFragmentId == R.id.nav_contact) ||
            (currentFragmentId == R.id.nav_terms)
        ) {
            menu.getItem(0).isVisible = false
        } else {
            menu.getItem(0).isVisible = true
        }

        // Reassigned on every rebuild, so the destination listener always works on the current
        // menu.
        optionsMenu = menu
        return true
    }

    /**
     * On a top-level destination, navigateUp opens the drawer; otherwise it pops the back stack.
     * super handles the case where neither applies.
     */
    override fun onSupportNavigateUp(): Boolean {
        return (NavigationUI.navigateUp(
            navController,
            mAppBarConfiguration!!
        ) || super.onSupportNavigateUp())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        if (item.getItemId() == android.R.id.home) return onSupportNavigateUp()

        // Help is handled here, and every other item is tried as a navigation destination.
        if (item.itemId == R.id.menu_help) {
            showHelp()
            return true
        }

        return try {

            NavigationUI.onNavDestinationSelected(item, navController)

        } catch (e: IllegalArgumentException) {

            // Reached only if onNavDestinationSelected throws IllegalArgumentException; the item
            // then gets the default activity handling.
            super.onOptionsItemSelected(item)
        }
    }

    fun showHelp() {

        val currentFragmentId = navController.currentDestination?.id
        // Maps the current destination to its help image. Any destination not listed, or no
        // destination at all, gives 0, which is passed on unchanged.
        val drawableId: Int = if (currentFragmentId == R.id.nav_home) {
            R.drawable.main_help
        } else if (currentFragmentId == R.id.nav_inventory) {
            R.drawable.inventory_help
        } else if (currentFragmentId == R.id.nav_notification) {
            R.drawable.notification_help
        } else if (currentFragmentId == R.id.nav_userprofile) {
            R.drawable.user_profile_help
        } else if (currentFragmentId == R.id.nav_code_input) {
            R.drawable.reprint_help
        } else {
            0
        }

        showHelp(drawableId)
    }

    /**
     * Public overload, so callers can show any drawable in the same popup.
     */
    fun showHelp(drawableId: Int) {

        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val view = View.inflate(this, R.layout.popup_help_imageview, null)
            val ivHelp = view.findViewById<ImageView>(R.id.ivHelp)
            ivHelp.setImageResource(drawableId)
            // Tapping the image is the dialog's own way to close it.
            ivHelp.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(view)
            // The dim flag is cleared, the dim amount is set to 0.7, and the flag is added back,
            // so the content behind is dimmed to 70%.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val wmlp = dialog.window?.attributes
            wmlp?.dimAmount = 0.7f
            dialog.window?.attributes = wmlp
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The transparent background makes only the help image visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }


    override fun onBackPressed() {
        // With the drawer open, back only closes it; with it closed, back shows the exit
        // confirmation.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer((GravityCompat.START));
        } else {
            DlgAlert.DlgAlertBuilder()
                .setTitle(getString(R.string.default_error_dlg_title))
                .setMessage(getString(R.string.message_are_you_sure_exit))
                .setOkButtonName(getString(R.string.txt_yes))
                .setCancelButtonName(getString(R.string.txt_no))
                .setOkButtonListener { requestLogout() }.build()
                .ConfirmOk(this)
        }
    }


    private fun requestLogout() {

        // The progress bar is shown before enqueueing and hidden first thing in each callback. On
        // Android, Retrofit delivers callbacks on the main thread, which is why they touch views
        // directly.
        binding.progressBar.visibility = View.VISIBLE

        val apiInstance = RetrofitHelper.getAPI()
        val apiService = apiInstance?.logout()
        apiService?.enqueue(object : Callback<CommResponse?> {
            override fun onResponse(call: Call<CommResponse?>, response: Response<CommResponse?>) {
                binding.progressBar.visibility = View.GONE
                if (response.isSuccessful && response.body() != null) {
                    // RestTask2 routes the response to exactly one of the three callbacks below.
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            // The stored cookie is cleared before finish, so the session is gone
                            // locally once the screen closes.
                            SharedPref.setCookie("")
                            this@MainActivity.finish()
                        }

                        override fun onError(response: CommResponse) {
                            // The "out" status gets the logout dialog, which also receives the
                            // progress bar; any other error status gets a plain dialog.
                            if ("out" == response.STATUS) {
                                DialogUtils.showDialogLogoutInterface(
                                    this@MainActivity, binding.progressBar,
                                    response.TITLE, response.MESSAGE
                                )
                            } else {
                                this@MainActivity.showDialog(
                                    response.TITLE,
                                    response.MESSAGE
                                )
                            }
                        }

                        override fun onFailure(errorCode: Int, errorMsg: String?) {
                            this@MainActivity.showDialog("Error", "$errorMsg:$errorCode")
                        }
                    })
                } else {
                    // Covers HTTP error codes and empty bodies. string() consumes the error body,
                    // so it can be read only once.
                    if (response.errorBody() != null) {
                        showDialog("Error", "${response.errorBody()?.string()}")
                    } else {
                        showDialog("Connection Error", "${response.errorBody()?.string()}")
                    }
                }
            }

            // Covers network or conversion failures; the throwable is not shown, only a fixed
            // message.
            override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

    fun clickLogout(v: View?) {
        // Dismisses the previous dialog first, so at most one logout dialog is open at a time.
        logoutDialog?.dismiss()
        logoutDialog = LogoutDialog(this)
        logoutDialog?.show()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving its activity window.
        logoutDialog?.dismiss()
        logoutDialog = null
        super.onDestroy()
    }

    /**
     * Does nothing unless FA is enabled. When enabled, it saves the audit id and type before the
     * request, so viewInit will check the fixed button next time even if the request fails.
     */
    fun clickFixed(view: View) {
        if (SharedPref.isFAEnabled()) {
            val faAuditId = SharedPref.getFaAuditId()
            SharedPref.setSelectedAuditID(faAuditId)
            SharedPref.setCategoryType("FA")
            requestCategoryList("FA", faAuditId)
        }
    }

    /**
     * Mirrors clickFixed for "PS", using the PS audit id.
     */
    fun clickProduct(view: View) {
        if (SharedPref.isPSEnabled()) {
            val psAuditId = SharedPref.getPsAuditId()
            SharedPref.setSelectedAuditID(psAuditId)
            SharedPref.setCategoryType("PS")
            requestCategoryList("PS", psAuditId)
        }
    }


    /**
     * Passes the arguments to getCategoryList in the order (audit, productType), which is the
     * reverse of this method's own parameters.
     */
    private fun requestCategoryList(productType: String, audit: String) {
        val apiInstance = RetrofitHelper.getAPI()
        val apiService = apiInstance?.getCategoryList(audit, productType)
        binding.progressBar.visibility = View.VISIBLE
        apiService?.enqueue(object : Callback<CommResponse?> {
            override fun onResponse(call: Call<CommResponse?>, response: Response<CommResponse?>) {
                binding.progressBar.visibility = View.GONE
                // The drawer closes on any HTTP response, whether it succeeded or not.
                binding.drawerLayout.closeDrawer((GravityCompat.START));
                if (response.isSuccessful && response.body() != null) {
                    RestTask2().requestToServer(response, object : RestTask2.RestTaskInterface {
                        override fun onSuccess(jsonElement: JsonElement?) {
                            // Parses the success payload with Gson, stores the category list, then
                            // pushes initialDataModel again so that anything watching the view
                            // model can react to the new list.
                            val gson = GsonBuilder().create()
                            val categoryListResponse =
                                gson.fromJson(jsonElement, CategoryListResponse::class.java)
                            SharedPref.setCategoryList(categoryListResponse.categoryList)
                            viewModel.setInitialData(initialDataModel)
                        }

                        override fun onError(response: CommResponse) {
                            if ("out" == response.STATUS) {
                                DialogUtils.showDialogLogoutInterface(
                                    this@MainActivity, binding.progressBar,
                                    response.TITLE, response.MESSAGE
                                )
                            } else {
                                this@MainActivity.showDialog(
                                    response.TITLE,
                                    response.MESSAGE
                                )
                            }
                        }

                        // Shows the message and code joined by a colon.
                        override fun onFailure(errorCode: Int, errorMsg: String?) {

                            this@MainActivity.showDialog("Error", "$errorMsg:$errorCode")

                        }
                    })
                } else {
                    if (response.errorBody() != null) {
                        showDialog("Error", "${response.errorBody()?.string()}")
                    } else {
                        showDialog("Connection Error", "${response.errorBody()?.string()}")
                    }
                }
            }

            override fun onFailure(call: Call<CommResponse?>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                showDialog("Connection Error", "Check Your Connectivity")
            }
        })
    }

    /**
     * Swaps the nav host's content for a new InventoryFragment directly, bypassing NavController,
     * so the controller's current destination does not change. commit() is applied asynchronously.
     * getItem(1) marks the second drawer item as checked.
     */
    fun manuallyRenderFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.nav_host_fragment_content_main,
            InventoryFragment()
        ).commit()
        binding.navView.menu.getItem(1).isChecked = true
    }


    private fun setObservers() {
    }


}
