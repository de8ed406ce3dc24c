/*
 * Reads strings through the app context, plus an English copy of the resources that is built once,
 * on first use.
 */
package com.garnolio.icommunity.manager.local;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Resolves app resources in the current language, or in English where the code needs fixed keys. */
public class ResourceProvider {
    private final Context context;
    private Context englishContext;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getEnglishString(int resId) {
        if (englishContext == null) {
            // The configuration is copied so that changing its locale leaves the app's own
            // resources untouched.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.ENGLISH);
            englishContext = context.createConfigurationContext(configuration);
        }
        return englishContext.getString(resId);
    }

    /**
     * String arrays always come in the current language; there is no English variant.
     */
    public String[] getStringArray(int resId) {
        return context.getResources().getStringArray(resId);
    }
}
