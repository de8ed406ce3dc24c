/*
 * Turns an inflated view and its layout resource id into the matching generated binding object for
 * the 41 layouts of this module. A static block first fills INTERNAL_LAYOUT_ID_LOOKUP, which maps
 * each layout resource id to a small index from 1 to 41. getDataBinder reads that index, checks
 * that the root view carries the tag text expected for that layout, and then builds the one
 * binding class that belongs to it. collectDependencies adds the data binding base adapters
 * mapper, so layouts this class does not know can still be resolved through that mapper. No
 * instance state exists: every lookup table is static and is filled once, when the class is
 * loaded.
 */
package com.garnolio.icommunity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.protobuf.n0_2;

import com.garnolio.marakez.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActionItemLayoutBindingImpl;
import databinding.ActivityAuthenticationBindingImpl;
import databinding.ActivityBeachConditionsBindingImpl;
import databinding.ActivityBeachPassBindingImpl;
import databinding.ActivityBillsBindingImpl;
import databinding.ActivityBrokerageBindingImpl;
import databinding.ActivityCommuniytyInfoBindingImpl;
import databinding.ActivityComplaintsBindingImpl;
import databinding.ActivityDiscoverBindingImpl;
import databinding.ActivityGateNotificationBindingImpl;
import databinding.ActivityGatePassBindingImpl;
import databinding.ActivityHelpCenterBindingImpl;
import databinding.ActivityIdentityBadgeBindingImpl;
import databinding.ActivityImagePreviewBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityManagePropertiesBindingImpl;
import databinding.ActivityManageUsersBindingImpl;
import databinding.ActivityNotificationsBindingImpl;
import databinding.ActivityPaymentPlanBindingImpl;
import databinding.ActivityPdfPreviewBindingImpl;
import databinding.ActivityPostDetailsBindingImpl;
import databinding.ActivityProfileBindingImpl;
import databinding.ActivityPublicAreaBindingImpl;
import databinding.ActivityPublicAreaVariantBindingImpl;
import databinding.ActivityRequestsBindingImpl;
import databinding.ActivityReservationsBindingImpl;
import databinding.ActivityServicesBindingImpl;
import databinding.ActivityTap2meetBindingImpl;
import databinding.ActivityTruckPermitsBindingImpl;
import databinding.ActivityUtilitiesBindingImpl;
import databinding.ActivityValuInstallmentsBindingImpl;
import databinding.ActivityViolationsBindingImpl;
import databinding.ActivityWebViewBindingImpl;
import databinding.DialogConfirmBindingImpl;
import databinding.FragmentActionsBottomSheetBindingImpl;
import databinding.FragmentCommunitySwitchBindingImpl;
import databinding.FragmentManageUserBottomSheetBindingImpl;
import databinding.FragmentNoonPaymentBindingImpl;
import databinding.ItemActionBottomSheetBindingImpl;
import databinding.ItemCommunitySwitchBindingImpl;
import databinding.NavHeaderMainBindingImpl;

