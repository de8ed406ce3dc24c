/*
 * Loads owner units from prefs into the manual and serviced listing view models, then checks their
 * unit lists, translation tables and validators. validationResults collects one flag per validator
 * call in order. A true flag marks an error, so the tests clear the list between rounds and
 * compare either the whole list or whether any true or false remains. Each view model reads prefs
 * when created, so a new one is built after every prefs change.
 */
package com.garnolio.icommunity.presentation.ui.brokerage.listing_types_details.manual_listing;

import static com.garnolio.icommunity.AppTestSupport.*;
import static org.junit.Assert.*;
import com.garnolio.icommunity.manager.local.ResourceProvider;
import com.garnolio.icommunity.presentation.ui.brokerage.listing_types_details.serviced_listing.ServicedListingViewModel;
import com.garnolio.marakez.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManualListingViewModelTest {
    @Test
    public void loadsOwnerUnitsWithPlaceholderOnlyForSeveral() {
        // With two units the names start with the select-unit placeholder, and properties gets an
        // entry with an empty unit id at index 0 to line up with it.
        prefs().setOwnerProperties(units(2));
        var vm = viewModel(ManualListingViewModel.class);
        var placeholder = str(R.string.services_select_unit);
        assertEquals(List.of(placeholder, "A-101", "B-202"), vm.unitNames);
        assertEquals("", vm.properties.get(0).getUnitId());
        assertEquals(placeholder, vm.selectedUnit.getValue());

        // With a single unit there is no placeholder, only the unit itself.
        prefs().setOwnerProperties(units(1));
        var single = viewModel(ManualListingViewModel.class);
        assertEquals(List.of("A-101"), single.unitNames);

        assertEquals(str(R.string.brokerage_unit_type_villa), vm.unitTypeNames.get(3));
        // featureTranslations is keyed by the English text and maps it to the localized string.
        var english = app().get(ResourceProvider.class).getEnglishString(R.string.brokerage_unit_feature_pool);
        assertEquals(str(R.string.brokerage_unit_feature_pool), vm.featureTranslations.get(english));
    }

    @Test
    public void validateMethodsFlagEmptyAndUnpickedFields() {
        prefs().setOwnerProperties(units(2));
        var vm = viewModel(ManualListingViewModel.class);
        validateAll(vm);
        // Every validator flags an error in the empty round, so no false flag appears.
        assertFalse(vm.validationResults.contains(false));
        assertEquals(str(R.string.brokerage_rent_unit_type_error), msg(vm.rentUnitTypeError));

        vm.selectedUnit.setValue("A-101");
        vm.price.setValue("9000");
        vm.startDate.setValue("01/01/2026");
        vm.endDate.setValue("01/02/2026");
        vm.area.setValue("120");
        vm.selectedFeatures.setValue(new ArrayList<>(List.of("Pool")));
        vm.bathroomsIndex.setIntValue(0);
        vm.bedroomsIndex.setIntValue(1);
        vm.rentTermIndex.setIntValue(2);
        vm.rentUnitTypeIndex.setIntValue(0);
        // Without clearing, the true flags from the first round would stay and contains(true)
        // would fail.
        vm.validationResults.clear();
        validateAll(vm);
        assertFalse(vm.validationResults.contains(true));
    }

    @Test
    public void servicedListingLoadsUnitsTheSameWayAndValidates() {
        prefs().setOwnerProperties(units(2));
        var vm = viewModel(ServicedListingViewModel.class);
        assertEquals(List.of(str(R.string.services_select_unit), "A-101", "B-202"), vm.unitNames);
        validateAll(vm);
        // Five validators in call order, each flagging its empty or unpicked field.
        assertEquals(List.of(true, true, true, true, true), vm.validationResults);

        vm.selectedUnit.setValue("B-202");
        vm.startDate.setValue("01/01/2026");
        vm.endDate.setValue("01/03/2026");
        vm.effectiveDate.setValue("01/01/2026");
        // Picking rent term 1 along with the unit and dates clears all five errors.
        vm.selectedRentTerm.setIntValue(1);
        vm.validationResults.clear();
        validateAll(vm);
        assertEquals(List.of(false, false, false, false, false), vm.validationResults);
    }

    /**
     * Java picks the overload from vm's static type: five validators here, ten for the manual
     * listing.
     */
    private static void validateAll(ServicedListingViewModel vm) {
        vm.validateUnit();
        vm.validateStartDate();
        vm.validateEndDate();
        vm.validateRentTerm();
        vm.validateEffectiveDate();
    }

    private static void validateAll(ManualListingViewModel vm) {
        vm.validatePrice();
        vm.validateStartDate();
        vm.validateEndDate();
        vm.validateFeatures();
        vm.validateBathrooms();
        vm.validateBedrooms();
        vm.validateRentTerm();
        vm.validateArea();
        vm.validateRentUnitType();
        vm.validateUnit();
    }
}
