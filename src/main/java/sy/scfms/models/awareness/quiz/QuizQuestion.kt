package sy.scfms.models.awareness.quiz

/**
 * The question text is name/name_en; its choices are in pages.data.
 */
data class QuizQuestion(
    val id: Int,
    val name: String,
    val name_en: String,
    val pages: QuizChoicesPage
)
