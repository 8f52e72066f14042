package com.cylalix.stream.utils

import android.content.Context
import android.content.res.Configuration
import app.player.AppPrefs
import app.settings.PrefKeys
import java.util.Locale

/**
 * The app's language: the code chosen in onboarding or the settings is saved in AppPrefs
 * (KEY_CURRENT_LANGUAGE_CODE) and applied to each screen's context as it is created, so a change
 * shows from the next start of a screen on.
 */
object LocaleManager {

    /** [context] with its resources in the language [languageCode]; an empty code keeps it as it is. */
    fun wrapWithLocale(context: Context, languageCode: String?): Context {
        // A null or empty code returns the context untouched and leaves the default locale
        // unchanged.
        if (languageCode.isNullOrEmpty()) return context
        val locale = Locale.forLanguageTag(languageCode)
        // Also changes the process default locale, so formatting with Locale.getDefault follows
        // the chosen language.
        Locale.setDefault(locale)
        // A copy, so the context's own configuration is left unchanged; the layout direction
        // mirrors screens for right-to-left languages.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    /** [context] in the saved language, or as it is when none was chosen. */
    fun wrapWithSavedLocale(context: Context?): Context? =
        context?.let { wrapWithLocale(it, AppPrefs.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE)) }
}
