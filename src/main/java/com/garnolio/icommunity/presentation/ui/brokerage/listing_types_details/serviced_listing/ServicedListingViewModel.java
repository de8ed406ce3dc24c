/*
 * Holds the state of a serviced-listing form: the chosen unit and its property, the rent term,
 * start, end and effective dates, and notes, each with its own error pair. The constructor loads
 * the owner's properties and unit names from preferences. When there is more than one property, it
 * puts a "select unit" placeholder first in both lists so the user must choose. Each validate
 * method sets its field's error pair and appends that error flag to validationResults, so the list
 * gains one flag per call, in call order.
 */
package com.garnolio.icommunity.presentation.ui.brokerage.listing_types_details.serviced_listing;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import c1.b_2;

import com.garnolio.icommunity.domain.common.PropertyItem;
import com.garnolio.icommunity.manager.local.PreferenceHelper;
import com.garnolio.icommunity.manager.local.ResourceProvider;
import com.garnolio.icommunity.manager.local.UserUtils;
import com.garnolio.icommunity.utils.Status;
import com.garnolio.marakez.R;

import d1.a_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import datetime.DateAndTimeUtils;

@HiltViewModel
public final class ServicedListingViewModel extends ViewModel {
    public final ResourceProvider resourceProvider;
    public final DateAndTimeUtils dateAndTimeUtils;
    public final ParcelableSnapshotMutableState selectedLanguage;
    public final ParcelableSnapshotMutableState<Status> status;
    /**
     * Pair of (has error or result, message), starting as (false, "").
     */
    public final ParcelableSnapshotMutableState<Pair<Boolean, String>> resultState;
    /**
     * Display names for the unit picker; when a placeholder is added it sits at index 0.
     */
    public final ArrayList<String> unitNames;
    /**
     * Property items for the picker; the placeholder PropertyItem is inserted at index 0 together
     * with the unit-name placeholder.
     */
    public final ArrayList<PropertyItem> properties;
    /**
     * Fixed rent-term labels; selectedRentTerm holds an index into this list.
     */
    public final List<String> rentTerms;
    /**
     * -1 means no term chosen yet, which validateRentTerm reports as an error.
     */
    public final ParcelableSnapshotMutableIntState selectedRentTerm;
    /**
     * Error pairs: first is whether the field is invalid, second is the message to show.
     */
    public final ParcelableSnapshotMutableState<Pair<Boolean, String>> rentTermError;
    public final ParcelableSnapshotMutableState<String> selectedUnit;
    public final ParcelableSnapshotMutableIntState selectedIndex;
    public final ParcelableSnapshotMutableState<String> startDate;
    public final ParcelableSnapshotMutableState<String> endDate;
    public final ParcelableSnapshotMutableState<String> notes;
    public final ParcelableSnapshotMutableState<String> effectiveDate;
    public final ParcelableSnapshotMutableState<Pair<Boolean, String>> unitError;
    public final ParcelableSnapshotMutableState<Pair<Boolean, String>> startDateError;
    public final ParcelableSnapshotMutableState<Pair<Boolean, String>> endDateError;
    public final ParcelableSnapshotMutableState<Pair<Boolean, String>> effectiveDateError;
    /**
     * One Boolean per validate call, true meaning that field failed.
     */
    public final ArrayList<Boolean> validationResults;
    public final ParcelableSnapshotMutableState<PropertyItem> selectedProperty;

