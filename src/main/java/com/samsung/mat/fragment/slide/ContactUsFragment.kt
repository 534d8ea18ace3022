/*
 * Shows the contact screen: tapping either email view opens a mail composer addressed to that
 * view's text, and the llDTS section is hidden when the stored category type is PS. The binding is
 * made in onCreateView and must exist before onViewCreated dereferences it. An exception thrown
 * during this setup is shown in an error dialog instead of propagating.
 */
package com.samsung.mat.fragment.slide

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.samsung.mat.activity.main.MainViewModel
import com.samsung.mat.databinding.FragmentContactBinding
import com.samsung.mat.fragment.BaseFragment
import com.samsung.mat.utils.ErrorUtils
import com.samsung.mat.utils.SharedPref

class ContactUsFragment : BaseFragment() {
  /**
   * Null until onCreateView runs; later reads use !! and so rely on that order.
   */
  private var binding: FragmentContactBinding? = null
  private lateinit var mainViewModel: MainViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = FragmentContactBinding.inflate(inflater, container, false)

    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
      // Owned by this fragment, so it is a separate instance from one scoped to the activity.
      mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

      binding!!.contactUsEmail.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
          // The text is read at click time, so the recipient follows the view's current content;
          // ACTION_SENDTO with a mailto URI asks for an email app.
          val uri = Uri.parse("mailto:" + binding!!.contactUsEmail.text)
          val it = Intent(Intent.ACTION_SENDTO,uri)
          startActivity(it)
        }
      })
      binding!!.contactUsEmail2.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
          val uri = Uri.parse("mailto:" + binding!!.contactUsEmail2.text)
          val it = Intent(Intent.ACTION_SENDTO,uri)
          startActivity(it)


        }
      })

      // Only the exact value PS hides the section; any other value shows it.
      if (SharedPref.getCategoryType() == "PS") {
        binding?.llDTS?.visibility = View.GONE
      } else {
        binding?.llDTS?.visibility = View.VISIBLE
      }

    } catch (e: Exception) {
      ErrorUtils.DlgAlert(requireActivity(),"error has occurred.",e)
    }
  }
}
