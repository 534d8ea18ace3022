/*
 * Runs the asset screens end to end against the test server: the details screen, the scanner with
 * its result dialog, photo capture and upload, manual code entry and the confirm dialog. Assets
 * are fetched from the server with the signed-in cookie and passed in as extras, as the list
 * screens would pass them. Scanner and camera results are fed back through the shadow activity
 * instead of a device. Each flow checks the dialog text the app shows and also the asset record on
 * the server, so a test proves a request was sent and not only that the screen reacted.
 */
package com.samsung.mat.activity.asset_details

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.Gson
import com.samsung.mat.AppTest
import com.samsung.mat.R
import com.samsung.mat.activity.CodeScannerActivity
import com.samsung.mat.activity.code_input.CodeInputActivity
import com.samsung.mat.comm.define.AppConst
import com.samsung.mat.databinding.DialogScanResultBinding
import com.samsung.mat.dialog.ConfirmDialog
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.utils.SharedPref
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Photos are decoded as on a device: Robolectric's native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssetFlowsTest : AppTest() {

    /**
     * Reads the same endpoint and DATA wrapper the app reads, so the AssetInfo matches what the
     * app itself would parse.
     */
    private fun asset(serial: String): AssetInfo {
        val json = get("asset?audit_id=${SharedPref.getSelectedAuditID()}&serial_no=$serial", SharedPref.getCookie())
        return Gson().fromJson(com.google.gson.JsonParser.parseString(json).asJsonObject["DATA"], AssetInfo::class.java)
    }

    /**
     * The server's own record, so it reflects what the app's requests changed.
     */
    private fun state(serial: String) = server.asset(serial)!!["STATE"].asString

    /**
     * Text of the latest dialog's message view; it throws when that dialog has no such view.
     */
    private fun message() = dialog().findViewById<TextView>(R.id.errorMessage).text.toString()

    private fun signedIn() {
        signIn()
        chooseAudit("FA")
    }

    @Test
    fun theDetailsScreenShowsTheAssetAndItsFooterActions() {
        signedIn()
        val intent = Intent(app, AssetDetailsActivity::class.java).putExtras(AssetDetailsFragment.getBundle(asset("SN2001"), false))
        val details = Robolectric.buildActivity(AssetDetailsActivity::class.java, intent).setup().get()
        waitUntil("the details") { details.findViewById<TextView>(R.id.serialNoValueTv).text == "SN2001" }
        assertEquals("A2001", details.findViewById<TextView>(R.id.assetNoValue).text.toString())
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.scanLL).visibility)
        // Each nextStartedActivity read consumes the intent, so the second assertion sees only the
        // input button's start.
        details.findViewById<View>(R.id.footerScanButton).performClick()
        assertEquals(CodeScannerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        details.findViewById<View>(R.id.footerInputButton).performClick()
        assertEquals(CodeInputActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun outsideTheAuditPeriodOrWithoutACodeTheActionsRefuse() {
        signedIn()
        // The code is cleared both in the extra and on the server, so a reload by the screen
        // cannot bring it back.
        val noCode = asset("SN2001").apply { QR_CODE = "" }
        server.asset("SN2001")!!.addProperty("QR_CODE", "")
        val intent = Intent(app, AssetDetailsActivity::class.java).putExtras(AssetDetailsFragment.getBundle(noCode, false))
        val details = Robolectric.buildActivity(AssetDetailsActivity::class.java, intent).setup().get()
        waitUntil("the details") { details.findViewById<TextView>(R.id.serialNoValueTv).text == "SN2001" }
        details.findViewById<View>(R.id.footerScanButton).performClick()
        assertTrue(message().startsWith("QR Code/Barcode is missing."))
        // Setting an FA audit end that the period check rejects makes the input button refuse with
        // the generic message.
        SharedPref.setFaAuditEnd("20260102")
        details.findViewById<View>(R.id.footerInputButton).performClick()
        assertTrue(message().startsWith("This action could not be completed."))
        // a product sample audit keeps to its own period, open or not
        SharedPref.setCategoryType("PS")
        // The FA end is set wide open to show it plays no part once the type is PS; the message
        // then names the PS period's bounds.
        SharedPref.setFaAuditEnd("20351231")
        SharedPref.setPsAuditEnd("20260131")
        val sample = Robolectric.buildActivity(AssetDetailsActivity::class.java, intent).setup().get()
        sample.findViewById<View>(R.id.footerInputButton).performClick()
        assertTrue(message().endsWith("Jan 01, 2026 and Jan 31, 2026"))
    }

    /** The camera is a device: this hands back the scanner's result as zxing's capture screen would. */
    private fun scan(contents: String): CodeScannerActivity {
        val scanner = Robolectric.buildActivity(CodeScannerActivity::class.java).setup().get()
        // Setup starts the capture screen for a result straight away; its intent is needed to
        // address the reply.
        val capture = shadowOf(scanner).nextStartedActivityForResult
        assertEquals("com.samsung.mat.activity.CaptureAct", capture.intent.component!!.className)
        // Extras named as zxing's capture screen returns them.
        val result = Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE")
        shadowOf(scanner).receiveResult(capture.intent, Activity.RESULT_OK, result)
        return scanner
    }

    /** The view of the scanner graph's dialog on top. */
    private fun top(scanner: CodeScannerActivity): View? =
        scanner.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_scanner)!!.childFragmentManager.fragments.lastOrNull()?.view

    /**
     * Assumes the scan result dialog is the top fragment; bind throws if its views are missing.
     */
    private fun scanResult(scanner: CodeScannerActivity) = DialogScanResultBinding.bind(top(scanner)!!)

    @Test
    fun aLabelledQrScanShowsTheAssetWithItsLocationChoice() {
        signedIn()
        // A labelled QR text, fields split by pipes, from which the app takes the serial to look
        // the asset up.
        val scanner = scan("QR Code=QR1001|Serial#=SN1001|Material=Notebook|Desc=Work laptop")
        val result = scanResult(scanner)
        waitUntil("the asset") { result.includeAssetDetails.assetNoValue.text == "A1001" }
        assertEquals("SN1001", result.includeAssetDetails.serialNoValueTv.text.toString())
        assertEquals("Notebook", result.includeAssetDetails.materialTypeValueTv.text.toString())
        assertEquals(View.VISIBLE, result.includeAssetDetails.includeAtHomeOfOffice.rootRadioGrp.visibility)
        // With a location on the asset, office is the preselected choice.
        assertTrue(result.includeAssetDetails.includeAtHomeOfOffice.atOfficeRadioButton.isChecked)
        result.btnCancel.performClick()
        // Cancel closes the whole scanner activity, not just the dialog.
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun aBarcodeThatMatchesNoAssetCannotBeConfirmed() {
        signedIn()
        val scanner = scan("8801234567890")
        waitUntil("the not-found message") { dialog().findViewById<TextView>(R.id.errorMessage)?.text.toString() == "Asset not found." }
        // The not-found message is closed first; press then also asserts Confirm has room on
        // screen at phone width.
        tap(R.id.btnOk)
        press(scanResult(scanner).btnConfirm)
        assertEquals("Could not fetch asset details, Please scan again.", message())
    }

    @Test
    fun confirmingAScanTakesAPhotoAndUploadsItWithTheLocation() {
        signedIn()
        // Gives the asset a bare code so a plain barcode scan finds it.
        server.asset("SN2001")!!.addProperty("QR_CODE", "8801QR2001")
        val fresh = scan("8801QR2001")
        val result = scanResult(fresh)
        waitUntil("the asset") { result.includeAssetDetails.assetNoValue.text == "A2001" }
        press(result.btnConfirm)
        // The photo choice dialog appears after Confirm; choosing the camera and pressing OK
        // starts the capture intent for a result.
        waitUntil("the photo choice") { top(fresh)?.findViewById<RadioButton>(R.id.cameraRadioBtn) != null }
        top(fresh)!!.findViewById<RadioButton>(R.id.cameraRadioBtn).isChecked = true
        press(top(fresh)!!.findViewById(R.id.okBtn))
        val camera = shadowOf(fresh).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the camera writes its picture where it was told to
        val photo = java.io.ByteArrayOutputStream()
        // The bytes of this 8x8 PNG are kept to compare with the server's stored image byte for
        // byte.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, photo)
        // The name and folder must match where the capture intent told the camera to write,
        // because the app reads the photo back from there.
        File(app.filesDir, "camera_photo.png").writeBytes(photo.toByteArray())
        shadowOf(fresh).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        waitUntil("the preview") { top(fresh)?.findViewById<View>(R.id.submitBtn) != null }
        press(top(fresh)!!.findViewById(R.id.submitBtn))
        // Submitting asks for confirmation before anything is uploaded.
        assertEquals("Are you sure?", message())
        tap(R.id.btnOk)
        waitUntil("the server's answer") { dialog().findViewById<TextView>(R.id.errorTitle).text.toString() == "Confirmed" }
        assertEquals("completed", state("SN2001"))
        // The upload must carry the photo file's bytes unchanged.
        assertEquals(photo.toByteArray().toList(), server.images["SN2001"]!!.toList())
        tap(R.id.btnOk)
        assertTrue(fresh.isFinishing)
    }

    @Test
    fun typingTheCodeChecksItAndConfirmsTheAsset() {
        signedIn()
        // category 16252500 checks the asset number, the others the QR code
        val intent = Intent(app, CodeInputActivity::class.java).putExtra(AppConst.ASSET_INFO, asset("SN1001"))
        val input = Robolectric.buildActivity(CodeInputActivity::class.java, intent).setup().get()
        val pin = input.findViewById<TextView>(R.id.pinView)
        val save = input.findViewById<View>(R.id.btnSave)
        // An empty field; press lays the screen out at phone width before tapping.
        press(save)
        assertEquals("Please Enter Code Manually", message())
        pin.text = "A10"
        save.performClick()
        assertTrue(message().startsWith("Insufficient number of digits entered."))
        // Same length as the asset number, so it passes the digit count and fails only the match.
        pin.text = "QR100"
        save.performClick()
        assertTrue(message().startsWith("QRCode/Barcode does not match."))
        // The asset number is the code this category checks, so this entry opens the confirm
        // dialog.
        pin.text = "A1001"
        save.performClick()
        assertTrue(dialog() is ConfirmDialog)
        // the asset has a location: choose home
        dialog().findViewById<RadioButton>(R.id.atHomeRadioBtn).performClick()
        tap(R.id.btnConfirm)
        assertEquals("Are you sure?", message())
        tap(R.id.btnOk)
        waitUntil("the server's answer") { dialog().findViewById<TextView>(R.id.errorTitle)?.text.toString() == "Confirmed" }
        tap(R.id.btnOk)
        assertTrue(input.isFinishing)
        // The home choice reaches the server as AT_HOME Y and AT_OFFICE N along with the completed
        // state.
        assertEquals(listOf("completed", "Y", "N"), listOf("STATE", "AT_HOME", "AT_OFFICE").map { server.asset("SN1001")!![it].asString })
    }

    @Test
    fun confirmingWithoutAScanSendsNoLocationWhenTheAssetHasNone() {
        signedIn()
        // The confirm dialog is shown on a plain activity, without any scan before it.
        val dialog = ConfirmDialog(Robolectric.buildActivity(Activity::class.java).setup().get(), asset("SN3001"))
        var changed = false
        dialog.setAssetStatusChangListener(object : com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener {
            override fun OnAssetStatusChanged(assetData: com.google.gson.JsonElement?) { changed = true }
        })
        dialog.show()
        // An asset with no location gets no location choice, and the server then receives no
        // AT_HOME field.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.rootRadioGrp).visibility)
        tap(R.id.btnConfirm)
        tap(R.id.btnOk)
        waitUntil("the server's answer") { dialog().findViewById<TextView>(R.id.errorTitle)?.text.toString() == "Confirmed" }
        tap(R.id.btnOk)
        // The status listener fires once the confirmation is answered.
        assertTrue(changed)
        assertEquals("completed", state("SN3001"))
        assertEquals(false, server.asset("SN3001")!!.has("AT_HOME"))
    }
}
