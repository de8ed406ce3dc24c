/*
 * Immutable record of one linked unit. PreferenceHelper stores it as JSON, and UserUtils reads it
 * and labels each unit by unitName, then unitNo, then unitId. Three constructors set all twelve
 * fields, apply a bitmask of defaults, or set only the id; only the first three fields have
 * getters.
 */
package com.garnolio.icommunity.domain.common;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One unit the user is linked to, as the server lists it. */
public final class PropertyItem {
    /**
     * This class has no no-argument constructor, so Gson sets the fields directly when reading
     * JSON; an absent unitId is therefore null, not "".
     */
    private final String unitId;
    private final String unitName;
    private final String unitNo;
    private final String communityId;
    private final String communityName;
    private final String projectName;
    private final String buildingName;
    private final String unitType;
    private final String ownershipType;
    private final String deliveryStatus;
    private final String contractNo;
    /**
     * The list is stored as given, so it is the caller's list itself.
     */
    private final List<String> images;

    public PropertyItem(String unitId, String unitName, String unitNo, String communityId, String communityName,
                        String projectName, String buildingName, String unitType, String ownershipType,
                        String deliveryStatus, String contractNo, List<String> images) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.unitNo = unitNo;
        this.communityId = communityId;
        this.communityName = communityName;
        this.projectName = projectName;
        this.buildingName = buildingName;
        this.unitType = unitType;
        this.ownershipType = ownershipType;
        this.deliveryStatus = deliveryStatus;
        this.contractNo = contractNo;
        this.images = images;
    }

    /** The defaults form: each set bit of mask leaves that argument at its default (null, "" for the id). */
    public PropertyItem(String unitId, String unitName, String unitNo, String communityId, String communityName,
                        String projectName, String buildingName, String unitType, String ownershipType,
                        String deliveryStatus, String contractNo, List<String> images, int mask,
                        DefaultConstructorMarker marker) {
        // Bit n of mask replaces the n-th argument with its default: mask 6 (2 | 4) sets unitName
        // and unitNo to null and keeps the rest, while mask 1 sets unitId to "" instead of null.
        this((mask & 1) != 0 ? "" : unitId, (mask & 2) != 0 ? null : unitName, (mask & 4) != 0 ? null : unitNo,
                (mask & 8) != 0 ? null : communityId, (mask & 16) != 0 ? null : communityName,
                (mask & 32) != 0 ? null : projectName, (mask & 64) != 0 ? null : buildingName,
                (mask & 128) != 0 ? null : unitType, (mask & 256) != 0 ? null : ownershipType,
                (mask & 512) != 0 ? null : deliveryStatus, (mask & 1024) != 0 ? null : contractNo,
                (mask & 2048) != 0 ? null : images);
    }

    public PropertyItem(String unitId) {
        // Every field except unitId is null, so UserUtils labels this unit by its id.
        this(unitId, null, null, null, null, null, null, null, null, null, null, null);
    }

    public String getUnitId() { return unitId; }
    public String getUnitName() { return unitName; }
    public String getUnitNo() { return unitNo; }
}
