/*
 * Delivers each value set once to every current observer. It wraps each observer with its own
 * pending flag, which setValue raises and the first delivery clears. A wrapper created after a set
 * starts with its flag down, so a new observer never gets the stored value replayed.
 */
package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A LiveData that delivers each value once to every observer, and never replays an old one. */
open class LiveEvent<T> : MutableLiveData<T>() {
    /**
     * Needed so setValue can raise every wrapper's flag and removeObserver can map an observer to
     * its wrapper.
     */
    private val wrappers = mutableListOf<Wrapper<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = Wrapper(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = Wrapper(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Matches either the wrapper itself or the observer it wraps. An observer that was never
        // wrapped is passed straight to the superclass.
        val wrapper = wrappers.firstOrNull { it === observer || it.observer === observer }
        if (wrapper != null) {
            wrappers.remove(wrapper)
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T?) {
        // Raised before the superclass dispatches, so every wrapper that is active right now
        // delivers this value.
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class Wrapper<V>(val observer: Observer<V>) : Observer<V> {
        var pending = false

        override fun onChanged(value: V) {
            // Redelivery of the same value, such as when an owner becomes active again, finds the
            // flag down and is dropped.
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
