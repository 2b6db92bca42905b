/*
 * Shows the quiz start screen: onCreateView inflates the layout and binds the title and start
 * button, and the button moves to the question screen through the NavController that onViewCreated
 * stores afterwards.
 */
package sy.scfms.fragments.awareness.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import sy.scfms.R
import sy.scfms.utils.BaseFragment

class QuizFragment : BaseFragment() {

    private lateinit var root: View
    /**
     * Nullable because it is set only in onViewCreated, which runs after onCreateView has already
     * wired the button.
     */
    private var navController: NavController? = null
    private lateinit var tvQuizTitle: TextView
    private lateinit var btnStartQuiz: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_quiz, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvQuizTitle = root.findViewById(R.id.TV_Quiz_Title)
        btnStartQuiz = root.findViewById(R.id.BTN_Start_Quiz)
        updateUI()
    }

    private fun updateUI() {
        tvQuizTitle.text = this.getFragmentTitle(1007, root.context)
        // The listener reads navController when the button is clicked, not when it is attached, so
        // the controller found in onViewCreated is used. If the controller is still null, the
        // click does nothing.
        btnStartQuiz.setOnClickListener {
            navController
                ?.navigate(
                    R.id.action_nav_quiz_to_nav_question
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }
}
