/*
 * Shows a two-level menu in a RecyclerView, built from one flat list of RowModel entries in which
 * main items have type 1 and, after an expanded main item, its sub items have type 2. The adapter
 * edits that list itself: tapping a main item that has sub items inserts or removes the type-2
 * rows that follow it, then refreshes the whole list. Tapping a main item without sub items, or
 * any sub item, passes the item id to redirect, which maps it to a navigation action or, for one
 * id, to an external view intent. Row labels use the Arabic or English name depending on the
 * language stored in SharedPrefManager. actionLock keeps a second expand or collapse tap from
 * starting while one is still being handled.
 */
package sy.scfms.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R
import sy.scfms.models.menu.RowModel
import sy.scfms.models.menu.SubMenuItem
import sy.scfms.utils.SharedPrefManager

/**
 * rowModels is the same list object the caller passes in, and expand and collapse add and remove
 * entries in it directly, so any other holder of that list sees the inserted sub rows.
 */
class MenuItemsRowAdapter(val context: Context, private var rowModels: MutableList<RowModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The click listeners set this flag before calling expand or collapse, and both methods clear
     * it as their last step, even when the row is not type 1, so it is clear again once either
     * call returns.
     */
    private var actionLock = false

    /**
     * The view type is the RowModel type, 1 for a main row and 2 for a sub row; onCreateViewHolder
     * and onBindViewHolder both switch on these values.
     */
    override fun getItemViewType(position: Int):Int {
        return this.rowModels[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than 1 gets the sub item layout, but onBindViewHolder binds only types 1
        // and 2, so a row of another type gets no text or listener set here.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_menu_item_row, parent, false)
                MainMenuItemViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.sub_menu_item_row, parent, false)
                SubMenuItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.sub_menu_item_row, parent, false)
                SubMenuItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The listeners below capture rowModel and position at bind time. Because expand and
        // collapse call notifyDataSetChanged, every visible row is bound again after each insert
        // or removal, and the captured positions are renewed.
        val rowModel = this.rowModels[position]
        val type = rowModel.type
        when(type){
            1 -> {
                // Only the exact value "ar" shows name; any other stored language, including none,
                // shows name_en.
                if (SharedPrefManager.getInstance(context).currentLanguage == "ar") {
                    (holder as MainMenuItemViewHolder).nameTv.text = rowModel.mainMenuItem.name
                } else {
                    (holder as MainMenuItemViewHolder).nameTv.text = rowModel.mainMenuItem.name_en
                }
                // A main item counts as expandable only when sub_menu is non-null and non-empty;
                // otherwise it is treated as a leaf whose click navigates.
                if (rowModel.mainMenuItem.sub_menu != null && rowModel.mainMenuItem.sub_menu!!.size != 0) {
                    // Holders are recycled, so a holder that hid the button while showing a leaf
                    // row must show it again when it is bound to an expandable row.
                    if ((holder as MainMenuItemViewHolder).toggleBtn.visibility == View.GONE) holder.toggleBtn.visibility = View.VISIBLE
                    // The icon follows the stored isExpanded flag, not the holder's earlier state,
                    // so it stays correct after rebinding.
                    if (rowModel.isExpanded) {
                        holder.toggleBtn.background = ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_less_24_white)
                    } else {
                        holder.toggleBtn.background = ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_more_24_white)
                    }
                    (holder as MainMenuItemViewHolder).mainMenuItemRow.setOnClickListener {
                        // The row and the toggle button run the same handler. isExpanded is
                        // flipped before the list changes, so the rebind that notifyDataSetChanged
                        // triggers draws the new icon.
                        if (!actionLock) {
                            actionLock = true
                            if (rowModel.isExpanded) {
                                rowModel.isExpanded = false
                                collapse(position)
                            } else {
                                rowModel.isExpanded = true
                                expand(position)
                            }
                        }
                    }
                    (holder as MainMenuItemViewHolder).toggleBtn.setOnClickListener {
                        // Same handler as the row click, so tapping either the button or the row
                        // toggles the item.
                        if (!actionLock) {
                            actionLock = true
                            if (rowModel.isExpanded) {
                                rowModel.isExpanded = false
                                collapse(position)
                            } else {
                                rowModel.isExpanded = true
                                expand(position)
                            }
                        }
                    }
                } else {
                    (holder as MainMenuItemViewHolder).toggleBtn.visibility = View.GONE
                    (holder as MainMenuItemViewHolder).mainMenuItemRow.setOnClickListener {
                        // A main item without sub items navigates directly with its own id.
                        redirect(rowModel.mainMenuItem.id,it)
                    }
                }
            }
            2 ->{

                if (SharedPrefManager.getInstance(context).currentLanguage == "ar") {
                    (holder as SubMenuItemViewHolder).nameTv.text = rowModel.subMenuItem.name
                } else {
                    (holder as SubMenuItemViewHolder).nameTv.text = rowModel.subMenuItem.name_en
                }
                (holder as SubMenuItemViewHolder).subMenuItemRow.setOnClickListener {
                    // Sub rows only navigate. They carry no expand state of their own.
                    redirect(rowModel.subMenuItem.id,it)
                }
            }
        }
    }

    /**
     * Inserts one type-2 RowModel for each sub item directly after position, keeping the sub_menu
     * order. Example: a main row at 3 with two sub items gets them at 4 and 5, and the row that
     * was at 4 moves to 6.
     */
    private fun expand(position: Int) {
        val rowModel = rowModels[position]
        if (rowModel.type == 1) {
            // The non-null assertion relies on onBindViewHolder, which attaches this click path
            // only when sub_menu is non-null and non-empty.
            val subItems = rowModel.mainMenuItem.sub_menu!!
            var i = position
            var model: RowModel
            for (item in subItems) {
                model = RowModel(2, item)
                // Pre-increment makes the first insert land at position + 1, and each later insert
                // follows the one before it.
                rowModels.add(++i, model)
            }
            notifyDataSetChanged()
        }
        actionLock = false
    }

    /**
     * Removes the run of non-type-1 rows that follows position, stopping at the next main row or
     * the end of the list. Example: main rows at 3 and 6 with sub rows at 4 and 5 leads to
     * removeAt(4) twice; the main row then slides to 4 and ends the loop.
     */
    private fun collapse(position: Int) {
        val rowModel = rowModels[position]
        var i = position + 1
        if (rowModel.type == 1) {
            // i is never incremented, because each removal shifts the next row into index i. The
            // size is read again on every pass because the list shrinks.
            while (i != rowModels.size) {
                val type = rowModels[i].type
                if (type != 1) rowModels.removeAt(i)
                else break
            }
            notifyDataSetChanged()
        }
        actionLock = false
    }

    /**
     * The count is read from the live list, so rows added or removed by expand and collapse are
     * reflected on the next layout.
     */
    override fun getItemCount() = this.rowModels.size

    class MainMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Child views are looked up once per inflated row and reused each time the holder is
             * rebound.
             */
            internal var nameTv: TextView = itemView.findViewById(R.id.name_tv)
            internal var toggleBtn: ImageButton = itemView.findViewById(R.id.toggle_btn)
            internal var mainMenuItemRow: ConstraintLayout = itemView.findViewById(R.id.main_menu_item_row)
    }

    class SubMenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var nameTv: TextView = itemView.findViewById(R.id.name_tv)
        internal var subMenuItemRow: ConstraintLayout = itemView.findViewById(R.id.sub_menu_item_row)
    }

    // Maps a menu item id to its destination screen; unknown ids do nothing.
    private fun redirect(key: Int, view:View){
        // The controller is resolved from the clicked row view, so it is the one hosting the
        // fragment that shows this menu.
        val navController = view.findNavController()
        when (key) {
            0 -> {
                // Every navigation case pops the top back stack entry first and then runs an
                // action whose id starts with action_nav_home.
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_settings)
            }
            2 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_contact_us)
            }
            73 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_all_news)
            }
            900 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_prospectuses)
            }
            901 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_companies_and_disclosures)
            }
            902 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_governance_reports)
            }
            910 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_brokerage_companies)
            }
            917 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_brief_history)
            }
            918 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_vision_and_mission)
            }
            920 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_laws_and_decrees)
            }
            921 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_sanctions)
            }
            953 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_auditors)
            }
            954 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_arbitrators)
            }
            963 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_economic_facts)
            }
            970 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_complaints)
            }
            971 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_jobs)
            }
            972 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_important_sites)
            }
            990 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_awareness_prospectus)
            }
            994 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_objectives)
            }
            995 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_board_of_commissioners)
            }
            996 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_organizational_structure)
            }
            997 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_entities_subject)
            }
            999 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_decisions_of_the_board_of_commissioners)
            }
            1000 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_all_circulars)
            }
            1001 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_systems_and_instructions)
            }
            1002 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_monthly_newsletters)
            }
            1003 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_the_international_organizations_reports)
            }
            1004 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_faqs)
            }
            1005 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_training)
            }
            1006 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_send_enquiry)
            }
            1007 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_quiz)
            }
            1008 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_studies_and_research)
            }
            1010 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_manuals_and_forms)
            }
            1498 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_memoranda_of_understanding)
            }
            1499 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_iosco)
            }
            1501 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_iosco_news)
            }
            1502 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_union_of_arab)
            }
            3695 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_general_assembly_meetings)
            }
            3984 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_annual_report)
            }
            5171 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_terms)
            }
            7063 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_joint_stock_announcements)
            }
            8390 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_islamic_sokuk)
            }
            9273 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_information)
            }
            10001 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_summary)
            }
            10002 -> {
                navController.popBackStack()
                navController.navigate(R.id.action_nav_home_to_nav_market_performance)
            }
            10003 -> {
                // Id 10003 is the only case that leaves the navigation graph. It opens the URL
                // stored in SharedPrefManager with ACTION_VIEW through the adapter's context.
                val url = SharedPrefManager.getInstance(context).exchangeReportUrl
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            }
        }
    }
}
