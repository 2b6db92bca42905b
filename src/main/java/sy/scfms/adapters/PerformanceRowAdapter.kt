/*
 * Binds a list of company performance records into rows that show a logo, a symbol, the average
 * price and the change percent, plus either traded volume or traded value depending on the page
 * number given at construction. The constructor's list is kept as is and read by position. Each
 * row is built as a data holder from one layout. Binding colours the percent text and picks an
 * icon from the sign of the parsed change.
 */
package sy.scfms.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.ArrayList

import sy.scfms.R
import sy.scfms.models.dse.company_performance.Performance
import sy.scfms.utils.Base

class PerformanceRowAdapter(
    val context: Context,
    performances: List<Performance>,
    private val currentPage: Int
) :
    RecyclerView.Adapter<PerformanceRowAdapter.ViewHolder>(), Base {
    /**
     * Rows are read from this list by position; it holds the constructor's list, which the init
     * block at the bottom assigns.
     */
    private var filteredPerformances: List<Performance?> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.performance_row, parent, false)
        return DataViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (viewHolder is DataViewHolder) {
            // A logo is loaded only when present, so keeping this holder out of reuse stops it
            // from showing an image left over from another row.
            viewHolder.setIsRecyclable(false)
            val performance = filteredPerformances[position]
            // The logo path is appended to a fixed host prefix; an empty or missing path leaves
            // the image view untouched.
            if (!performance?.logo.isNullOrEmpty()) {
                Picasso.get().load("http://dse.sy/" + performance?.logo).into(viewHolder.imageView)
            }
            viewHolder.mTvSymbol.text = performance?.symbol
            viewHolder.mTvPercent.text = performance?.average_change_percent
            viewHolder.mTvPrice.text = performance?.average_price
            // Page 1 shows traded volume; any other page number, for example 0, shows traded
            // value.
            if (currentPage == 1) {
                viewHolder.mTvContent.text = performance?.volume_traded
                viewHolder.mTvLabel.text = context.getString(R.string.label_traded_volume)
            } else {
                viewHolder.mTvContent.text = performance?.value_traded
                viewHolder.mTvLabel.text = context.getString(R.string.label_traded_value)
            }
            // Thousands separators are stripped before parsing, so "1,250.5" becomes 1250.5 and
            // "-0.75" stays -0.75; a null percent or non-numeric text makes this step throw.
            val perVal = performance?.average_change_percent?.replace(",", "")!!.toDouble()
            val drawable: Drawable
            // A positive change gets turquoise text and an up arrow, a negative one red and a down
            // arrow, and exactly zero, such as "0.00", dark blue and an equals icon.
            if (perVal > 0) {
                viewHolder.mTvPercent.setTextColor(ContextCompat.getColor(context, R.color.turquoise))
                drawable =
                    ContextCompat.getDrawable(context, R.drawable.ic_green_up_arrow)!!
            } else if (perVal < 0) {
                viewHolder.mTvPercent.setTextColor(ContextCompat.getColor(context, R.color.red))
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_red_down_arrow)!!
            } else {
                viewHolder.mTvPercent.setTextColor(ContextCompat.getColor(context, R.color.blue_dark))
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_equal)!!
            }
            // The icon goes on the start side of the percent text, which follows the layout
            // direction; this call needs API 17, so older devices show the colour without the
            // icon.
            if (Build.VERSION.SDK_INT >= 17) {
                viewHolder.mTvPercent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredPerformances.size
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Views are looked up once per inflated row and cast directly, so the row layout must contain
     * each id with the matching view type.
     */
    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val imageView = itemView.findViewById(R.id.imageView) as ImageView
        val mTvSymbol = itemView.findViewById(R.id.text_symbol) as TextView
        val mTvLabel = itemView.findViewById(R.id.text) as TextView
        val mTvContent = itemView.findViewById(R.id.text2) as TextView
        val mTvPercent = itemView.findViewById(R.id.text_percent) as TextView
        val mTvPrice = itemView.findViewById(R.id.text_price) as TextView
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    init {
        filteredPerformances = performances
    }
}
