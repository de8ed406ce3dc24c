/*
 * Describes a navigation action that carries one BusinessListingData under the key
 * "businessListingData", paired with a fixed action id. The constructor rejects null, and toBundle
 * stores the value as Parcelable or Serializable depending on its class. equals, hashCode and
 * toString all read the value through getBusinessListingData.
 */
package app.discover.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import app.brisavan.base.ComposeHelpers;

import com.garnolio.icommunity.domain.discover.BusinessListingData;
import com.garnolio.marakez.R;

import java.io.Serializable;
import java.util.HashMap;

import directions.NavDirections;

public final class NavigateToBusinessDetailsArgs implements NavDirections {
    /**
     * The argument map is keyed by argument name, and the constructor puts the listing under
     * "businessListingData".
     */
    public final HashMap arguments;

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // If the key is absent, the bundle comes back empty.
        if (hashMap.containsKey("businessListingData")) {
            BusinessListingData businessListingData = (BusinessListingData) hashMap.get("businessListingData");
            // The Parcelable test is made on the class, not the instance, so the branch is fixed
            // for the type. A null value also goes to putParcelable.
            if (Parcelable.class.isAssignableFrom(BusinessListingData.class) || businessListingData == null) {
                bundle.putParcelable("businessListingData", (Parcelable) Parcelable.class.cast(businessListingData));
            } else {
                // A type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException instead of producing a bundle.
                if (!Serializable.class.isAssignableFrom(BusinessListingData.class)) {
                    throw new UnsupportedOperationException(BusinessListingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("businessListingData", (Serializable) Serializable.class.cast(businessListingData));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.navigateToBusinessDetailsFragment;
    }

    public final BusinessListingData getBusinessListingData() {
        // Returns null if the key is absent, so callers cannot tell a missing key from a stored
        // null.
        return (BusinessListingData) this.arguments.get("businessListingData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal.
        if (obj != null && NavigateToBusinessDetailsArgs.class == obj.getClass()) {
            NavigateToBusinessDetailsArgs navigateToBusinessDetailsArgs = (NavigateToBusinessDetailsArgs) obj;
            HashMap hashMap = this.arguments;
            boolean containsKey = hashMap.containsKey("businessListingData");
            HashMap hashMap2 = navigateToBusinessDetailsArgs.arguments;
            // Objects differ when only one has the key, even if both getters would return null.
            if (containsKey != hashMap2.containsKey("businessListingData")) {
                return false;
            }
            return getBusinessListingData() == null ? navigateToBusinessDetailsArgs.getBusinessListingData() == null : getBusinessListingData().equals(navigateToBusinessDetailsArgs.getBusinessListingData());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives (h + 31) * 31 + actionId, where h is the listing's hash, or 0 when there is none.
        // With no listing this is 961 plus the action id.
        return ComposeHelpers.mixHashes(getBusinessListingData() != null ? getBusinessListingData().hashCode() : 0, 31, 31, R.id.navigateToBusinessDetailsFragment);
    }

    @Override
    public final String toString() {
        return "NavigateToBusinessDetailsFragment(actionId=" + R.id.navigateToBusinessDetailsFragment + "){businessListingData=" + getBusinessListingData() + "}";
    }

    public NavigateToBusinessDetailsArgs(BusinessListingData businessListingData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null listing throws IllegalArgumentException, so a new instance always starts with the
        // key set.
        if (businessListingData != null) {
            hashMap.put("businessListingData", businessListingData);
            return;
        }
        throw new IllegalArgumentException("Argument \"businessListingData\" is marked as non-null but was passed a null value.");
    }
}
