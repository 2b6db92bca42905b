/*
 * Plays the quiz from its start screen to the result dialog. startQuiz opens the quiz page,
 * presses start and waits until the first question text is filled, so every test begins on
 * question one of three. The Submit button serves two roles. Its first press grades the picked
 * option, marking the pick with the correct or wrong background and the right option with the
 * correct one. The next press moves on, and on the last question the button turns into Finish,
 * which opens a dialog with the share of right answers.
 */
package sy.scfms

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sy.scfms.activities.MainActivity

class QuizTest : AppTest() {

    private fun startQuiz(): MainActivity {
        val main = startApp()
        openPage(main, 1007)
        click(find(main, R.id.BTN_Start_Quiz))
        waitUntil { find<TextView>(main, R.id.tv_question).text.isNotEmpty() }
        return main
    }

    private fun text(main: MainActivity, id: Int) = find<TextView>(main, id).text.toString()

    /** The option [id] has the background [drawable]. */
    private fun marked(main: MainActivity, id: Int, drawable: Int) =
        find<TextView>(main, id).background.constantState == ContextCompat.getDrawable(main, drawable)!!.constantState

    @Test
    fun quizShowsTheFirstOfItsQuestionsWithFourOptions() {
        val main = startQuiz()
        assertEquals(R.id.nav_question, destination(main))
        assertEquals("ما الجهة التي تشرف على سوق الأوراق المالية؟", text(main, R.id.tv_question))
        assertEquals(listOf("هيئة الأوراق والأسواق المالية", "وزارة التربية", "البلدية", "غرفة التجارة"),
            listOf(R.id.tv_option_one, R.id.tv_option_two, R.id.tv_option_three, R.id.tv_option_four).map { text(main, it) })
        // The progress text counts from 1, and the bar's maximum equals the number of questions.
        assertEquals("1/3", text(main, R.id.tv_progress))
        assertEquals(3, find<ProgressBar>(main, R.id.progressBar).max)
    }

    @Test
    fun submitMarksThePickRightOrWrongAndTheEndShowsThePercentRight() {
        val main = startQuiz()
        click(find(main, R.id.tv_option_two))
        // A pick before submitting shows only the selected border.
        assertTrue(marked(main, R.id.tv_option_two, R.drawable.selected_option_border_bg))
        click(find(main, R.id.btn_submit))
        assertTrue(marked(main, R.id.tv_option_two, R.drawable.wrong_option_border_bg))
        assertTrue(marked(main, R.id.tv_option_one, R.drawable.correct_option_border_bg))
        assertEquals(main.getString(R.string.next), text(main, R.id.btn_submit))
        // The second press of Submit, now labelled next, goes on to question two.
        click(find(main, R.id.btn_submit))
        assertEquals("2/3", text(main, R.id.tv_progress))
        click(find(main, R.id.tv_option_two))
        click(find(main, R.id.btn_submit))
        // Option two is the right answer to question two.
        assertTrue(marked(main, R.id.tv_option_two, R.drawable.correct_option_border_bg))
        // A graded question takes no new pick, so the next Submit moves on instead of grading again.
        click(find(main, R.id.tv_option_two))
        click(find(main, R.id.btn_submit))
        assertEquals("3/3", text(main, R.id.tv_progress))
        click(find(main, R.id.tv_option_four))
        click(find(main, R.id.btn_submit))
        // On the last question a graded pick changes the button to Finish.
        assertEquals(main.getString(R.string.finish), text(main, R.id.btn_submit))
        click(find(main, R.id.btn_submit))
        // Question one was wrong and questions two and three right, so 2 of 3 gives 66.67; the
        // test expects 66, so the fraction is dropped rather than rounded up to 67.
        assertTrue(dialogTexts.contains(main.getString(R.string.result) + " 66%"))
        // The dialog opens over the question page; its negative button then goes back to the quiz
        // page.
        assertEquals(R.id.nav_question, destination(main))
        (latestDialog as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        idle()
        assertEquals(R.id.nav_quiz, destination(main))
    }
}
