/*
 * Holds the state of a form for creating a listing by hand, as Compose snapshot state the screen
 * reads and writes, plus fixed option lists built from string resources. The constructor fills the
 * option lists, sets every field to an empty or unselected value, and loads the owner's properties
 * and unit names so the unit picker starts on a value. Each validate method checks one field,
 * writes a Pair of error flag and message into that field's error state, and appends the flag to
 * validationResults. A true flag means the field failed. Callers run the validators they need and
 * then inspect the error states or the shared results list.
 */
package com.garnolio.icommunity.presentation.ui.brokerage.listing_types_details.manual_listing;

import android.location.Location;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.garnolio.icommunity.domain.common.PropertyItem;
import com.garnolio.icommunity.manager.local.CommunitySettings;
import com.garnolio.icommunity.manager.local.PreferenceHelper;
import com.garnolio.icommunity.manager.local.ResourceProvider;
import com.garnolio.icommunity.manager.local.UserUtils;
import com.garnolio.icommunity.utils.Status;
import com.garnolio.marakez.R;

import datetime.DateAndTimeUtils;

import location.LocationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ManualListingViewModel extends ViewModel {
    /**
     * Used only in the constructor, to read the saved language and the owner's property list.
     */
    public final PreferenceHelper preferenceHelper;
    public final ResourceProvider resourceProvider;
    public final UserUtils userUtils;
    public final DateAndTimeUtils dateAndTimeUtils;
    /**
     * Starts as the language saved in preferences; nothing in this class changes it afterwards.
     */
    public final ParcelableSnapshotMutableState selectedLanguage;
    public final ParcelableSnapshotMutableState status;
    public final ParcelableSnapshotMutableState selectedUnit;
    /**
     * Starts at 0 rather than -1, so unlike the other index states it never means "nothing
     * chosen"; no validator here reads it.
     */
    public final ParcelableSnapshotMutableIntState selectedPosition;
    /**
     * The four index states below use -1 for "nothing picked"; their validators test for exactly
     * -1, so any other value, even out of range, passes.
     */
    public final ParcelableSnapshotMutableIntState rentUnitTypeIndex;
    public final ParcelableSnapshotMutableIntState bathroomsIndex;
    public final ParcelableSnapshotMutableIntState bedroomsIndex;
    public final ParcelableSnapshotMutableIntState rentTermIndex;
    public final ParcelableSnapshotMutableState selectedFeatures;
    /**
     * Parallel to properties: the constructor inserts the prompt row at index 0 of both lists, so
     * the same position refers to the prompt in each.
     */
    public final ArrayList<String> unitNames;
    public final ArrayList<PropertyItem> properties;
    public final List<String> bedroomOptions;
    public final List<String> bathroomOptions;
    public final ArrayList<Integer> unitTypeResourceIds;
    public final List<Integer> rentTermResourceIds;
    /**
     * Keys are feature names read with getEnglishString and values are the same strings in the
     * current locale, so an English feature name can be mapped to what the user sees.
     */
    public final Map<String, String> featureTranslations;
    public final ArrayList<String> unitTypeNames;
    public final ArrayList<String> rentTermNames;
    public final ArrayList<String> featureNames;
    public final ParcelableSnapshotMutableState price;
    public final ParcelableSnapshotMutableState description;
    public final ParcelableSnapshotMutableState area;
    public final ParcelableSnapshotMutableState endDate;
    public final ParcelableSnapshotMutableState startDate;
    public final ParcelableSnapshotMutableState unitError;
    public final ParcelableSnapshotMutableState rentUnitTypeError;
    public final ParcelableSnapshotMutableState bathroomsError;
    public final ParcelableSnapshotMutableState bedroomsError;
    public final ParcelableSnapshotMutableState rentTermError;
    public final ParcelableSnapshotMutableState priceError;
    public final ParcelableSnapshotMutableState endDateError;
    public final ParcelableSnapshotMutableState startDateError;
    public final ParcelableSnapshotMutableState featuresError;
    public final ParcelableSnapshotMutableState areaError;
    /**
     * Each validator call appends one Boolean, true for a failed field. Nothing in this class
     * removes entries, so results from separate validation passes build up in the same list.
     */
    public final ArrayList<Boolean> validationResults;
    public final ParcelableSnapshotMutableState isPublished;
    public final ParcelableSnapshotMutableState isFeatured;
    public final ParcelableSnapshotMutableState imageUris;
    public final ParcelableSnapshotMutableState attachments;
    public final ParcelableSnapshotMutableState isNegotiable;
    public final ParcelableSnapshotMutableState selectedProperty;

    /**
     * Builds the option lists first, then the form states, and loads properties last, because that
     * step writes to selectedUnit and reads the resource strings used for the prompt.
     */
    @Inject
    public ManualListingViewModel(PreferenceHelper preferenceHelper, ResourceProvider resourceProvider, UserUtils userUtils, DateAndTimeUtils dateAndTimeUtils, CommunitySettings communitySettings) {
        super();
        this.preferenceHelper = preferenceHelper;
        this.resourceProvider = resourceProvider;
        this.userUtils = userUtils;
        this.dateAndTimeUtils = dateAndTimeUtils;
        // Every state here uses structural equality, so writing a value equal to the current one,
        // such as a new Pair(false, "") over an old Pair(false, ""), does not notify the UI.
        this.selectedLanguage = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(preferenceHelper.getSelectedLanguage(), SnapshotStateKt.structuralEqualityPolicy());
        this.status = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(Status.DEFAULT, SnapshotStateKt.structuralEqualityPolicy());
        // Result is not kept
        LocationUtils.ensureLocation(new Location(""));
        this.selectedUnit = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.selectedPosition = (ParcelableSnapshotMutableIntState) SnapshotIntStateKt.mutableIntStateOf(0);
        this.rentUnitTypeIndex = (ParcelableSnapshotMutableIntState) SnapshotIntStateKt.mutableIntStateOf(-1);
        this.bathroomsIndex = (ParcelableSnapshotMutableIntState) SnapshotIntStateKt.mutableIntStateOf(-1);
        this.bedroomsIndex = (ParcelableSnapshotMutableIntState) SnapshotIntStateKt.mutableIntStateOf(-1);
        this.rentTermIndex = (ParcelableSnapshotMutableIntState) SnapshotIntStateKt.mutableIntStateOf(-1);
        // Holds an ArrayList because validateFeatures casts the value to ArrayList; storing any
        // other list type would make that cast fail.
        this.selectedFeatures = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new ArrayList<>(), SnapshotStateKt.structuralEqualityPolicy());
        this.unitNames = new ArrayList<>();
        this.properties = new ArrayList<>();
        // Both room counts offer the strings "1" to "10"; bedroomsIndex and bathroomsIndex select
        // from these, so index 0 means one room and index 9 means ten.
        this.bedroomOptions = CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"});
        this.bathroomOptions = CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"});
        // Six unit types in a fixed order; rentUnitTypeIndex refers to positions in this list and
        // in unitTypeNames, which keeps the same order.
        this.unitTypeResourceIds = CollectionsKt.arrayListOf(new Integer[]{R.string.brokerage_unit_type_studio, R.string.brokerage_unit_type_apartment, R.string.brokerage_unit_type_townhouse, R.string.brokerage_unit_type_villa, R.string.brokerage_unit_type_chalet, R.string.brokerage_unit_type_cabin});
        this.rentTermResourceIds = CollectionsKt.listOf(new Integer[]{R.string.brokerage_rent_term_daily, R.string.brokerage_rent_term_weekly, R.string.brokerage_rent_term_monthly, R.string.brokerage_rent_term_yearly});
        // Has 19 pairs, one per feature, in the same order as featureNames. Map building keeps one
        // entry per key, so if two features had the same English text only one of them would
        // remain.
        this.featureTranslations = MapsKt.mapOf(new Pair[]{TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_ac), resourceProvider.getString(R.string.brokerage_unit_feature_ac)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_washer_dryer), resourceProvider.getString(R.string.brokerage_unit_feature_washer_dryer)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_dishwasher), resourceProvider.getString(R.string.brokerage_unit_feature_dishwasher)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_refrigerator), resourceProvider.getString(R.string.brokerage_unit_feature_refrigerator)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_stove), resourceProvider.getString(R.string.brokerage_unit_feature_stove)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_microwave), resourceProvider.getString(R.string.brokerage_unit_feature_microwave)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_internet), resourceProvider.getString(R.string.brokerage_unit_feature_internet)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_garden), resourceProvider.getString(R.string.brokerage_unit_feature_garden)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_parking), resourceProvider.getString(R.string.brokerage_unit_feature_parking)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_gym), resourceProvider.getString(R.string.brokerage_unit_feature_gym)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_pool), resourceProvider.getString(R.string.brokerage_unit_feature_pool)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_elevator), resourceProvider.getString(R.string.brokerage_unit_feature_elevator)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_balcony), resourceProvider.getString(R.string.brokerage_unit_feature_balcony)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_storage), resourceProvider.getString(R.string.brokerage_unit_feature_storage)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_furnished), resourceProvider.getString(R.string.brokerage_unit_feature_furnished)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_maids), resourceProvider.getString(R.string.brokerage_unit_feature_maids)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_tv), resourceProvider.getString(R.string.brokerage_unit_feature_tv)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_pet), resourceProvider.getString(R.string.brokerage_unit_feature_pet)), TuplesKt.to(resourceProvider.getEnglishString(R.string.brokerage_unit_feature_secuirty), resourceProvider.getString(R.string.brokerage_unit_feature_secuirty))});
        // Turns each resource id into its localized string and keeps the order, so
        // unitTypeNames.get(i) labels unitTypeResourceIds.get(i).
        Iterable resourceIds = (Iterable)this.unitTypeResourceIds;
        // The source is a Collection, so the starting capacity is its real size: 6 here and 4 for
        // the rent terms below. The value 10 is used only for an Iterable with no size.
        Collection names = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(resourceIds, 10)));
        Iterator iterator = resourceIds.iterator();
        while (iterator.hasNext()) {
            names.add(this.resourceProvider.getString(((Number)iterator.next()).intValue()));
        }
        this.unitTypeNames = new ArrayList(names);
        // Reuses the same locals for the rent terms. The four names keep the order daily, weekly,
        // monthly, yearly that rentTermIndex refers to.
        resourceIds = (Iterable)this.rentTermResourceIds;
        names = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(resourceIds, 10)));
        iterator = resourceIds.iterator();
        while (iterator.hasNext()) {
            names.add(this.resourceProvider.getString(((Number)iterator.next()).intValue()));
        }
        this.rentTermNames = new ArrayList(names);
        // Uses the same 19 feature strings as the translation map, already localized. Selected
        // entries from this list are what selectedFeatures is expected to hold.
        this.featureNames = CollectionsKt.arrayListOf(new String[]{resourceProvider.getString(R.string.brokerage_unit_feature_ac), resourceProvider.getString(R.string.brokerage_unit_feature_washer_dryer), resourceProvider.getString(R.string.brokerage_unit_feature_dishwasher), resourceProvider.getString(R.string.brokerage_unit_feature_refrigerator), resourceProvider.getString(R.string.brokerage_unit_feature_stove), resourceProvider.getString(R.string.brokerage_unit_feature_microwave), resourceProvider.getString(R.string.brokerage_unit_feature_internet), resourceProvider.getString(R.string.brokerage_unit_feature_garden), resourceProvider.getString(R.string.brokerage_unit_feature_parking), resourceProvider.getString(R.string.brokerage_unit_feature_gym), resourceProvider.getString(R.string.brokerage_unit_feature_pool), resourceProvider.getString(R.string.brokerage_unit_feature_elevator), resourceProvider.getString(R.string.brokerage_unit_feature_balcony), resourceProvider.getString(R.string.brokerage_unit_feature_storage), resourceProvider.getString(R.string.brokerage_unit_feature_furnished), resourceProvider.getString(R.string.brokerage_unit_feature_maids), resourceProvider.getString(R.string.brokerage_unit_feature_tv), resourceProvider.getString(R.string.brokerage_unit_feature_pet), resourceProvider.getString(R.string.brokerage_unit_feature_secuirty)});
        this.price = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.description = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.area = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.endDate = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.startDate = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Every error state starts as Pair(false, ""), meaning no error and no message, until its
        // validator runs.
        this.unitError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.rentUnitTypeError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.bathroomsError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.bedroomsError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.rentTermError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.priceError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.endDateError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.startDateError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.featuresError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.areaError = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new Pair(false, ""), SnapshotStateKt.structuralEqualityPolicy());
        this.validationResults = new ArrayList<>();
        // Calendar instances are created but not kept
        Calendar.getInstance();
        Calendar.getInstance();
        // The publish, featured and negotiable flags start false, and the image and attachment
        // lists start empty; no validator here checks them.
        this.isPublished = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.isFeatured = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.imageUris = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new ArrayList<>(), SnapshotStateKt.structuralEqualityPolicy());
        this.attachments = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new ArrayList<>(), SnapshotStateKt.structuralEqualityPolicy());
        this.isNegotiable = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // Null until the UI picks a property; nothing in this class sets it.
        this.selectedProperty = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Called before the property list is read from preferences; this class uses no result from
        // the call.
        this.userUtils.userPropertiesData(true);
        // Both lists are already empty here, so clearing them only matters if this loading block
        // is ever run again on the same instance.
        this.unitNames.clear();
        this.properties.clear();
        // When preferences return null, both lists stay empty and selectedUnit keeps its starting
        // value.
        List userProperties = this.preferenceHelper.getOwnerProperties();
        if (userProperties != null) {
            this.properties.addAll(userProperties);
            // With two or more properties the user must pick one, so a prompt row goes first. With
            // exactly one property there is no prompt, and the single unit is preselected below.
            if (userProperties.size() > 1) {
                // unitNames is empty at this point, so index 0 is simply the first entry.
                // validateUnit later compares selectedUnit against this same resource string.
                this.unitNames.add(0, this.resourceProvider.getString(R.string.services_select_unit));
                // A blank PropertyItem put at index 0 so that properties lines up with unitNames,
                // where the prompt row is also at index 0.
                this.properties.add(0, new PropertyItem("", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (List)null, 4094, (DefaultConstructorMarker)null));
            }

            // Unit names come after the prompt if one was added. For example, with three
            // properties the list reads prompt, then the three names, so indices 1 to 3 match
            // properties 1 to 3.
            this.unitNames.addAll((Collection)this.userUtils.getUnitNames());
            // Needs at least one entry: with several properties this is the prompt, otherwise the
            // first unit name. On an empty list get(0) throws IndexOutOfBoundsException.
            Object it = this.unitNames.get(0);
            this.selectedUnit.setValue(it);
        }
    }

    /**
     * Only checks that some text was entered. A price such as "0" or "abc" has length above zero
     * and passes.
     */
    public final void validatePrice() {
        ParcelableSnapshotMutableState priceError = this.priceError;
        // For example, price "" gives length 0, so the state becomes Pair(true, price error
        // message) and true is appended; price "250" gives Pair(false, "") and false.
        Pair error = ((CharSequence)this.price.getValue()).length() == 0 ? new Pair(true, this.resourceProvider.getString(R.string.brokerage_price_error)) : new Pair(false, "");
        priceError.setValue(error);
        // Reads back the flag just written instead of using the local variable, so the list always
        // records what the error state now shows.
        this.validationResults.add((Boolean)((Pair)this.priceError.getValue()).getFirst());
    }

    /**
     * Checks only that a start date string is present. Nothing here compares it with endDate, so
     * an end date before the start date is accepted.
     */
    public final void validateStartDate() {
        ParcelableSnapshotMutableState startDateError = this.startDateError;
        // Uses the same required-date message resource as validateEndDate, so both date fields
        // show the same text when empty.
        Pair error = ((CharSequence)this.startDate.getValue()).length() == 0 ? new Pair(true, this.resourceProvider.getString(R.string.manage_users_end_date_dialog_date_required)) : new Pair(false, "");
        startDateError.setValue(error);
        this.validationResults.add((Boolean)((Pair)this.startDateError.getValue()).getFirst());
    }

    /**
     * Same check as validateStartDate, done on the endDate text.
     */
    public final void validateEndDate() {
        ParcelableSnapshotMutableState endDateError = this.endDateError;
        Pair error = ((CharSequence)this.endDate.getValue()).length() == 0 ? new Pair(true, this.resourceProvider.getString(R.string.manage_users_end_date_dialog_date_required)) : new Pair(false, "");
        endDateError.setValue(error);
        this.validationResults.add((Boolean)((Pair)this.endDateError.getValue()).getFirst());
    }

    /**
     * Fails when no feature is chosen, so at least one feature is required. A list with a
     * duplicate entry counts as non-empty and passes.
     */
    public final void validateFeatures() {
        ParcelableSnapshotMutableState featuresError = this.featuresError;
        // The value must be an ArrayList for this cast to succeed; selectedFeatures is created
        // holding one.
        Pair error = ((ArrayList)this.selectedFeatures.getValue()).isEmpty() ? new Pair(true, this.resourceProvider.getString(R.string.brokerage_property_features_error)) : new Pair(false, "");
        featuresError.setValue(error);
        this.validationResults.add((Boolean)((Pair)this.featuresError.getValue()).getFirst());
    }

    /**
     * Fails only when bathroomsIndex is still -1, its starting value; any picked index from 0 to 9
     * passes.
     */
    public final void validateBathrooms() {
        ParcelableSnapshotMutableState bathroomsError = this.bathroomsError;
        Pair error = this.bathroomsIndex.getIntValue() == -1 ? new Pair(true, this.resourceProvider.getString(R.string.brokerage_number_error)) : new Pair(false, "");
        bathroomsError.setValue(error);
        this.validationResults.add((Boolean)((Pair)this.bathroomsError.getValue()).getFirst());
    }

    /**
     * Same -1 check as validateBathrooms, and it shows the same number error message.
     */
    public final void validateBedrooms() {
        ParcelableSnapshotMutableState bedroomsError = this.bedroomsError;
        Pair error = this.bedroomsIndex.getIntValue() == -1 ? new Pair(true, this.resourceProvider.getString(R.string.brokerage_number_error)) : new Pair(false, "");
        bedroomsError.setValue(error);
        this.validationResults.add((Boolean)((Pair)this.bedroomsError.getValue()).getFirst());
    }

    /**
     * Fails while rentTermIndex is -1, meaning none of the four rent terms has been picked.
     */
    public final void validateRentTerm() {
        ParcelableSnapshotMutableState rentTermError = this.rentTermError;
        Pair error = this.rentTermIndex.getIntValue() == -1 ? new Pair(true, this.resourceProvider.getString(R.string.brokerage_rent_term_error)) : new Pair(false, "");
        rentTermError.setValue(error);
        this.validationResults.add((Boolean)((Pair)this.rentTermError.getValue()).getFirst());
    }

    /**
     * Like validatePrice, this only checks for non-empty text, so any typed characters pass. It
     * shares the number error message with the room validators.
     */
    public final void validateArea() {
        ParcelableSnapshotMutableState areaError = this.areaError;
        // For example, area "120" has length 3 and gives Pair(false, ""); area "" gives Pair(true,
        // number error message).
        Pair error = ((CharSequence)this.area.getValue()).length() == 0 ? new Pair(true, this.resourceProvider.getString(R.string.brokerage_number_error)) : new Pair(false, "");
        areaError.setValue(error);
        this.validationResults.add((Boolean)((Pair)this.areaError.getValue()).getFirst());
    }

    /**
     * Fails while rentUnitTypeIndex is -1, meaning none of the six unit types has been picked.
     */
    public final void validateRentUnitType() {
        ParcelableSnapshotMutableState rentUnitTypeError = this.rentUnitTypeError;
        Pair error = this.rentUnitTypeIndex.getIntValue() == -1 ? new Pair(true, (Object)this.resourceProvider.getString(R.string.brokerage_rent_unit_type_error)) : new Pair((Object)false, (Object)"");
        rentUnitTypeError.setValue(error);
        this.validationResults.add((Boolean)((Pair)this.rentUnitTypeError.getValue()).getFirst());
    }

    /**
     * Fails only when the selected unit equals the prompt text added for owners with more than one
     * property; any other string, including one not in unitNames, passes.
     */
    public final void validateUnit() {
        ParcelableSnapshotMutableState unitError = this.unitError;
        // Compares localized strings. If the prompt text were ever changed while selectedUnit
        // still held the old text, the match would fail and the unit would be treated as chosen.
        Pair error = Intrinsics.areEqual(this.selectedUnit.getValue(), this.resourceProvider.getString(R.string.services_select_unit)) ? new Pair(true, this.resourceProvider.getString(R.string.manage_users_end_date_dialog_unit_required)) : new Pair(false, "");
        unitError.setValue(error);
        // Like every validator, appends to the shared list, so each pass adds one entry per
        // validator called.
        this.validationResults.add((Boolean)((Pair)this.unitError.getValue()).getFirst());
    }
}
