/*
 * Flattens sections into the single position sequence RecyclerView expects: each section takes one
 * header row, then its items, then a footer row when hasFooterInSection says so. Subclasses supply
 * the counts and the create and bind methods for each row kind, and the base class maps each
 * adapter position back to a section, a row kind and an item index by walking the sections from
 * the first. The two holder classes look up a title TextView by an id the caller gives and set its
 * text.
 */
package com.samsung.mat.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.samsung.mat.adapter.AssetListSectionAdapter

/**
 * A RecyclerView adapter that lays out each section as a header, its items and an optional
 * footer, with the holders its sections use.
 */
object SectionList {

    /**
     * H, VH and F are the header, item and footer holder types; onBindViewHolder casts to them by
     * row kind, so each onCreate method must return the class its matching bind method expects.
     */
    abstract class SectionedRecyclerViewAdapter<H : RecyclerView.ViewHolder, VH : RecyclerView.ViewHolder, F : RecyclerView.ViewHolder> :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        abstract fun getSectionCount(): Int
        abstract fun getItemCountForSection(section: Int): Int
        abstract fun hasFooterInSection(section: Int): Boolean
        abstract fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup, viewType: Int): H
        abstract fun onCreateSectionFooterViewHolder(viewGroup: ViewGroup, viewType: Int): F
        abstract fun onCreateItemViewHolder(viewGroup: ViewGroup, viewType: Int): VH
        abstract fun onBindSectionHeaderViewHolder(holder: H, section: Int)
        abstract fun onBindSectionFooterViewHolder(holder: F, section: Int)
        abstract fun onBindItemViewHolder(holder: VH, section: Int, position: Int)

        override fun getItemCount(): Int {
            var count = 0
            for (section in 0 until getSectionCount()) {
                // Header plus items plus the optional footer, per section: sections of 2 items
                // with a footer and 3 items without give 4 + 4 = 8. Nothing is cached, so the
                // counts come live from the subclass on each call.
                count += 1 + getItemCountForSection(section) + if (hasFooterInSection(section)) 1 else 0
            }
            return count
        }

        /** The section of an adapter position, the row type, and the item index inside the section. */
        private fun locate(adapterPosition: Int): Triple<Int, Int, Int> {
            // start is the adapter position of the current section's header.
            var start = 0
            for (section in 0 until getSectionCount()) {
                val items = getItemCountForSection(section)
                val end = start + 1 + items + if (hasFooterInSection(section)) 1 else 0
                // Sections are tried in order and the first one whose end lies past the position
                // owns it. With sections of 2 items plus footer and 3 items, position 5 passes
                // section 0 (end 4), then start 4, end 8, offset 1, giving item 0 of section 1.
                if (adapterPosition < end) {
                    val offset = adapterPosition - start
                    return when {
                        // Offset 0 is the header, offsets 1 to items are the items shifted to a
                        // 0-based index, and any later offset can only be the footer, since the
                        // footer was counted in end only when present.
                        offset == 0 -> Triple(section, TYPE_HEADER, -1)
                        offset <= items -> Triple(section, TYPE_ITEM, offset - 1)
                        else -> Triple(section, TYPE_FOOTER, -1)
                    }
                }
                start = end
            }
            // Only positions at or beyond getItemCount() reach this point.
            throw IndexOutOfBoundsException("position $adapterPosition")
        }

        /**
         * The view type is the row kind itself, so onCreateViewHolder only ever receives the three
         * constants below.
         */
        override fun getItemViewType(position: Int): Int = locate(position).second

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                TYPE_HEADER -> onCreateSectionHeaderViewHolder(parent, viewType)
                TYPE_FOOTER -> onCreateSectionFooterViewHolder(parent, viewType)
                else -> onCreateItemViewHolder(parent, viewType)
            }

        /**
         * The generic casts are unchecked here; a holder of the wrong class fails with
         * ClassCastException once the subclass's bind method receives it.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // locate walks the sections again for every bind, so the cost of a bind grows with the
            // section count.
            val (section, type, index) = locate(position)
            when (type) {
                TYPE_HEADER -> onBindSectionHeaderViewHolder(holder as H, section)
                TYPE_FOOTER -> onBindSectionFooterViewHolder(holder as F, section)
                else -> onBindItemViewHolder(holder as VH, section, index)
            }
        }

        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_ITEM = 1
            const val TYPE_FOOTER = 2
        }
    }

    class HeaderViewHolder(itemView: View, titleId: Int) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the layout lacks that id, in which case render does nothing.
         */
        val titleText: TextView? = itemView.findViewById(titleId)

        fun render(title: String) {
            titleText?.text = title
        }
    }

    class FooterViewHolder(
        itemView: View,
        titleId: Int,
        val itemClickListener: AssetListSectionAdapter.ItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView? = itemView.findViewById(titleId)

        fun render(title: String, section: Int) {
            titleText?.text = title
        }
    }
}
