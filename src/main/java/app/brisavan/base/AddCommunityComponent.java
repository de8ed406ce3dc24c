/*
 * The add-community base fragment casts its component to this interface; implementing it is how
 * that fragment gets its view model factory.
 */
package app.brisavan.base;

import com.garnolio.icommunity.presentation.ui.authentication.add_community_brisavan.AddCommunityBrisavanFragment;

/** AddCommunityBaseFragment casts its generated component to this type to inject AddCommunityBrisavanFragment. */
public interface AddCommunityComponent {
    void injectAddCommunityFragment(AddCommunityBrisavanFragment fragment);
}
