/*
 * Shows assets grouped into titled sections, each drawn as a header, its asset rows and a "SeeAll"
 * footer, on top of SectionedRecyclerViewAdapter. The data is a map from section name to asset
 * list. mKeys is a snapshot of that map's keys, and a section index is an index into mKeys, so
 * every count and bind goes through getKey(section) and then the map. setList must replace the map
 * and mKeys together, or indices would point at the wrong lists. User taps go back out through
 * ItemClickListener.
 */
package com.samsung.mat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.samsung.mat.R
import com.samsung.mat.databinding.ItemAssetListBinding
import com.samsung.mat.model.AssetInfo
import com.samsung.mat.utils.UIUtils
import com.samsung.mat.widget.SectionList.FooterViewHolder
import com.samsung.mat.widget.SectionList.HeaderViewHolder
import com.samsung.mat.widget.SectionList.SectionedRecyclerViewAdapter
import java.util.WeakHashMap

class AssetListSectionAdapter (private var productType: String?,private var assetSectionInfos: WeakHashMap<String,MutableList<AssetInfo>>?,
                               private val itemClickListener: ItemClickListener
): SectionedRecyclerViewAdapter<HeaderViewHolder, AssetListSectionAdapter.ItemViewHolder, FooterViewHolder>(){
    /**
     * Section order follows the WeakHashMap's iteration order, not insertion order. Because this
     * list holds the key strings strongly, the map keeps those entries while they are listed.
     */
    private var mKeys: ArrayList<String>

    /**
     * The position given to onItemClick and onOptionButtonClick is the row's index inside its
     * section, not the adapter position. seeAll receives the MAPPING_CODE of the section's first
     * asset.
     */
    interface ItemClickListener{
        fun onItemClick(position : Int,data : Any?)
        fun onOptionButtonClick(position : Int, v : View,data : Any?)
        fun seeAll(mappingCode: String)
    }

    init{
        mKeys = ArrayList(assetSectionInfos!!.keys)
    }

    /**
     * Passing null throws at the !! on the next line, and an empty map gives zero sections.
     */
    fun setList(items: WeakHashMap<String,MutableList<AssetInfo>>?){
        assetSectionInfos = items
        mKeys = ArrayList(assetSectionInfos!!.keys)
        notifyDataSetChanged()
    }

    private fun setAssetSection(items: MutableList<AssetInfo>){
        assetSectionInfos = WeakHashMap()
        val mutableList :MutableList<AssetInfo> =  mutableListOf()
        for(asset in items) {
            if (assetSectionInfos!![asset.CATEGORY_NAME] == null){
                assetSectionInfos!![asset.CATEGORY_NAME] = mutableList
                assetSectionInfos!![asset.CATEGORY_NAME]!!.add(asset)
            } else {
                if(assetSectionInfos!![asset.CATEGORY_NAME]!!.size > 3){
                    continue
                }
                assetSectionInfos!![asset.CATEGORY_NAME]!!.add(asset)
            }
        }
        mKeys = ArrayList(assetSectionInfos!!.keys)
    }

    /**
     * Throws if the key at this index has no list in the map.
     */
    override fun getItemCountForSection(section: Int): Int{
        return assetSectionInfos!![getKey(section)]!!.size
    }

    override fun getSectionCount(): Int {
        return if(assetSectionInfos == null){
            0
        }else{
            mKeys.size
        }
    }

    override fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup, viewType: Int): HeaderViewHolder {
        var v = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_list_header, viewGroup, false)

        return HeaderViewHolder(v, R.id.tvCategoryTitle)
    }

    override fun onCreateSectionFooterViewHolder(viewGroup: ViewGroup, viewType: Int): FooterViewHolder {
        var v = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_list_footer, viewGroup, false)

        // The footer also receives the listener, but the See All click itself is wired in
        // onBindSectionFooterViewHolder.
        return FooterViewHolder(v, R.id.tvCategoryTitle ,itemClickListener)
    }

    override fun onCreateItemViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val binding  =
            ItemAssetListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return ItemViewHolder(binding)
    }

    override fun onBindSectionHeaderViewHolder(holder: HeaderViewHolder, section: Int) {
        holder?.render( getKey(section) );
    }

    fun getKey(position : Int) : String{ //Header 입력위한 이름들.
        return mKeys[position]
    }

    /**
     * The footer label is always "SeeAll". Tapping it sends the MAPPING_CODE of the section's
     * first asset, so the section needs at least one asset, and that asset needs a non-null
     * MAPPING_CODE.
     */
    override fun onBindSectionFooterViewHolder(holder: FooterViewHolder, section: Int) {

        holder?.render("SeeAll", section)

        val titleText = holder.titleText
        titleText!!.setOnClickListener {
            itemClickListener.seeAll(
                assetSectionInfos!![getKey(section)]!![0].MAPPING_CODE!!
            )
        }
    }

    override fun onBindItemViewHolder(holder: ItemViewHolder, section: Int, position: Int) {
        var asset =
            assetSectionInfos!![getKey(section)]!![position]


        holder.materialType.text = "Material Type : "+(asset.CATEGORY_NAME)
        holder.assetNo.text = "Asset No : "+(asset.ASSET_NO)
        holder.assetDescription.text= "Asset Desc : "+(asset.ASSET_DESC)
        holder.serialNo.text= "S/N : "+(asset.SERIAL_NO)
        // QR_YN "Y" shows the asset's QR_CODE. "N" and any other value, null included, show "Not
        // applicable". The view is made visible in every branch, so a recycled row never stays
        // hidden.
        if (asset.QR_YN == "Y"){
            holder.qrCode.visibility = View.VISIBLE
            holder.qrCode.text= "QR Code : "+(asset.QR_CODE)
        } else if (asset.QR_YN == "N") {
            holder.qrCode.visibility = View.VISIBLE
            holder.qrCode.text= "QR Code : "+("Not applicable")
        } else {
            holder.qrCode.visibility = View.VISIBLE
            holder.qrCode.text= "QR Code : "+("Not applicable")
        }
        holder.costCenter.text= "Cost Center : "+(asset.COST_CENTER)
        UIUtils.setAssetStatusIcon(holder.assetStatusIcon ,asset.STATE)

        UIUtils.setAssetQRColor(holder.scannableType,asset.QR_YN)

        // Only the exact state "required" shows the option button, which is then passed with
        // productType to UIUtils.checkAuditVisibility. Other states use INVISIBLE, so the row
        // keeps its space.
        if(asset.STATE=="required"){
            holder.optionButton.visibility = View.VISIBLE
            UIUtils.checkAuditVisibility(productType,holder.optionButton)
        }else{
            holder.optionButton.visibility = View.INVISIBLE
        }

        // Both listeners capture section and position from this bind and look the asset up again
        // at tap time, so they read the list the map holds for that key at that moment.
        holder.itemClickView.setOnClickListener{
            itemClickListener.onItemClick(position,assetSectionInfos!![getKey(section)]!![position])
        }

        holder.optionButton.setOnClickListener{
            itemClickListener.onOptionButtonClick(position,holder.optionButton,assetSectionInfos!![getKey(section)]!![position])
        }

    }

    /**
     * Every section gets a See All footer.
     */
    override fun hasFooterInSection(section: Int): Boolean {
        return true
    }

    /**
     * Looks up the binding's views once per holder, so each bind only sets text, visibility and
     * listeners.
     */
    inner class ItemViewHolder(itemView: ItemAssetListBinding) : RecyclerView.ViewHolder(itemView.root) {
        val assetStatusIcon : ImageView = itemView.assetStatusIcon
        val optionButton : ImageView = itemView.optionButton
        val materialType : TextView = itemView.materialTypeTv
        val assetNo : TextView = itemView.assetNoTv
        val assetDescription : TextView = itemView.assetDescriptionTv
        val qrCode : TextView = itemView.qrCodeTv
        val serialNo : TextView = itemView.serialNoTv
        val costCenter : TextView = itemView.costCenterTv
        val scannableType : View = itemView.scannableType
        val itemClickView : LinearLayout = itemView.clickItem

        fun render(assetSectionInfo : AssetInfo) {
        }
    }
}
