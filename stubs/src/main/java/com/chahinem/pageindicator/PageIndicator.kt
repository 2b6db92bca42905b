// Stand-in for the pageindicator library's com.chahinem.pageindicator.PageIndicator: draws one dot per item of the
// attached RecyclerView, the first visible item's dot darker; see README.md.
package com.chahinem.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 8 * resources.displayMetrics.density
    private var recyclerView: RecyclerView? = null
    private var count = 0
    private var current = 0

    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
        })
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
        })
        update()
    }

    private fun update() {
        val recyclerView = recyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val newCount = recyclerView.adapter?.itemCount ?: 0
        current = (layoutManager?.findFirstCompletelyVisibleItemPosition()?.takeIf { it >= 0 }
            ?: layoutManager?.findFirstVisibleItemPosition() ?: 0).coerceAtLeast(0)
        if (newCount != count) {
            count = newCount
            requestLayout()
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((count * 2 * dot).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dot.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val start = (width - count * 2 * dot) / 2 + dot
        for (i in 0 until count) {
            paint.color = if (i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * 2 * dot, height / 2f, dot / 2, paint)
        }
    }
}
