/*
 * Backs a ViewPager2 with fragments and tab titles that addFragment registers in pairs, so index i
 * in both lists describes the same page. createFragment hands back the stored instance instead of
 * building a new one.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    fun getFragmentByTitle(tabTitle: String): Fragment {
        // indexOf returns -1 for an unknown title, and then the lookup throws, so the title must
        // already be registered. With duplicate titles, the first match wins.
        return fragmentList[fragmentTitleList.indexOf(tabTitle)]
    }

    fun getTitle(position: Int) = fragmentTitleList[position]

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
