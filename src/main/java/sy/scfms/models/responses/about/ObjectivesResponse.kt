/*
 * Wraps one Objectives value under a single non-null data property.
 */
package sy.scfms.models.responses.about

import sy.scfms.models.about.objectives.Objectives

data class ObjectivesResponse(val data : Objectives)
