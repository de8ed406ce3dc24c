/*
 * Acts as a small dependency container and as the view model factory. onCreate seeds the graph
 * with the application and the two preference-based services. get() returns the cached instance of
 * a type, or builds one through its @Inject constructor and resolves each parameter recursively
 * through get(). create() builds view models the same way but does not cache them. ApiService is
 * the only type built by hand, through Retrofit, and every graph entry is one shared instance
 * guarded by the graph's lock.
 */
package com.garnolio.icommunity

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.network.ApiService
import com.garnolio.marakez.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Constructor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The application: holds the object graph (one instance of each service, built on first use) and
 * is the default view model factory, building each view model from its @Inject constructor.
 */
class App : Application(), ViewModelProvider.Factory {
    /**
     * Keyed by the exact class requested, so an instance registered under a supertype is not found
     * through a subtype, or the reverse.
     */
    private val graph = HashMap<Class<*>, Any>()

    override fun onCreate() {
        super.onCreate()
        // Registered before anything is built, so @Inject constructors that take Context or
        // Application, such as AppComponent's, receive this instance.
        provide(Context::class.java, this)
        provide(Application::class.java, this)
        provide(PreferenceHelper::class.java, PreferenceHelper(getSharedPreferences(PreferenceHelper.PREFS_NAME, MODE_PRIVATE)))
        provide(ResourceProvider::class.java, ResourceProvider(this))
    }

    fun <T : Any> provide(type: Class<T>, instance: T) {
        // Replaces any instance already held for the type; objects built earlier keep the instance
        // they were given.
        synchronized(graph) { graph[type] = instance }
    }

    /** The graph's instance of [type], building it (and what it needs) on first request. */
    fun <T> get(type: Class<T>): T = synchronized(graph) {
        // The lock is held across build(), so two threads cannot build the same type twice; the
        // lock is reentrant, so the nested get() calls for parameters do not deadlock.
        @Suppress("UNCHECKED_CAST")
        graph[type] as T? ?: build(type).also { graph[type] = it as Any }
    }

    private fun <T> build(type: Class<T>): T {
        // ApiService is an interface with no constructor, so Retrofit makes it; it is then cached
        // like any other type, so the base URL setting is read only on the first request in a
        // process.
        if (type == ApiService::class.java) return type.cast(createApiService())
        val constructor = injectConstructor(type)
            ?: throw IllegalArgumentException("No @Inject constructor or provided instance for ${type.name}")
        // Parameters are resolved by raw class, so two parameters of the same type receive the
        // same instance.
        return constructor.newInstance(*constructor.parameterTypes.map { get(it) }.toTypedArray())
    }

    /** Retrofit on the base URL setting ("app_settings"/"base_url"), read when first needed. */
    private fun createApiService(): ApiService {
        // A saved override takes precedence; otherwise the built-in string resource is used.
        val baseUrl = getSharedPreferences(SETTINGS, MODE_PRIVATE)
            .getString(KEY_BASE_URL, null) ?: getString(R.string.base_url)
        // Connecting gives up after 10 seconds and reading after 20; a timeout is thrown as an
        // exception, which apiFlow turns into FAILED.
        val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()
        // Retrofit rejects a base URL without a trailing slash, so one is added: a value ending in
        // "v1" becomes "v1/".
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Without creation extras the view model gets a fresh, empty SavedStateHandle, so nothing
     * saved earlier reaches it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, SavedStateHandle())

    override fun <T : ViewModel> create(modelClass: Class<T>, handle: SavedStateHandle): T {
        // A view model without an @Inject constructor is built through its no-argument
        // constructor, which must exist.
        val constructor = injectConstructor(modelClass)
            ?: return modelClass.getDeclaredConstructor().newInstance()
        // SavedStateHandle comes from the caller rather than the graph, so each view model gets
        // its own; every other parameter is a shared graph instance.
        val args = constructor.parameterTypes.map { if (it == SavedStateHandle::class.java) handle else get(it) }
        return constructor.newInstance(*args.toTypedArray())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> injectConstructor(type: Class<T>): Constructor<T>? =
        type.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) } as Constructor<T>?

    companion object {
        const val SETTINGS = "app_settings"
        const val KEY_BASE_URL = "base_url"

        // Lets Java call App.get(context); a ClassCastException is thrown if the application class
        // is not App.
        @JvmStatic
        fun get(context: Context): App = context.applicationContext as App
    }
}
