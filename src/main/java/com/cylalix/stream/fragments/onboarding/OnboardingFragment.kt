/*
 * Customises a step-by-step onboarding screen built on OnboardingSupportFragment. Setup in
 * onCreate fixes the start-button label and the arrow colour. The view-factory overrides supply a
 * blank background and no title or logo view. Finishing the flow reports success to the host
 * activity and closes it.
 */
package com.cylalix.stream.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.cylalix.stream.R

class OnboardingFragment : OnboardingSupportFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These calls run right after the base onCreate, when the fragment is already attached, so
        // requireActivity does not throw here.
        setStartButtonText("Explore App")
        setArrowColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    /**
     * Every page index gets the same empty title.
     */
    override fun getPageTitle(pageIndex: Int): String {
        return ""
    }

    override fun onPageChanged(newPage: Int, previousPage: Int) {
        super.onPageChanged(newPage, previousPage)
    }

    /**
     * The declared return type is Void?, so null is the only possible result, and no title view is
     * ever supplied.
     */
    override fun createTitleView(inflater: LayoutInflater?, group: ViewGroup?): Void? {
        return null
    }

    /**
     * A bare view with no content stands in as the background.
     */
    override fun createBackgroundView(inflater: LayoutInflater?, group: ViewGroup?): View {
        return View(activity)
    }

    override fun createLogoView(
        inflater: LayoutInflater?,
        group: ViewGroup?,
        agreementText: CharSequence?
    ): View? {
        // The logo image is built, but no logo view is handed back
        val textView = ImageView(requireActivity())
        textView.setImageResource(R.drawable.logo_wide)
        return null
    }

    /**
     * The base finishing logic runs first. The host then receives RESULT_OK, so a caller that
     * started it for a result sees success, and the activity closes.
     */
    override fun onFinishFragment() {
        super.onFinishFragment()
        requireActivity().setResult(android.app.Activity.RESULT_OK)
        requireActivity().finish()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: String): OnboardingFragment {
            val fragment = OnboardingFragment()
            val bundle = Bundle()
            bundle.putString(ARG_PARAM1, param1)
            bundle.putString(ARG_PARAM2, param2)
            // Values placed in the fragment's arguments bundle are kept when the system recreates
            // the fragment.
            fragment.arguments = bundle
            return fragment
        }
    }
}
