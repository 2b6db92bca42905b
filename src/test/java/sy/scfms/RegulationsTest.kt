/*
 * Covers the regulation lists: laws, sanctions, systems and instructions, board decisions and
 * circulars. Four of these five load one year at a time, chosen in a spinner, and each list adds a
 * further page when scrolled. The tests page through with pageThrough until a known row from the
 * later page shows, then check row texts and the PDF link of a row. Choosing another year must
 * replace the rows, and going back to the first year must page again from the start. The circulars
 * tests also check one tab per category, each page with its own year spinner and list, and that
 * the chosen tab survives a device turn.
 */
package sy.scfms

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Pins the screen size for every test in this class, so the laid-out rows and scroll positions do
 * not depend on the default device size.
 */
@Config(qualifiers = "w411dp-h891dp")
class RegulationsTest : AppTest() {

    /**
     * Chooses the year at [position] in [spinner] as a user does; the spinner tells its listener at its next layout
     * (Robolectric's setSelection(Int) would tell it once more, at once).
     */
    private fun chooseYear(spinner: Spinner, position: Int) {
        spinner.setSelection(position, false)
        idle()
    }

    /**
     * Reads every item the spinner's adapter holds, not only the one shown.
     */
    private fun years(spinner: Spinner) = (0 until spinner.count).map { spinner.getItemAtPosition(it) }

