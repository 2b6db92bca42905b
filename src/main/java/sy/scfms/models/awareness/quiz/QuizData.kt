package sy.scfms.models.awareness.quiz

/**
 * The questions are reached through pages.data.
 */
data class QuizData(
    val pages: QuizPage
)
