/*
 * startTest makes a new SpeedTester on the connection's domainUrl and posts showSpeed on the main
 * handler, which keeps reposting itself while the test runs. Start stays disabled until showSpeed
 * sees the tester finished. onDestroyView removes pending runs so none touches the view
 * afterwards.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SpeedTestFragmentBinding
import app.speedtest.SpeedTester
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.utils_base.BaseFragment
import download.FocusAnimator
import java.util.Locale

/**
 * Speed test panel: start runs a SpeedTester against the current connection's server and shows
 * its speed as it goes, then the result once the test has finished.
 */
class Setting_SpeedTestFragment : BaseFragment() {

    private lateinit var binding: SpeedTestFragmentBinding
    /**
     * Null until the first start, which makes showSpeed do nothing.
     */
    private var tester: SpeedTester? = null
    /**
     * Main looper, so showSpeed updates the views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun newInstance() = Setting_SpeedTestFragment()
    }

    // Shows the running speed every 100 ms until the tester is done, then its final speed.
    private val showSpeed = object : Runnable {
        override fun run() {
            // With no tester it returns without reposting, which ends the loop.
            val current = tester ?: return
            if (current.isFinished()) {
                binding.downloadText.text = formatSpeed(current.getSpeedMbps())
                binding.startButton.isEnabled = true
            } else {
                binding.downloadText.text = formatSpeed(current.measureSpeed())
                handler.postDelayed(this, 100)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpeedTestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startButton.setOnClickListener { startTest() }
        binding.startButton.setOnFocusChangeListener { v, hasFocus ->
            FocusAnimator.animateScale(v, if (hasFocus) 1.1f else 1.0f)
        }
    }

    private fun startTest() {
        val url = PurpleSDK.getConnection()?.domainUrl
        // With no connection or an empty url, nothing happens and start stays enabled.
        if (url.isNullOrEmpty()) return
        binding.startButton.isEnabled = false
        tester = SpeedTester(url).also { it.start() }
        handler.post(showSpeed)
    }

    /**
     * Locale.US keeps a dot as the decimal mark: 7.5 becomes "7.50 Mbps".
     */
    private fun formatSpeed(mbps: Double) = String.format(Locale.US, "%.2f Mbps", mbps)

    override fun onDestroyView() {
        // Removed before the view goes, so no queued update reaches a destroyed binding.
        handler.removeCallbacks(showSpeed)
        super.onDestroyView()
    }
}
