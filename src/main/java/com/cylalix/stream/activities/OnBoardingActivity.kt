package com.cylalix.stream.activities

import android.os.Bundle
import android.view.View
import app.databinding.ActivityOnBoardingBinding
import com.cylalix.stream.fragments.onboarding.OnboardingFragment
import ui.base.BaseActivity

/** Hosts the first-start onboarding (OnboardingFragment); it ends with RESULT_OK for SplashActivity. */
class OnBoardingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        // The layout's container has no id of its own; the fragment is placed by one.
        if (binding.fragmentContainer.id == View.NO_ID) binding.fragmentContainer.id = View.generateViewId()
        // The container has its id before the view is attached, and the fragment below is placed
        // by that id.
        attachView(binding.root)
        if (savedInstanceState == null) replaceFragment(OnboardingFragment(), binding.fragmentContainer.id)
    }
}
