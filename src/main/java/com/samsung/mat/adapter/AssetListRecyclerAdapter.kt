/*
 * Binds a list of AssetInfo records to RecyclerView rows, each showing labelled text fields, a
 * status icon, a QR colour marker and, for assets in the required state, an option button.
 * UIUtils.checkAuditVisibility then decides from productType whether that button stays shown.
 * setList replaces both the product type and the list and redraws every row. Row taps and
 * option-button taps are passed to the AssetListSectionAdapter.ItemClickListener with the position
 * and the AssetInfo, which is read from the current list when the tap happens.
 */
package com.samsung.mat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.samsung.mat.comm.ui.impl.OnAssetStatusChangeListener
import com.samsung.mat.databinding.ItemAssetListBinding
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.utils.UIUtils

/**
 * assetInfo must be non-null by the time the RecyclerView asks for the item count, because
 * getItemCount and the click handlers dereference it with !!.
 */
class AssetListRecyclerAdapter(
    private var productType: String,
    protected var assetInfo: List<AssetInfo>?,
    val itemClickListener: AssetListSectionAdapter.ItemClickListener
) :
    RecyclerView.Adapter<AssetListRecyclerAdapter.SimpleItemViewHolder>() {
    private var statusChangeListener: OnAssetStatusChangeListener? = null

    /**
     * notifyDataSetChanged rebinds every visible row, since no per-item difference is computed.
     */
    fun setList(pType: String, items: List<AssetInfo>?) {
        productType = pType
        assetInfo = items
        notifyDataSetChanged()
    }

    fun setAssetStatusChangListener(listener: OnAssetStatusChangeListener?) {
        statusChangeListener = listener
    }


    /**
     * The view is inflated without attaching it to the parent, because the RecyclerView adds it
     * itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SimpleItemViewHolder {
        return SimpleItemViewHolder(
            ItemAssetListBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    }

    /**
     * Every field is rewritten on each bind because holders are reused across positions. If an
     * exception occurs, it is printed and the row keeps whatever the holder showed before.
     */
    override fun onBindViewHolder(simpleItemViewHolder: SimpleItemViewHolder, position: Int) {
        try {
            val assetInfo = assetInfo!![position]
            simpleItemViewHolder.materialType.text = "Material Type : " + assetInfo.CATEGORY_NAME
            simpleItemViewHolder.assetNo.text = "Asset No : " + assetInfo.ASSET_NO
            simpleItemViewHolder.assetDescription.text = "Asset Desc : " + assetInfo.ASSET_DESC
            simpleItemViewHolder.serialNo.text = "S/N : " + assetInfo.SERIAL_NO
            // Only Y shows the code; N and any other value, including null, show Not applicable.
            // Each branch sets VISIBLE, so a reused holder never keeps a hidden label.
            if (assetInfo.QR_YN == "Y") {
                simpleItemViewHolder.qrCode.visibility = View.VISIBLE
                simpleItemViewHolder.qrCode.text = "QR Code : " + assetInfo.QR_CODE
            } else if (assetInfo.QR_YN == "N") {
                simpleItemViewHolder.qrCode.visibility = View.VISIBLE
                simpleItemViewHolder.qrCode.text = "QR Code : Not applicable"
            } else {
                simpleItemViewHolder.qrCode.visibility = View.VISIBLE
                simpleItemViewHolder.qrCode.text = "QR Code : Not applicable"
            }
            simpleItemViewHolder.costCenter.text = "Cost Center : " + assetInfo.COST_CENTER
            UIUtils.setAssetStatusIcon(simpleItemViewHolder.assetStatusIcon, assetInfo.STATE)
            UIUtils.setAssetQRColor(simpleItemViewHolder.scannableType, assetInfo.QR_YN)
            // The button is made visible first so that checkAuditVisibility can override it per
            // productType. Other states use INVISIBLE, which keeps the row's layout space.
            if (assetInfo.STATE == "required") {
                simpleItemViewHolder.optionButton.visibility = View.VISIBLE
                UIUtils.checkAuditVisibility(productType, simpleItemViewHolder.optionButton)
            } else {

                    simpleItemViewHolder.optionButton.visibility = View.INVISIBLE

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return assetInfo!!.size
    }

    /**
     * Declared inner so the click handlers read the adapter's current assetInfo and
     * itemClickListener.
     */
    inner class SimpleItemViewHolder(binding: ItemAssetListBinding) : RecyclerView.ViewHolder(binding.root) {
        val assetStatusIcon: ImageView = binding.assetStatusIcon
        val optionButton: ImageView = binding.optionButton
        val materialType: TextView = binding.materialTypeTv
        val assetNo: TextView = binding.assetNoTv
        val assetDescription: TextView = binding.assetDescriptionTv
        val qrCode: TextView = binding.qrCodeTv
        val serialNo: TextView = binding.serialNoTv
        val costCenter: TextView = binding.costCenterTv
        val scannableType: View = binding.scannableType
        val itemClickView: LinearLayout = binding.clickItem

        init {
            itemClickView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // NO_POSITION appears while the holder is being removed or rebound, and
                    // indexing the list with it would throw.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    // Because the position is read when the click happens, after setList the item
                    // comes from the new list.
                    itemClickListener.onItemClick(bindingAdapterPosition, assetInfo!![bindingAdapterPosition])
                }
            })
            optionButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    itemClickListener.onOptionButtonClick(bindingAdapterPosition, optionButton, assetInfo!![bindingAdapterPosition])
                }
            })

        }
    }

}
