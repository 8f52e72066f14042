package com.cylalix.stream.activities

import android.app.Activity
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.activities.Screens.click
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first-start pages: each choice is saved (consent declined here), and the end reports RESULT_OK to the splash. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
    }

    @Test
    fun onboardingSavesItsChoicesAndEndsWithResultOk() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        for (text in listOf("TV", "OK", "French", "OK", "Cancel", "Explore App")) click(activity, text)
        assertEquals("TV", AppPrefs.getString(PrefKeys.KEY_DEVICE_TYPE))
        assertEquals("fr", AppPrefs.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE))
        assertTrue(AppPrefs.getBoolean(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE))
        assertEquals(false, AppPrefs.getBoolean(PrefKeys.KEY_USER_CONSENT, true))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
