/*
 * Wraps one OrganizationalStructure value under a single non-null data property.
 */
package sy.scfms.models.responses.about

import sy.scfms.models.about.organizational_structure.OrganizationalStructure

data class OrganizationalStructureResponse(val data : OrganizationalStructure)
