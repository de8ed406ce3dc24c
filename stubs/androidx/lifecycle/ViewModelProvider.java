// Stand-in for androidx.lifecycle: gets or creates a view model in a store through a factory.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, SavedStateHandle handle) {
            return create(modelClass);
        }
    }

    /** Creates view models through their no-argument constructor. */
    public static class NewInstanceFactory implements Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final SavedStateHandle handle;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(), owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new NewInstanceFactory(), null);
    }

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this(store, factory, null);
    }

    public ViewModelProvider(ViewModelStore store, Factory factory, SavedStateHandle handle) {
        this.store = store;
        this.factory = factory;
        this.handle = handle;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // The key uses getName, so local and anonymous classes get a key and a view model here;
        // the library keys by canonical name and throws IllegalArgumentException for such classes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) return modelClass.cast(existing);
        T vm = factory.create(modelClass, handle != null ? handle : new SavedStateHandle());
        store.put(key, vm);
        return vm;
    }
}
