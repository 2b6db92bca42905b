/*
 * Runs a four-choice quiz: it loads the questions from the server, keeps them in a list, and shows
 * one question at a time with four option views and a progress bar. getQuiz sends the request
 * behind a spinner. When the request succeeds, onDataResponse turns each question into a Question,
 * choosing Arabic or English text from the saved language and storing the 1-based number of the
 * correct option, and then setQuestion shows the first question. Clicking an option marks it as
 * selected. Submit either grades the pending selection or, when nothing is pending, moves to the
 * next question or shows the final score. mCurrentPosition, mSelectedOptionPosition, mAnswered and
 * correctCounter carry this state between clicks.
 */
package sy.scfms.fragments.awareness.quiz

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.satyajit.thespotsdialog.SpotsDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sy.scfms.R
import sy.scfms.models.awareness.quiz.Question
import sy.scfms.models.responses.awareness.QuizResponse
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class QuestionFragment : BaseFragment(), View.OnClickListener {

    lateinit var root: View
    var navController: NavController? = null
    /**
     * 1-based number of the shown question; setQuestion reads mQuestionList[mCurrentPosition-1],
     * and the progress bar and the "n/total" label use the value unchanged.
     */
    private var mCurrentPosition: Int = 1
    /**
     * Option picked but not yet graded, from 1 to 4; 0 means none is pending, which makes Submit
     * advance instead of grade.
     */
    private var mSelectedOptionPosition: Int = 0
    /**
     * Count of correctly graded answers; the score is correctCounter*100/size with integer
     * division, so 2 right out of 3 shows 66%.
     */
    private var correctCounter = 0
    /**
     * Set after grading so that option clicks are ignored until setQuestion shows the next
     * question and clears it.
     */
    private var mAnswered = false
    private lateinit var mQuestionList: ArrayList<Question>
    private lateinit var tvQuestion: TextView
    private lateinit var tvOptionOne: TextView
    private lateinit var tvOptionTwo: TextView
    private lateinit var tvOptionThree: TextView
    private lateinit var tvOptionFour: TextView
    private lateinit var btnSubmit: Button
    private lateinit var tvProgress: TextView
    private lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_question,container,false)
        // initUI looks up its views inside root, so root must be inflated first; initUI also
        // starts the quiz request.
        initUI()
        return root
    }

    private fun initUI() {
        tvQuestion = root.findViewById(R.id.tv_question)
        tvOptionOne = root.findViewById(R.id.tv_option_one)
        tvOptionTwo = root.findViewById(R.id.tv_option_two)
        tvOptionThree = root.findViewById(R.id.tv_option_three)
        tvOptionFour = root.findViewById(R.id.tv_option_four)
        btnSubmit = root.findViewById(R.id.btn_submit)

        tvProgress = root.findViewById(R.id.tv_progress)
        progressBar = root.findViewById(R.id.progressBar)

        tvOptionOne.setOnClickListener(this)
        tvOptionTwo.setOnClickListener(this)
        tvOptionThree.setOnClickListener(this)
        tvOptionFour.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)

        mQuestionList = ArrayList()

        updateUI()
    }

    private fun updateUI(){ getQuiz() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Nullable until this point; the dialogs use it to pop back out of the quiz.
        navController = Navigation.findNavController(view)
    }

    fun getQuiz() {
        // The spinner cannot be cancelled, so it blocks the screen until one of the callbacks
        // dismisses it.
        val progressDialog = SpotsDialog.Builder().setContext(root.context).setCancelable(false).setTheme(R.style.ProgressDialog).build()
        progressDialog.show()

        initRetrofitRequest().getQuiz().enqueue(object : Callback<QuizResponse> {

            override fun onFailure(call: Call<QuizResponse>, t: Throwable) {
                progressDialog.dismiss()
                showDebugMessage(root.context, t.toString())
                // Close leaves the screen, while Retry calls getQuiz again, which shows a new
                // spinner and sends a new request.
                MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        it.cancel()
                        navController?.popBackStack()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getQuiz()
                    }
                }
            }

            override fun onResponse(call: Call<QuizResponse>, response: Response<QuizResponse>) {
                progressDialog.dismiss()
                showDebugMessage(root.context, response.toString())
                // Only successful HTTP responses reach onDataResponse, and their body is asserted
                // non-null; any other status shows the same Close/Retry choice.
                if (response.isSuccessful) onDataResponse(response.body()!!)
                else MaterialDialog(root.context).show {
                    cancelable(false)
                    title(R.string.MDTitleProblem)
                    message(R.string.MDMessageUnsuccessfulResponse)
                    negativeButton(R.string.MDNBTNTextClose) {
                        navController?.popBackStack()
                        it.cancel()
                    }
                    positiveButton(R.string.MDPBTNTextRetry) {
                        it.cancel()
                        getQuiz()
                    }
                }
            }
        })
    }

    @Synchronized
    fun onDataResponse(response: QuizResponse){
        // Each question must have at least four choices in pages.data, because indices 0 to 3 are
        // read directly; any further choices are ignored.
        for (question in response.data.pages.data){
            // 1-based index of the first choice marked as right, 0 if none is
            var i = 0
            // The chain keeps the first choice whose flag is nonzero; for example, flags 0, 3, 1,
            // 0 give i = 2, because choice two is checked before choice three.
            if (isRight((question.pages.data[0]).is_right)){
                i = 1
            } else if (isRight((question.pages.data[1]).is_right)){
                i = 2
            } else if (isRight((question.pages.data[2]).is_right)){
                i = 3
            } else if (isRight((question.pages.data[3]).is_right)){
                i = 4
            }
            // The saved language "ar" selects the name fields, and any other value selects
            // name_en.
            if (SharedPrefManager.getInstance(root.context).currentLanguage == "ar"){
                mQuestionList.add(
                    Question(
                        question.id,
                        question.name,
                        0,
                        question.pages.data[0].name,
                        question.pages.data[1].name,
                        question.pages.data[2].name,
                        question.pages.data[3].name,
                        i
                    )
                )
            }else{
                mQuestionList.add(
                    Question(
                        question.id,
                        question.name_en,
                        0,
                        question.pages.data[0].name_en,
                        question.pages.data[1].name_en,
                        question.pages.data[2].name_en,
                        question.pages.data[3].name_en,
                        i
                    )
                )
            }
        }

        // Setting max to the question count lets progress = position fill the bar in proportion,
        // and tvProgress reuses max as the total.
        progressBar.max = mQuestionList.size
        // Shows the question at the current position, the first one after a fresh load.
        // With no question there is nothing to submit, so Submit is turned off.
        if (mQuestionList.isNotEmpty()) setQuestion() else btnSubmit.isEnabled = false
    }

    private  fun setQuestion(){
        val question = mQuestionList[mCurrentPosition-1]
        // Clearing the flag lets option clicks work again for the new question.
        mAnswered = false

        defaultOptionsView()

        // On the last question the button reads finish instead of submit.
        if (mCurrentPosition == mQuestionList.size){
            btnSubmit.text = getText(R.string.finish)
        } else{
            btnSubmit.text = getText(R.string.submit_button)
        }

        progressBar.progress = mCurrentPosition
        tvProgress.text = "$mCurrentPosition/${progressBar.max}"

        tvQuestion.text = question.question
        tvOptionOne.text = question.optionOne
        tvOptionTwo.text = question.optionTwo
        tvOptionThree.text = question.optionThree
        tvOptionFour.text = question.optionFour
    }

    /**
     * Gives all four options the unselected look of grey text, normal typeface and the default
     * border; it runs before each question and before each new selection, so only one option looks
     * selected at a time.
     */
    private fun defaultOptionsView(){
        val option = ArrayList<TextView>()
        option.add(0,tvOptionOne)
        option.add(1,tvOptionTwo)
        option.add(2,tvOptionThree)
        option.add(3,tvOptionFour)

        for (op in option){
            op.setTextColor(Color.parseColor("#7A8089"))
            op.typeface = Typeface.DEFAULT
            op.background = ContextCompat.getDrawable(
                root.context,
                R.drawable.default_option_border_bg
            )
        }
    }

    /**
     * The option views pass 1 to 4, the same numbering as Question.correctAnswer.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_option_one -> {
                selectedOptionView(tvOptionOne, 1)
            }
            R.id.tv_option_two ->{
                selectedOptionView(tvOptionTwo, 2)
            }
            R.id.tv_option_three ->{
                selectedOptionView(tvOptionThree, 3)
            }
            R.id.tv_option_four ->{
                selectedOptionView(tvOptionFour, 4)
            }
            R.id.btn_submit->{
                // With no pending selection, either just after grading or when nothing was picked,
                // Submit advances; past the last question it shows the score.
                if (mSelectedOptionPosition == 0){
                    mCurrentPosition++
                    when{
                        mCurrentPosition <= mQuestionList.size->{
                            setQuestion()
                        }
                        else ->{
                            MaterialDialog(root.context).show {
                                cancelable(false)
                                // Submit is disabled when the list is empty, so size is nonzero
                                // here; for example, 7 correct out of 10 shows 70%.
                                message(text = "${getString(R.string.result)} ${correctCounter*100/mQuestionList.size}%")
                                negativeButton(R.string.MDNBTNTextClose) {
                                    it.cancel()
                                    navController?.popBackStack()
                                }
                                // Both buttons pop the back stack, so either choice leaves the
                                // quiz.
                                positiveButton(R.string.MDPBTNTextRetry) {
                                    it.cancel()
                                    navController?.popBackStack()
                                }
                            }
                        }
                    }
                }else{
                    // The selected option gets the wrong background only when it differs from the
                    // answer; the correct option is coloured in both cases, which replaces the
                    // selected look when the pick was right.
                    val question = mQuestionList[mCurrentPosition - 1]
                    if (question.correctAnswer != mSelectedOptionPosition){
                        answerView(mSelectedOptionPosition,R.drawable.wrong_option_border_bg)
                    }else{
                        correctCounter++
                    }

                    answerView(question.correctAnswer,R.drawable.correct_option_border_bg)

                    if (mCurrentPosition == mQuestionList.size){
                        btnSubmit.text = getText(R.string.finish)
                    } else{
                        btnSubmit.text = getText(R.string.next)
                    }
                    // Clearing the selection makes the next Submit advance, and mAnswered locks
                    // the options until then.
                    mSelectedOptionPosition = 0
                    mAnswered = true
                }
            }
        }
    }

    private fun selectedOptionView(tv: TextView, selectedOptionNum: Int){
        // Once the question is graded, option clicks change nothing.
        if (mAnswered) return
        defaultOptionsView()
        mSelectedOptionPosition = selectedOptionNum

        tv.setTextColor(Color.parseColor("#363A43"))
        // Passing the current typeface keeps its font family and only adds bold.
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(
            root.context,
            R.drawable.selected_option_border_bg
        )
    }

    /**
     * Maps an option number from 1 to 4 to its view; any other value, such as 0 when no choice was
     * flagged right, changes nothing.
     */
    private fun answerView(answer: Int, drawableView: Int){
        when(answer){
            1 -> {
                tvOptionOne.background = ContextCompat.getDrawable(
                    root.context,
                    drawableView
                )
            }
            2 ->{
                tvOptionTwo.background = ContextCompat.getDrawable(
                    root.context,
                    drawableView
                )
            }
            3 ->{
                tvOptionThree.background = ContextCompat.getDrawable(
                    root.context,
                    drawableView
                )
            }
            4 ->{
                tvOptionFour.background = ContextCompat.getDrawable(
                    root.context,
                    drawableView
                )
            }
        }
    }

    /**
     * Any nonzero is_right value counts as right.
     */
    private fun isRight (num:Int): Boolean {return num!=0}


}
