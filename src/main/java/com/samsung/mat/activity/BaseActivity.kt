package com.samsung.mat.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.samsung.mat.activity.asset_details.AssetDetailsFragment
import com.samsung.mat.comm.ui.DlgAlert
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.fragment.backwith.QRResultDialogFragment
import com.samsung.mat.utils.ErrorUtils

/**
 * Open base activity whose helpers change fragments in a given container through
 * supportFragmentManager. Each helper tags the fragment with its class name.
 */
open class BaseActivity : AppCompatActivity() {
    open var assetStatusChangeListener: OnAssetStatusChangeListener? = null

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    /**
     * The back stack entry is named with the class name, so pressing back undoes the replace and
     * isTopFragment can find it by that name.
     */
    fun replaceFragment(containerLayoutId: Int, fragment: BaseFragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(containerLayoutId, fragment, fragment.javaClass.name)
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.commit()
    }

    /**
     * Arguments are set before the commit, and a null bundle leaves the fragment with no
     * arguments.
     */
    fun replaceFragmentBundle(containerLayoutId: Int, fragment: BaseFragment, bundle: Bundle?) {
        fragment.arguments = bundle
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(containerLayoutId, fragment, fragment.javaClass.name)
        fragmentTransaction.addToBackStack(fragment.javaClass.name)
        fragmentTransaction.commit()
    }

    /**
     * className must name a BaseFragment subclass with a public no-argument constructor. Otherwise
     * Class.forName, newInstance or the cast throws to the caller.
     */
    fun replaceFragment(containerLayoutId: Int, className: String, bundle: Bundle?) {
        val frg = (Class.forName(className).newInstance() as BaseFragment)
        frg.arguments = bundle

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(containerLayoutId, frg, className)
        fragmentTransaction.addToBackStack(className)
        fragmentTransaction.commit()
    }

    /**
     * Same as the reflective replaceFragment, but no back stack entry is added, so back does not
     * return to the fragment that was replaced.
     */
    fun replaceBackFragment(containerLayoutId: Int, className: String, bundle: Bundle?) {
        val frg = (Class.forName(className).newInstance() as BaseFragment)
        frg.arguments = bundle

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(containerLayoutId, frg, className)
        fragmentTransaction.commit()
    }

    fun addFragmentToStack(containerLayoutId: Int, fragment: BaseFragment) {
        //addToBackStack 사용하지 않기 위해 만듬.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // add keeps the fragments already in the container and places this one above them.
        fragmentTransaction.add(containerLayoutId, fragment, fragment.javaClass.name)
        fragmentTransaction.commit()
    }

    /**
     * Each popBackStack call is queued and runs before the replace transaction that is committed
     * after it. For example, with a count of 3, three pops run first and then the replace. The new
     * fragment then has no back stack entry.
     */
    fun replaceFragmentWithClearStack(containerLayoutId: Int, fragment: BaseFragment) {
        val backStackCount = supportFragmentManager.backStackEntryCount
        for (i in 0..backStackCount - 1) {
            supportFragmentManager.popBackStack()
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(containerLayoutId, fragment, fragment.javaClass.name)
        fragmentTransaction.commit()
    }

    /**
     * This compares the tag with the name of the newest back stack entry. Only the replaceFragment
     * variants set that name, to the class name, so fragments shown by addFragmentToStack or
     * replaceBackFragment are never matched.
     */
    fun isTopFragment(fragmentTag: String): Boolean {
        try {
            if (supportFragmentManager.backStackEntryCount == 0) return false
            return (fragmentTag ==
                    supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name)

        } catch (e: Exception) {
            return false
        }

    }

    companion object {
        /**
         * 0x0101 is 257. onActivityResult matches a returning result against this code.
         */
        val SCAN_ACTIVITY_REQUEST_CD = 0x0101
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try{
            when (requestCode) {
                SCAN_ACTIVITY_REQUEST_CD -> {
                    // A successful result opens a QR result dialog with the string extra
                    // "asset_scan_result". The dialog gets null if that extra is absent.
                    if (resultCode == RESULT_OK) {
                        if(data!=null){
                            QRResultDialogFragment
                                    .newInstance(data.getStringExtra("asset_scan_result"))
                                    .show(supportFragmentManager, "Dialog")
                        }
                    }else if(resultCode ==RESULT_CANCELED){
                        // When the scan is cancelled and the asset details fragment, found by its
                        // class-name tag, is in quick-scan mode, the whole activity closes.
                        val frg=supportFragmentManager.findFragmentByTag(AssetDetailsFragment::class.java.name)
                        if(frg!=null){
                            if(frg is AssetDetailsFragment){
                                // For Prevent Error Case
                                if(frg.isQuickScan){
                                    finish()
                                }
                            }
                        }
                    }
                }
                else ->{}
            }
        }catch(e:Exception){
            // Any exception from handling the result is shown in an alert instead of being thrown
            // further.
            ErrorUtils.DlgAlert(this, "error has occurred.", e)
        }
    }

    /**
     * Builds an alert that cannot be cancelled and that the user closes with its confirm button.
     * msg may be null.
     */
    fun showDialog(title:String, msg:String?){
        val dlg=DlgAlert.DlgAlertBuilder()
            .setTitle(title)
            .setMessage(msg)
            .setCancable(false)
            .build()

        dlg.ConfirmOk(this)
    }
}