    @Test
    fun lawsShowNumberDateAndFileAndAppendThePageAfter() {
        val main = startApp()
        openPage(main, 920)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Laws_And_Decrees)
        // Waits on a row from the appended page, so the three rows checked below are the first
        // page plus the next one.
        pageThrough(rv, "مرسوم تنظيم شركات الوساطة")
        assertEquals(R.id.nav_laws_and_decrees, destination(main))
        val rows = rowTexts(rv)
        assertEquals(3, rows.size)
        // containsAll leaves the order of texts inside a row unchecked; only the title, number and
        // date must be present.
        assertTrue(rows[0].containsAll(listOf("قانون هيئة الأوراق والأسواق المالية", "22", "2024-02-10")))
        // Only the end of the file link is compared, so the rest of the address may differ.
        assertTrue(pdfOpenedBy(main, rowAt(rv, 2).findViewById(R.id.IB_Item_Laws_And_Decrees_Pdf)).endsWith("doc-503.pdf"))
    }

    @Test
    fun sanctionsShowTheFirstYearOnceWithItsPagesAndAnotherYearReplacesThem() {
        val main = startApp()
        openPage(main, 921)
        val spinner = main.findViewById<Spinner>(R.id.S_Sanctions_Year)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Sanctions)
        pageThrough(rv, "مكتب الأمل للتدقيق")
        // Years are listed newest first.
        assertEquals(listOf("2024", "2023", "2022"), years(spinner))
        val rows = rowTexts(rv)
        assertEquals(3, rows.size)
        assertTrue(rows[0].containsAll(listOf("شركة الشرق للوساطة المالية", "تأخر في الإفصاح", "غرامة مالية", "2024-10-02")))
        assertTrue("شركة النور للتأمين" in rows[1])
        assertTrue(pdfOpenedBy(main, rowAt(rv, 0).findViewById(R.id.IV_Item_Sanction_PDF)).endsWith("sanction-511.pdf"))
        // The second year holds a single row, and it must show once with a count of 1, so the
        // first year's rows were replaced, not kept.
        chooseYear(spinner, 1)
        waitUntil { timesShown(rv, "شركة الياسمين للصناعات") == 1 }
        assertEquals(1, rv.adapter!!.itemCount)
        // back to the first year, its next page loads again on scrolling
        chooseYear(spinner, 0)
        pageThrough(rv, "مكتب الأمل للتدقيق")
    }

    @Test
    fun sanctionsInEnglishShowTheEnglishTextsAndFile() {
        val main = startAppInEnglish()
        openPage(main, 921)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Sanctions)
        // timesShown == 1 also fails if the same row is shown twice.
        waitUntil { timesShown(rv, "Al-Sharq Financial Brokerage") == 1 }
        assertTrue(rowTexts(rv)[0].containsAll(listOf("Late disclosure", "Fine")))
        assertTrue(pdfOpenedBy(main, rowAt(rv, 0).findViewById(R.id.IV_Item_Sanction_PDF)).endsWith("sanction-511-en.pdf"))
    }

    @Test
    fun systemsShowTheFirstYearOnceWithItsPagesAndAnotherYearReplacesThem() {
        val main = startApp()
        openPage(main, 1001)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Systems_And_Instructions)
        pageThrough(rv, "تعليمات حوكمة الشركات")
        assertEquals(listOf("تعليمات الإفصاح للشركات المدرجة", "نظام ترخيص شركات الوساطة", "تعليمات حوكمة الشركات"), rowTexts(rv).map { it[0] })
        assertTrue(rowTexts(rv)[0].containsAll(listOf("45", "2024-09-01")))
        chooseYear(main.findViewById(R.id.S_Systems_And_Instructions_Year), 1)
        // Waiting on the whole title list proves the first year's three rows are gone.
        waitUntil { rowTexts(rv).map { it[0] } == listOf("تعليمات مكافحة غسل الأموال") }
        chooseYear(main.findViewById(R.id.S_Systems_And_Instructions_Year), 0)
        pageThrough(rv, "تعليمات حوكمة الشركات")
    }

    @Test
    fun boardDecisionsShowTheFirstYearOnceWithItsPagesAndAnotherYearReplacesThem() {
        val main = startApp()
        openPage(main, 999)
        val rv = main.findViewById<RecyclerView>(R.id.RV_Decisions_Of_The_Board_Of_Commissioners)
        pageThrough(rv, "اعتماد مدقق حسابات")
        assertEquals(listOf("الموافقة على طرح أسهم زيادة رأس المال", "ترخيص شركة وساطة جديدة", "اعتماد مدقق حسابات"), rowTexts(rv).map { it[0] })
        assertTrue(pdfOpenedBy(main, rowAt(rv, 1).findViewById(R.id.IB_Item_Decision_Of_The_Board_Of_Commissioners_Pdf)).endsWith("doc-532.pdf"))
        chooseYear(main.findViewById(R.id.S_Decisions_Of_The_Board_Of_Commissioners_Year), 1)
        waitUntil { rowTexts(rv).map { it[0] } == listOf("إيقاف تداول سهم مؤقتاً") }
    }

    /** The page of the pager [vp] at [i], once its view is laid out. */
    private fun page(vp: ViewPager2, i: Int): View {
        lateinit var v: View
        // The pager's first child is its inner RecyclerView. The holder at i exists only once that
        // page is laid out, so the wait retries until then and keeps its item view through also.
        waitUntil { (vp.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView?.also { v = it } != null }
        return v
    }

    @Test
    fun circularsKeepTheChosenCategoryWhenTheDeviceTurns() {
        var main = startApp()
        openPage(main, 1000)
        // The tabs appear only once the categories have loaded.
        waitUntil { main.findViewById<TabLayout>(R.id.TL_All_Circulars).tabCount == 2 }
        // The tab's view is clicked as a user would click it, rather than calling select.
        main.findViewById<TabLayout>(R.id.TL_All_Circulars).getTabAt(1)!!.view.performClick()
        runClock(2000)
        main = turnDevice()
        val vp = main.findViewById<ViewPager2>(R.id.VP_All_Circulars)
        // After the turn, both the pager position and the rows of the second page must come back.
        waitUntil { vp.currentItem == 1 && rowTexts(page(vp, 1).findViewById(R.id.RV_Circulars)).map { it[0] } == listOf("متطلبات رأس المال للوسطاء") }
    }

    @Test
    fun circularsShowATabPerCategoryEachWithItsYearsAndPages() {
        val main = startApp()
        openPage(main, 1000)
        val tabs = main.findViewById<TabLayout>(R.id.TL_All_Circulars)
        waitUntil { tabs.tabCount == 2 }
        assertEquals(listOf("تعاميم الشركات المدرجة", "تعاميم شركات الوساطة"), (0..1).map { tabs.getTabAt(it)!!.text })
        val vp = main.findViewById<ViewPager2>(R.id.VP_All_Circulars)
        val first = page(vp, 0).findViewById<RecyclerView>(R.id.RV_Circulars)
        waitUntil { first.adapter!!.itemCount == 2 }
        // The scroll view belongs to the first page, so only that page's list should grow, from
        // two rows to three.
        scrollToBottom(page(vp, 0).findViewById(R.id.SV_Circulars))
        waitUntil { timesShown(first, "الإفصاح عن الأطراف ذات العلاقة") == 1 }
        assertEquals(listOf("موعد تقديم البيانات الربعية", "نموذج تقرير الحوكمة الجديد", "الإفصاح عن الأطراف ذات العلاقة"), rowTexts(first).map { it[0] })
        assertTrue(pdfOpenedBy(main, rowAt(first, 0).findViewById(R.id.IB_Item_Circular_Pdf)).endsWith("file-541.pdf"))
        // Each page has its own year spinner, found under that page's view.
        chooseYear(page(vp, 0).findViewById(R.id.S_Circulars_Year), 1)
        waitUntil { rowTexts(first).map { it[0] } == listOf("تحديث بيانات المساهمين") }
        tabs.getTabAt(1)!!.view.performClick()
        // The second tab keeps its own list, unaffected by the year chosen on the first.
        val second = page(vp, 1).findViewById<RecyclerView>(R.id.RV_Circulars)
        waitUntil { rowTexts(second).map { it[0] } == listOf("متطلبات رأس المال للوسطاء") }
    }
}
