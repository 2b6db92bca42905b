/*
 * Wraps one QuizData value under a single non-null data property.
 */
package sy.scfms.models.responses.awareness

import sy.scfms.models.awareness.quiz.QuizData

data class QuizResponse(val data : QuizData)
