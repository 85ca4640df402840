package nl.calbelix.security.rights.objects;

import java.util.Set;

import nl.calbelix.core.datatype.Id;

/**
 * Stand-in for the outside RightsObject, which no registry serves: the owners, groups and rights
 * value of one entity.
 */
public class RightsObject {

    private final Set<Id> ownerIds;
    private final Set<Id> groupIds;
    private final Integer rights;

    public RightsObject(Set<Id> ownerIds, Set<Id> groupIds, Integer rights) {
        this.ownerIds = ownerIds;
        this.groupIds = groupIds;
        this.rights = rights;
    }

    public Set<Id> getOwnerIds() {
        return ownerIds;
    }

    public Set<Id> getGroupIds() {
        return groupIds;
    }

    public Integer getRights() {
        return rights;
    }
}
