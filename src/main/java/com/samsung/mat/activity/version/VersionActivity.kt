/*
 * Shows a notice about a newer version, taking the version text and download address from the
 * launching intent's extras, and opens the app's store listing page when the version row is
 * tapped. The inner DownloadTask instead fetches the file at downloadUrl into the external
 * download folder under a fixed name, showing a progress dialog the user cannot cancel. On success
 * it asks the platform to open that file as an Android package through a FileProvider content URI.
 * The activity finishes whether the download succeeds or fails. The task depends on onCreate
 * having filled downloadUrl and on onPreExecute having set saveFileName before doInBackground
 * runs.
 */
package com.samsung.mat.activity.version

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.samsung.mat.R
import com.samsung.mat.activity.BaseActivity
import com.samsung.mat.databinding.ActivityVersionBinding
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class VersionActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created in DownloadTask.onPreExecute and dismissed in onPostExecute, so it stays null until
     * a download starts.
     */
    private var pDialog: ProgressDialog? = null
    private var downloadUrl = ""
    private var version = ""
    lateinit var viewModel: VersionViewModel
    lateinit var binding: ActivityVersionBinding

    private fun setupViewBinding() {
        binding = ActivityVersionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewBinding()

        viewModel = ViewModelProvider(this).get(VersionViewModel::class.java)

        val bundle = intent.extras
        // orEmpty turns a missing bundle or extra into an empty string, so an absent URL later
        // fails inside the download's try block and yields FAIL.
        downloadUrl = bundle?.getString("downloadUrl").orEmpty()
        version = bundle?.getString("version").orEmpty()
        binding.llVersion.setOnClickListener(this)
        binding.tvVersion.text = "New Version " + bundle?.getString("version")
    }

    override fun onClick(v: View?) {
        // The id check makes only the version row start navigation, even if this listener is
        // attached to other views.
        if (v != null && v.id == binding.llVersion.id) {
            try {
                val viewIntent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
                startActivity(viewIntent)
            } catch (anfe: ActivityNotFoundException) {
                showDialog("Error", "Error Navigating to Play Store")
            } catch (e: Exception) {
                showDialog("Error", "Error Navigating to Play Store")
            }
        }
    }

    /**
     * An inner class because it reads downloadUrl and writes pDialog on the enclosing activity;
     * the String arguments given to execute are not read by doInBackground.
     */
    inner class DownloadTask : AsyncTask<String, String, String>() {
        private var saveFileName: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread before doInBackground, so saveFileName is set by the time
            // the background write uses it.
            pDialog = ProgressDialog(this@VersionActivity)
            pDialog!!.setMessage(getString(R.string.file_downloading))
            pDialog!!.setCancelable(false)
            pDialog!!.show()
            // Because the name is fixed and FileOutputStream truncates, each download replaces the
            // previous file.
            saveFileName = "mat_release.apk"
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            pDialog!!.dismiss()
            // doInBackground only returns SUCCESS or FAIL.
            if ("SUCCESS" == s) {
                val intent = Intent("android.intent.action.VIEW")
                // getUriForFile requires the authority and folder to match a provider declared for
                // the app, or it throws.
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        this@VersionActivity, "com.samsung.mat.fileProvider",
                        File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/download/" + saveFileName
                        )
                    ),
                    "application/vnd.android.package-archive"
                )
                // The read-permission flag lets the app that receives the intent open the content
                // URI.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(
                    this@VersionActivity,
                    "Download failed.",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }

        override fun doInBackground(vararg params: String): String {
            try {
                val url = URL(downloadUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                // Requesting identity encoding keeps the server from compressing the body, so the
                // bytes saved are the file itself.
                connection.addRequestProperty("Accept-Encoding", "identity")
                connection.doOutput = false
                connection.connect()
                val fileOutputStream = FileOutputStream(
                    File(
                        Environment.getExternalStorageDirectory().toString() + "/download/", saveFileName
                    )
                )
                val inputStream = connection.inputStream
                // The loop stops when read returns -1 at end of stream; a 2500-byte body is
                // written as 1024, 1024 and 452 bytes.
                val data = ByteArray(1024)
                var count: Int
                while (inputStream.read(data).also { count = it } > 0) {
                    fileOutputStream.write(data, 0, count)
                }
                fileOutputStream.close()
                return "SUCCESS"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "FAIL"
        }
    }
}