    @Inject
    public ServicedListingViewModel(ResourceProvider resourceProvider, PreferenceHelper preferenceHelper,
                                    UserUtils userUtils, DateAndTimeUtils dateAndTimeUtils) {
        this.resourceProvider = resourceProvider;
        this.dateAndTimeUtils = dateAndTimeUtils;
        // Language is read once, at construction.
        this.selectedLanguage = b_2.K(preferenceHelper.getSelectedLanguage());
        this.status = b_2.K(Status.DEFAULT);
        this.resultState = b_2.K(new Pair(Boolean.FALSE, ""));
        this.unitNames = new ArrayList<>();
        this.properties = new ArrayList<>();
        this.rentTerms = CollectionsKt.listOf(new String[]{"Daily", "Weekly", "Monthly", "Yearly"});
        this.selectedRentTerm = a_2.q(-1);
        this.rentTermError = com.google.android.gms.internal.measurement.a_2.a(Boolean.FALSE, "");
        this.selectedUnit = b_2.K("");
        this.selectedIndex = a_2.q(0);
        this.startDate = b_2.K("");
        this.endDate = b_2.K("");
        this.notes = b_2.K("");
        this.effectiveDate = b_2.K("");
        this.unitError = com.google.android.gms.internal.measurement.a_2.a(Boolean.FALSE, "");
        this.startDateError = com.google.android.gms.internal.measurement.a_2.a(Boolean.FALSE, "");
        this.endDateError = com.google.android.gms.internal.measurement.a_2.a(Boolean.FALSE, "");
        this.effectiveDateError = com.google.android.gms.internal.measurement.a_2.a(Boolean.FALSE, "");
        this.validationResults = new ArrayList<>();
        this.selectedProperty = b_2.K(null);
        // Runs before the owner properties are read back from preferences below.
        userUtils.userPropertiesData(Boolean.TRUE);
        this.unitNames.clear();
        List<PropertyItem> ownerProperties = preferenceHelper.getOwnerProperties();
        // With no stored properties both lists stay empty and selectedUnit stays "".
        if (ownerProperties != null) {
            this.properties.addAll(ownerProperties);
            // Example: two stored properties give three entries in properties (placeholder first)
            // and a preselected "select unit" label; a single property gets no placeholder, so its
            // unit name is preselected.
            if (ownerProperties.size() > 1) {
                // Placeholder entry so the user has to pick a unit explicitly
                this.unitNames.add(0, resourceProvider.getString(R.string.services_select_unit));
                this.properties.add(0, new PropertyItem("", null, null, null, null,
                        null, null, null, null, null, null, null, 4094, null));
            }
            this.unitNames.addAll(userUtils.getUnitNames());
            // Preselects entry 0; if unitNames is empty here, get(0) throws
            // IndexOutOfBoundsException.
            this.selectedUnit.setValue(this.unitNames.get(0));
        }
    }

    /**
     * Fails only while the selection still equals the placeholder text, so any real unit name
     * passes.
     */
    public final void validateUnit() {
        Pair a = Objects.equals(this.selectedUnit.getValue(), this.resourceProvider.getString(R.string.services_select_unit)) ?
                new Pair(Boolean.TRUE, this.resourceProvider.getString(R.string.manage_users_end_date_dialog_unit_required)) :
                new Pair(Boolean.FALSE, "");
        this.unitError.setValue(a);
        this.validationResults.add(this.unitError.getValue().getFirst());
    }

    public final void validateStartDate() {
        // Only an empty string fails; a value such as " " has length 1 and passes.
        Pair a = ((CharSequence) this.startDate.getValue()).length() == 0 ?
                new Pair(Boolean.TRUE, this.resourceProvider.getString(R.string.manage_users_end_date_dialog_date_required)) :
                new Pair(Boolean.FALSE, "");
        this.startDateError.setValue(a);
        this.validationResults.add(this.startDateError.getValue().getFirst());
    }

    public final void validateEndDate() {
        Pair a = ((CharSequence) this.endDate.getValue()).length() == 0 ?
                new Pair(Boolean.TRUE, this.resourceProvider.getString(R.string.manage_users_end_date_dialog_date_required)) :
                new Pair(Boolean.FALSE, "");
        this.endDateError.setValue(a);
        this.validationResults.add(this.endDateError.getValue().getFirst());
    }

    public final void validateRentTerm() {
        // Index 0 ("Daily") is a valid choice; only -1 fails.
        Pair a = this.selectedRentTerm.getIntValue() == -1 ?
                new Pair(Boolean.TRUE, this.resourceProvider.getString(R.string.brokerage_rent_term_error)) :
                new Pair(Boolean.FALSE, "");
        this.rentTermError.setValue(a);
        this.validationResults.add(this.rentTermError.getValue().getFirst());
    }

    public final void validateEffectiveDate() {
        // Same empty-string rule as the start and end dates, with the same message.
        Pair a = ((CharSequence) this.effectiveDate.getValue()).length() == 0 ?
                new Pair(Boolean.TRUE, this.resourceProvider.getString(R.string.manage_users_end_date_dialog_date_required)) :
                new Pair(Boolean.FALSE, "");
        this.effectiveDateError.setValue(a);
        this.validationResults.add(this.effectiveDateError.getValue().getFirst());
    }

}
