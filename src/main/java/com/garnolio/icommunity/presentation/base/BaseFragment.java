/*
 * Fragments reach the app's component through generatedComponent. Once viewModelFactory is
 * assigned, their view models are built by that factory.
 */
package com.garnolio.icommunity.presentation.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnolio.icommunity.App;
import com.garnolio.icommunity.AppComponent;

/**
 * Base of the injected fragments: the app's component injects them on attach (injectOnce), and
 * their view models come from the factory it sets.
 */
public abstract class BaseFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;

    public abstract void injectOnce();

    /** The app's component, from the host activity's Application. */
    public final Object generatedComponent() {
        // requireActivity throws IllegalStateException before attach or after detach.
        return App.get(requireActivity()).get(AppComponent.class);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // While viewModelFactory is null, the Fragment's own default factory is used.
        return viewModelFactory != null ? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }
}