/**
 * Mapper that data binding consults when it needs a binding for a view. Every piece of state lives
 * in static fields, so any number of instances share the same lookup table, and none of the
 * methods changes that table after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> internal index used by b()
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

    public static class InnerBrLookup {
        private InnerBrLookup() {
        }

        static {
            SparseArray<String> sparseArray = new SparseArray<>(7);
            sparseArray.put(0, "_all");
            sparseArray.put(1, "clickListener");
            sparseArray.put(2, "clickListenerInterface");
            sparseArray.put(3, "item");
            sparseArray.put(4, "preferenceHelper");
            sparseArray.put(5, "userLikes");
            sparseArray.put(6, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        private InnerLayoutIdLookup() {
        }

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(41);
            hashMap.put("layout/action_item_layout_0", R.layout.action_item_layout);
            hashMap.put("layout/activity_authentication_0", R.layout.activity_authentication);
            hashMap.put("layout/activity_beach_conditions_0", R.layout.activity_beach_conditions);
            hashMap.put("layout/activity_beach_pass_0", R.layout.activity_beach_pass);
            hashMap.put("layout/activity_bills_0", R.layout.activity_bills);
            hashMap.put("layout/activity_brokerage_0", R.layout.activity_brokerage);
            hashMap.put("layout/activity_communiyty_info_0", R.layout.activity_communiyty_info);
            hashMap.put("layout/activity_complaints_0", R.layout.activity_complaints);
            hashMap.put("layout/activity_discover_0", R.layout.activity_discover);
            hashMap.put("layout/activity_gate_notification_0", R.layout.activity_gate_notification);
            hashMap.put("layout/activity_gate_pass_0", R.layout.activity_gate_pass);
            hashMap.put("layout/activity_help_center_0", R.layout.activity_help_center);
            hashMap.put("layout/activity_identity_badge_0", R.layout.activity_identity_badge);
            hashMap.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            hashMap.put("layout/activity_main_0", R.layout.activity_main);
            hashMap.put("layout/activity_manage_properties_0", R.layout.activity_manage_properties);
            hashMap.put("layout/activity_manage_users_0", R.layout.activity_manage_users);
            hashMap.put("layout/activity_notifications_0", R.layout.activity_notifications);
            hashMap.put("layout/activity_payment_plan_0", R.layout.activity_payment_plan);
            hashMap.put("layout/activity_pdf_preview_0", R.layout.activity_pdf_preview);
            hashMap.put("layout/activity_post_details_0", R.layout.activity_post_details);
            hashMap.put("layout/activity_profile_0", R.layout.activity_profile);
            hashMap.put("layout/activity_public_area_0", R.layout.activity_public_area);
            hashMap.put("layout/activity_public_area_brisavan_0", R.layout.activity_public_area_brisavan);
            hashMap.put("layout/activity_requests_0", R.layout.activity_requests);
            hashMap.put("layout/activity_reservations_0", R.layout.activity_reservations);
            hashMap.put("layout/activity_services_0", R.layout.activity_services);
            hashMap.put("layout/activity_tap2meet_0", R.layout.activity_tap2meet);
            hashMap.put("layout/activity_truck_permits_0", R.layout.activity_truck_permits);
            hashMap.put("layout/activity_utilities_0", R.layout.activity_utilities);
            hashMap.put("layout/activity_valu_installments_0", R.layout.activity_valu_installments);
            hashMap.put("layout/activity_violations_0", R.layout.activity_violations);
            hashMap.put("layout/activity_web_view_0", R.layout.activity_web_view);
            hashMap.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
            hashMap.put("layout/fragment_actions_bottom_sheet_0", R.layout.fragment_actions_bottom_sheet);
            hashMap.put("layout/fragment_community_switch_0", R.layout.fragment_community_switch);
            hashMap.put("layout/fragment_manage_user_bottom_sheet_0", R.layout.fragment_manage_user_bottom_sheet);
            hashMap.put("layout/fragment_noon_payment_0", R.layout.fragment_noon_payment);
            hashMap.put("layout/item_action_bottom_sheet_0", R.layout.item_action_bottom_sheet);
            hashMap.put("layout/item_community_switch_0", R.layout.item_community_switch);
            hashMap.put("layout/nav_header_main_0", R.layout.nav_header_main);
        }
    }

    static {
        // Each layout gets an index from 1 to 41, in alphabetical order of layout name. Index 0 is
        // never given out. That matters because SparseIntArray.get returns 0 for a key it does not
        // hold, and getDataBinder reads any result of 0 or less as "not one of this module's
        // layouts". A layout stored under 0 would therefore look unknown.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item_layout, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beach_conditions, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beach_pass, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bills, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brokerage, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communiyty_info, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gate_notification, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gate_pass, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_badge, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_properties, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_users, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_plan, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_preview, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_details, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_area, 23);
        // This layout's name ends in _brisavan, but case 24 of getDataBinder pairs it with
        // ActivityPublicAreaVariantBindingImpl. That pairing lives only in the switch, so renaming
        // either side means editing both the switch and this entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_area_brisavan, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_requests, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservations, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_services, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tap2meet, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_truck_permits, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_utilities, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valu_installments, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violations, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_actions_bottom_sheet, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_switch, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_user_bottom_sheet, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noon_payment, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_bottom_sheet, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_switch, 40);
        // Last entry. The table was created with capacity 41, which matches the 41 entries here. A
        // new layout would take index 42, and it would also need its own case in getDataBinder, or
        // its lookup would fall through to the default branch and return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, 41);
    }

    /**
     * Gives the other mappers that should be searched for layouts this class does not know. The
     * result is a new one-element list on each call, so callers may change it without affecting
     * later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The only dependency is the mapper from the androidx.databinding.library.baseAdapters
        // package. Any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP can only be resolved
        // through this mapper or through ones it lists in turn.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a view inflated from layoutId. It returns null when the layout does
     * not belong to this module. It throws when the view has no tag, or when the tag does not
     * match the layout. Otherwise it returns a new binding for the given component and view, so a
     * second call for the same view creates a second binding object.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An unknown layout id gives 0 here, because SparseIntArray.get returns that value for any
        // key it does not hold.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts return null right away, before the tag is read. The caller can then try
        // the mappers from collectDependencies. A view from some other module is never forced to
        // carry a tag of this module's form.
        if (internalId <= 0) {
            return null;
        }
        // The tag is read only after the layout id has been matched. For one of this module's
        // layouts it is required, and it must match the layout exactly.
        Object tag = view.getTag();
        // A missing tag on a known layout is treated as fatal and raises a plain RuntimeException,
        // not null. This keeps the caller from falling back silently to another mapper for a
        // layout that ought to work here.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case keeps the same order of checks: compare the tag with the expected text, throw
        // on a mismatch, and only then construct the binding. A binding class is therefore never
        // built around a view whose tag names another layout.
        switch (internalId) {
            // Index 1 stands for action_item_layout. The expected tag is "layout/" plus the layout
            // name plus "_0", and this form repeats in every case below.
            case 1:
                // The String literal is the receiver of equals, so a tag of any other type, such
                // as an Integer, simply compares as false and reaches the exception. Null cannot
                // get this far, because it was rejected above.
                if (!"layout/action_item_layout_0".equals(tag)) {
                    // The message names the layout and passes the received tag to n0_2.c together
                    // with the fixed text. The wrong value therefore shows up next to the layout
                    // it was checked against.
                    throw new IllegalArgumentException(n0_2.c("The tag for action_item_layout is invalid. Received: ", tag));
                }
                // The component given by the caller goes to the constructor unchanged, together
                // with the tagged root view.
                return new ActionItemLayoutBindingImpl(dataBindingComponent, view);
            case 2:
                if (!"layout/activity_authentication_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_authentication is invalid. Received: ", tag));
                }
                return new ActivityAuthenticationBindingImpl(dataBindingComponent, view);
            case 3:
                if (!"layout/activity_beach_conditions_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_beach_conditions is invalid. Received: ", tag));
                }
                return new ActivityBeachConditionsBindingImpl(dataBindingComponent, view);
            case 4:
                if (!"layout/activity_beach_pass_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_beach_pass is invalid. Received: ", tag));
                }
                return new ActivityBeachPassBindingImpl(dataBindingComponent, view);
            case 5:
                if (!"layout/activity_bills_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_bills is invalid. Received: ", tag));
                }
                return new ActivityBillsBindingImpl(dataBindingComponent, view);
            case 6:
                if (!"layout/activity_brokerage_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_brokerage is invalid. Received: ", tag));
                }
                return new ActivityBrokerageBindingImpl(dataBindingComponent, view);
            case 7:
                // The tag text and the binding class both follow the layout's spelling exactly as
                // it is written. Any change to that spelling must reach the lookup key, this
                // literal and the class name together.
                if (!"layout/activity_communiyty_info_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_communiyty_info is invalid. Received: ", tag));
                }
                return new ActivityCommuniytyInfoBindingImpl(dataBindingComponent, view);
            case 8:
                if (!"layout/activity_complaints_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_complaints is invalid. Received: ", tag));
                }
                return new ActivityComplaintsBindingImpl(dataBindingComponent, view);
            case 9:
                if (!"layout/activity_discover_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_discover is invalid. Received: ", tag));
                }
                return new ActivityDiscoverBindingImpl(dataBindingComponent, view);
            case 10:
                if (!"layout/activity_gate_notification_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_gate_notification is invalid. Received: ", tag));
                }
                return new ActivityGateNotificationBindingImpl(dataBindingComponent, view);
            case 11:
                if (!"layout/activity_gate_pass_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_gate_pass is invalid. Received: ", tag));
                }
                return new ActivityGatePassBindingImpl(dataBindingComponent, view);
            case 12:
                if (!"layout/activity_help_center_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_help_center is invalid. Received: ", tag));
                }
                return new ActivityHelpCenterBindingImpl(dataBindingComponent, view);
            case 13:
                if (!"layout/activity_identity_badge_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_identity_badge is invalid. Received: ", tag));
                }
                return new ActivityIdentityBadgeBindingImpl(dataBindingComponent, view);
            case 14:
                if (!"layout/activity_image_preview_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_image_preview is invalid. Received: ", tag));
                }
                return new ActivityImagePreviewBindingImpl(dataBindingComponent, view);
            // Worked trace: a view inflated from R.layout.activity_main gives index 15 from the
            // lookup. With the tag "layout/activity_main_0" it lands here and yields an
            // ActivityMainBindingImpl. With a tag such as "layout/activity_profile_0" it throws
            // instead, even though that text is valid for index 22.
            case 15:
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_main is invalid. Received: ", tag));
                }
                return new ActivityMainBindingImpl(dataBindingComponent, view);
            case 16:
                if (!"layout/activity_manage_properties_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_manage_properties is invalid. Received: ", tag));
                }
                return new ActivityManagePropertiesBindingImpl(dataBindingComponent, view);
            case 17:
                if (!"layout/activity_manage_users_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_manage_users is invalid. Received: ", tag));
                }
                return new ActivityManageUsersBindingImpl(dataBindingComponent, view);
            case 18:
                if (!"layout/activity_notifications_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_notifications is invalid. Received: ", tag));
                }
                return new ActivityNotificationsBindingImpl(dataBindingComponent, view);
            case 19:
                if (!"layout/activity_payment_plan_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_payment_plan is invalid. Received: ", tag));
                }
                return new ActivityPaymentPlanBindingImpl(dataBindingComponent, view);
            case 20:
                if (!"layout/activity_pdf_preview_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_pdf_preview is invalid. Received: ", tag));
                }
                return new ActivityPdfPreviewBindingImpl(dataBindingComponent, view);
            case 21:
                if (!"layout/activity_post_details_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_post_details is invalid. Received: ", tag));
                }
                return new ActivityPostDetailsBindingImpl(dataBindingComponent, view);
            case 22:
                if (!"layout/activity_profile_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_profile is invalid. Received: ", tag));
                }
                return new ActivityProfileBindingImpl(dataBindingComponent, view);
            case 23:
                if (!"layout/activity_public_area_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_public_area is invalid. Received: ", tag));
                }
                return new ActivityPublicAreaBindingImpl(dataBindingComponent, view);
            // Index 24 is the one case where the binding class name does not follow the layout
            // name.
            case 24:
                // The check still uses the layout's own name. A view whose tag reads
                // "layout/activity_public_area_0" is rejected here, even though that text is
                // accepted under index 23.
                if (!"layout/activity_public_area_brisavan_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_public_area_brisavan is invalid. Received: ", tag));
                }
                // A layout named activity_public_area_brisavan produces an
                // ActivityPublicAreaVariantBindingImpl.
                return new ActivityPublicAreaVariantBindingImpl(dataBindingComponent, view);
            case 25:
                if (!"layout/activity_requests_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_requests is invalid. Received: ", tag));
                }
                return new ActivityRequestsBindingImpl(dataBindingComponent, view);
            case 26:
                if (!"layout/activity_reservations_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_reservations is invalid. Received: ", tag));
                }
                return new ActivityReservationsBindingImpl(dataBindingComponent, view);
            case 27:
                if (!"layout/activity_services_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_services is invalid. Received: ", tag));
                }
                return new ActivityServicesBindingImpl(dataBindingComponent, view);
            case 28:
                if (!"layout/activity_tap2meet_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_tap2meet is invalid. Received: ", tag));
                }
                return new ActivityTap2meetBindingImpl(dataBindingComponent, view);
            case 29:
                if (!"layout/activity_truck_permits_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_truck_permits is invalid. Received: ", tag));
                }
                return new ActivityTruckPermitsBindingImpl(dataBindingComponent, view);
            case 30:
                if (!"layout/activity_utilities_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_utilities is invalid. Received: ", tag));
                }
                return new ActivityUtilitiesBindingImpl(dataBindingComponent, view);
            case 31:
                if (!"layout/activity_valu_installments_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_valu_installments is invalid. Received: ", tag));
                }
                return new ActivityValuInstallmentsBindingImpl(dataBindingComponent, view);
            case 32:
                if (!"layout/activity_violations_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_violations is invalid. Received: ", tag));
                }
                return new ActivityViolationsBindingImpl(dataBindingComponent, view);
            case 33:
                if (!"layout/activity_web_view_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for activity_web_view is invalid. Received: ", tag));
                }
                return new ActivityWebViewBindingImpl(dataBindingComponent, view);
            // From here on the cases cover dialog, fragment, item and navigation header layouts.
            // The switch handles them exactly like the activity layouts above, with the same tag
            // form and the same failure behaviour.
            case 34:
                if (!"layout/dialog_confirm_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for dialog_confirm is invalid. Received: ", tag));
                }
                return new DialogConfirmBindingImpl(dataBindingComponent, view);
            case 35:
                if (!"layout/fragment_actions_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for fragment_actions_bottom_sheet is invalid. Received: ", tag));
                }
                return new FragmentActionsBottomSheetBindingImpl(dataBindingComponent, view);
            case 36:
                if (!"layout/fragment_community_switch_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for fragment_community_switch is invalid. Received: ", tag));
                }
                return new FragmentCommunitySwitchBindingImpl(dataBindingComponent, view);
            case 37:
                if (!"layout/fragment_manage_user_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for fragment_manage_user_bottom_sheet is invalid. Received: ", tag));
                }
                return new FragmentManageUserBottomSheetBindingImpl(dataBindingComponent, view);
            // Index 38 is fragment_noon_payment. Like every other case, it builds the binding only
            // when the tag is "layout/fragment_noon_payment_0".
            case 38:
                if (!"layout/fragment_noon_payment_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for fragment_noon_payment is invalid. Received: ", tag));
                }
                return new FragmentNoonPaymentBindingImpl(dataBindingComponent, view);
            case 39:
                if (!"layout/item_action_bottom_sheet_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for item_action_bottom_sheet is invalid. Received: ", tag));
                }
                return new ItemActionBottomSheetBindingImpl(dataBindingComponent, view);
            case 40:
                if (!"layout/item_community_switch_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for item_community_switch is invalid. Received: ", tag));
                }
                return new ItemCommunitySwitchBindingImpl(dataBindingComponent, view);
            // Index 41 is the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP, so this is the
            // last case any stored entry can reach.
            case 41:
                if (!"layout/nav_header_main_0".equals(tag)) {
                    throw new IllegalArgumentException(n0_2.c("The tag for nav_header_main is invalid. Received: ", tag));
                }
                return new NavHeaderMainBindingImpl(dataBindingComponent, view);
            // Every index from 1 to 41 has its own case above, so this branch runs only if the
            // lookup holds an index with no matching case. It then returns null, just as it would
            // for an unknown layout.
            default:
                return null;
        }
    }
}
