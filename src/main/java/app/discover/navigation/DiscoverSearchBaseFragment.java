/*
 * Provides a fragment base that gives the fragment a HiltContextWrapper around its host context
 * and injects dependencies once through a generated component. Each onAttach overload calls super,
 * then ensures the wrapper exists, then injects. Only the Activity overload also rejects a
 * reattach to a different activity. getContext returns the cached wrapper, while
 * onGetLayoutInflater wraps the inflater in a new wrapper each time.
 */
package app.discover.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garnolio.icommunity.presentation.base.BaseFragment;
import com.garnolio.icommunity.presentation.ui.discover.search.BrisavanDiscoverSearchFragment;

import com.google.common.base.Preconditions;

import contextcheck.HiltChecks;

import hiltcontext.HiltContextWrapper;
import hiltcontext.HiltUtils;

/**
 * Base for BrisavanDiscoverSearchFragment. injectOnce casts this to that type, so other subclasses
 * cannot be injected.
 */
public abstract class DiscoverSearchBaseFragment extends BaseFragment {
    /**
     * Stored once, alongside the wrapper. When true, getContext returns the wrapper even if the
     * fragment's own context is null.
     */
    public boolean contextInitialized;
    /**
     * Never cleared in this class, so the wrapper from the first attach lives across reattaches.
     */
    public HiltContextWrapper hiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.hiltContext;
        // On the first attach the wrapper is null and the check passes. After that, attaching to
        // another activity throws IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || HiltUtils.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    // Lazily wraps the host context on first use.
    private void ensureContext() {
        if (this.hiltContext == null) {
            // Goes to super.getContext() because the overridden getContext would call back into
            // ensureContext and recurse.
            this.hiltContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInitialized = HiltChecks.allowsNullContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, both conditions hold, so this returns null and no wrapper is made.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    // Injects dependencies only on the first attach.
    @Override
    public final void injectOnce() {
        if (!this.injected) {
            // The flag flips before the component call, so a failed injection is not attempted
            // again.
            this.injected = true;
            ((DiscoverSearchComponent) generatedComponent()).injectDiscoverSearchFragment((BrisavanDiscoverSearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the parent inflater on every call, rather than reusing the
        // cached field.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
