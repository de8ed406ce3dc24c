// Stand-in for androidx.fragment.app: a fragment that its FragmentManager attaches, creates, gives a view and runs through the host's lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    int state = INITIALIZING;
    FragmentActivity host;
    FragmentManager fragmentManager;
    int containerId;
    private Bundle arguments;
    View view;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewLifecycleOwner viewLifecycleOwner;
    private ViewModelStore viewModelStore = new ViewModelStore();

    public Fragment() {
    }

    // Lifecycle callbacks for subclasses.

    public void onAttach(Context context) {
        Activity activity = host;
        if (activity != null) onAttach(activity);
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The inflater views of this fragment are inflated with: the host's, cloned on the host. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (host == null) throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        return host.getLayoutInflater().cloneInContext(host);
    }

    // Host and state.

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public void setArguments(Bundle args) {
        // The library refuses only once the fragment's state is saved; here any attached fragment
        // refuses.
        if (state > INITIALIZING) throw new IllegalStateException("Fragment already added and state has been saved");
        this.arguments = args;
    }

    public final View requireView() {
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (fragmentManager == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The library builds a SavedStateViewModelFactory from the fragment and its arguments
        // instead.
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    /** View models of this fragment get its arguments as their saved state. */
    public SavedStateHandle getDefaultSavedStateHandle() {
        return SavedStateHandle.fromBundle(arguments);
    }

    // Moves driven by the FragmentManager.

    void performAttach(FragmentActivity activity, FragmentManager manager) {
        host = activity;
        fragmentManager = manager;
        onAttach((Context) activity);
        state = ATTACHED;
    }

    void performCreate() {
        // Always null here; the library passes the saved state when restoring.
        onCreate(null);
        state = CREATED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(ViewGroup container) {
        viewLifecycleOwner = new ViewLifecycleOwner();
        // No onViewCreated follows, unlike the library, which calls it once the view exists.
        view = onCreateView(onGetLayoutInflater(null), container, null);
        if (view != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (container != null && view.getParent() == null) container.addView(view);
        } else {
            viewLifecycleOwner = null;
        }
        state = VIEW_CREATED;
    }

    void performStart() {
        // No onStart, onResume, onPause, onStop or onDestroy callback runs here; the library calls
        // each in its step.
        state = STARTED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    void performResume() {
        state = RESUMED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    void performPause() {
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
    }

    void performStop() {
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = VIEW_CREATED;
    }

    void performDestroyView() {
        // onDestroyView is never called here, unlike the library.
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        viewLifecycleOwner = null;
        state = CREATED;
    }

    void performDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Cleared on every destroy; the library keeps the store across configuration changes.
        viewModelStore.clear();
        state = ATTACHED;
    }

    void performDetach() {
        // onDetach is not called; the library calls it before clearing the host.
        host = null;
        fragmentManager = null;
        state = INITIALIZING;
        lifecycle = new LifecycleRegistry(this);
        viewModelStore = new ViewModelStore();
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
