package com.cylalix.stream.fragments

/**
 * The OneStream login: the same form as the Xtream one (its layout carries the OneStream choice),
 * signing in through PurpleSDK.oneStreamLogin.
 */
class OneStreamLoginFragment : XstreamLoginFragment() {

    /**
     * Any value but 0 selects oneStreamLogin and checks the OneStream radio button.
     */
    override val loginMode = 1

    companion object {
        @JvmStatic
        fun newInstance() = OneStreamLoginFragment()
    }
}
