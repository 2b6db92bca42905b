/*
 * Wraps one EntitiesSubject value under a single non-null data property.
 */
package sy.scfms.models.responses.about

import sy.scfms.models.about.entities_subject.EntitiesSubject

data class EntitiesSubjectResponse(val data : EntitiesSubject)
