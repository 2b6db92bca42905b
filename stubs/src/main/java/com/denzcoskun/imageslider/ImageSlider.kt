// Stand-in for the ImageSlider library's com.denzcoskun.imageslider.ImageSlider: a horizontal, page-snapping list of
// slides (image loaded with Picasso, title along its bottom); a tap reports the slide's position; see README.md.
package com.denzcoskun.imageslider

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.squareup.picasso.Picasso

class ImageSlider(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var slides: List<SlideModel> = emptyList()
    private var scaleType: ScaleTypes? = null
    private var itemClickListener: ItemClickListener? = null
    private val pages = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = SlideAdapter()
        PagerSnapHelper().attachToRecyclerView(this)
    }

    init {
        addView(pages, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes) {
        slides = imageList
        this.scaleType = scaleType
        pages.adapter!!.notifyDataSetChanged()
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    private class SlideHolder(val image: ImageView, val title: TextView, page: FrameLayout) : RecyclerView.ViewHolder(page)

    private inner class SlideAdapter : RecyclerView.Adapter<SlideHolder>() {
        override fun getItemCount() = slides.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
            val page = FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
            val image = ImageView(parent.context)
            val title = TextView(parent.context).apply {
                setTextColor(Color.WHITE)
                setBackgroundColor(0x88000000.toInt())
                setPadding(24, 12, 24, 12)
            }
            page.addView(image, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            page.addView(title, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
            return SlideHolder(image, title, page).apply {
                page.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemClickListener?.onItemSelected(bindingAdapterPosition)
                }
            }
        }

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {
            val slide = slides[position]
            holder.image.scaleType =
                if ((slide.scaleType ?: scaleType) == ScaleTypes.FIT) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP
            if (!slide.imageUrl.isNullOrEmpty()) Picasso.get().load(slide.imageUrl).into(holder.image)
            holder.title.text = slide.title
        }
    }
}
