/*
 * The discover-search base fragment casts its component to this interface; implementing it is how
 * that fragment gets its view model factory.
 */
package app.discover.navigation;

import com.garnolio.icommunity.presentation.ui.discover.search.BrisavanDiscoverSearchFragment;

/** DiscoverSearchBaseFragment casts its generated component to this type to inject BrisavanDiscoverSearchFragment. */
public interface DiscoverSearchComponent {
    void injectDiscoverSearchFragment(BrisavanDiscoverSearchFragment fragment);
}
