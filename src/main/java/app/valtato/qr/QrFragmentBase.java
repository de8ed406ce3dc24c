/*
 * Provides a fragment base that wraps the host context in a HiltContextWrapper and injects the
 * fragment once through QrFragmentComponent. Both attach overloads call super, then create the
 * wrapper if needed, then inject. The Activity overload also refuses a reattach to a different
 * activity.
 */
package app.valtato.qr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garnolio.icommunity.presentation.base.BaseFragment;
import com.garnolio.icommunity.presentation.ui.beach_pass.qr.QrFragment;

import com.google.common.base.Preconditions;

import contextcheck.HiltChecks;

import hiltcontext.HiltContextWrapper;
import hiltcontext.HiltUtils;

/**
 * injectOnce casts this to QrFragment, so any other subclass fails with ClassCastException on
 * attach.
 */
public abstract class QrFragmentBase extends BaseFragment {
    /**
     * When true, getContext returns the wrapper even after the fragment's own context is null.
     */
    public boolean contextInitialized;
    public HiltContextWrapper hiltContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.hiltContext;
        // Skipped on the first attach, when there is no wrapper yet. Later, a different activity
        // throws IllegalStateException.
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
            // Uses super.getContext(), because the overridden getContext calls this method and
            // would recurse.
            this.hiltContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInitialized = HiltChecks.allowsNullContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, without building a wrapper.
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
            // Set before the component call, so an injection that throws is never retried.
            this.injected = true;
            ((QrFragmentComponent) generatedComponent()).attachQrFragment((QrFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Creates a new wrapper per call instead of using the cached one.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
