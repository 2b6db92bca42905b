package sy.scfms.models.awareness.quiz

/**
 * A nonzero is_right marks the right choice.
 */
data class QuizChoice(
    val name: String,
    val name_en: String,
    val is_right: Int
)
