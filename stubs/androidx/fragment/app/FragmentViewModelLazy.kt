// Stand-in for androidx.fragment.app (fragment-ktx): `by viewModels()` on a fragment, with its arguments as saved state.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultSavedStateHandle).get(VM::class.java)
}
