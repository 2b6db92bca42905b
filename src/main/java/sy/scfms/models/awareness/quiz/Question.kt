package sy.scfms.models.awareness.quiz

/**
 * One question as shown on screen; correctAnswer is the 1-based right option, 0 if none.
 */
data class Question(
    val id: Int,
    val question: String,
    val image: Int,
    val optionOne: String,
    val optionTwo: String,
    val optionThree: String,
    val optionFour: String,
    val correctAnswer: Int
)
