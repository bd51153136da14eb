/*
 * Builds a pager of episode pages for one growth phase and shows a tab strip only in expanded
 * mode. onCreate reads expanded, phaseNo and mid from the arguments bundle, and initViews
 * registers with EventBus and sizes the tab strip. initData then posts setupPager to the pager. In
 * expanded mode two pages and two tabs are wired through TabLayoutMediator, and styleTab restyles
 * the tab views as the selection changes; otherwise one page is shown with the tabs hidden. An
 * EnabledFlag event rewrites the expanded flag in both the field and the arguments bundle.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.drama

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.binding.PhaseDramasBinding
import app.event.EnabledFlag
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.ParentPagerAdapter
import com.zalnenia.client.phone.parent.common.ParentBaseFragment
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment
import com.zalnenia.client.phone.parent.growth.phase.fragment.anim.PhaseAnimFragment
import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.LessonFragment
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil
import com.zalnenia.library.utils.TextUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DramaFragment : ParentVipBaseFragment<PhaseDramasBinding>() {
    /**
     * Mirrors the "expandBool" argument and decides between the one-page and two-page layouts when
     * setupPager runs.
     */
    private var expanded: Boolean = false
    private var phaseNo: Int = 0
    private var mid: String = ""

    /**
     * Replaced with a new list on each setupPager call; its order matches tabTitles by index,
     * which configureTab relies on.
     */
    private var fragments: ArrayList<ParentBaseFragment<*>>? = null
    private var tabTitles: ArrayList<String>? = null
    private var adapter: ParentPagerAdapter? = null

    override fun initData() {
        if (activity == null) return
        // Posting defers building the pager until the view has been laid out; the null-activity
        // check skips it when the fragment has no activity.
        binding.formulateViewpager.post { setupPager() }
    }

    /**
     * Expanded gives page 0 a LessonFragment and page 1 a PhaseAnimFragment, with two tab titles;
     * collapsed gives only the LessonFragment page.
     */
    private fun setupPager() {
        fragments = ArrayList()
        if (expanded) {
            binding.tabLayout.visibility = View.VISIBLE
            tabTitles = arrayListOf("每日必看剧集")
            tabTitles?.add("更多剧集")
            fragments?.add(LessonFragment.newInstance(phaseNo, expanded))
            fragments?.add(PhaseAnimFragment.newInstance(phaseNo, mid))
            adapter = ParentPagerAdapter(activity, fragments)
            binding.formulateViewpager.adapter = adapter
            // attach() calls configureTab for each page, so tabTitles must be filled before this
            // line; positions 0 and 1 map to the two titles.
            TabLayoutMediator(binding.tabLayout, binding.formulateViewpager) { tab, position -> configureTab(tab, position) }.attach()
            binding.formulateViewpager.offscreenPageLimit = 2
            // The listener added below only reacts to later changes, so the tab selected at attach
            // time is styled here by hand; styleTab accepts a null tab.
            styleTab(
                binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition),
                true,
                R.color.color_white,
                R.color.color_706a6a
            )
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    styleTab(tab, true, R.color.color_white, R.color.color_706a6a)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    styleTab(tab, false, R.color.color_white, R.color.color_706a6a)
                }

                // Reselecting keeps the current style, so nothing changes.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        } else {
            binding.tabLayout.visibility = View.GONE
            fragments?.add(LessonFragment.newInstance(phaseNo, expanded))
            adapter = ParentPagerAdapter(activity, fragments)
            binding.formulateViewpager.adapter = adapter
            binding.formulateViewpager.offscreenPageLimit = 2
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated without attaching because the TabLayout takes the view once it is set as
        // tab.customView.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.tab_item_dramas, binding.tabLayout, false)
        tab.customView = inflate
        inflate.findViewById<TextView>(R.id.tab_item_name)?.apply {
            // Every tab starts in the unselected style; styleTab later switches the chosen one to
            // bold with the selected colour.
            setTextColor(ContextCompat.getColor(activity, R.color.color_706a6a))
            textSize = resolutionUtil.px2sp2pxNew(14f).toFloat()
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // With tabTitles null the text stays as the layout supplies it; position must be below
            // the list's size.
            tabTitles?.let {
                text = TextUtil.renderString(it[position])
            }
            // Margins are set only when the layout params support them, with values scaled through
            // resolutionUtil.
            layoutParams.let { lp ->
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.topMargin = resolutionUtil.px2dp2pxWidthNew(6f)
                    lp.bottomMargin = resolutionUtil.px2dp2pxWidthNew(6f)
                    lp.leftMargin = resolutionUtil.px2dp2pxWidthNew(12f)
                    lp.rightMargin = resolutionUtil.px2dp2pxWidthNew(12f)
                }
            }
        }
        inflate.findViewById<CardView>(R.id.frame_container)?.apply {
            layoutParams.let { lp ->
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.leftMargin = resolutionUtil.px2dp2pxWidthNew(2f)
                    lp.rightMargin = resolutionUtil.px2dp2pxWidthNew(2f)
                }
            }
        }
    }

    /**
     * Both colour arguments are colour resource ids resolved through ContextCompat; the selected
     * card colour is a hex string for the phase, parsed by Color.parseColor, which throws on a
     * string it cannot parse.
     */
    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean, selectedTextColor: Int, unselectedTextColor: Int) {
        if (selected) {
            // Selected tab: bold text on the phase's colour
            val textView: TextView? = tab?.customView?.findViewById(R.id.tab_item_name)
            textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView?.setTextColor(ContextCompat.getColor(activity, selectedTextColor))

            tab?.customView?.findViewById<CardView>(R.id.frame_container)?.apply { setCardBackgroundColor(Color.parseColor(GrowthPlanUtil.getColorHex(GrowthPlanUtil.getPhaseKey(phaseNo)))) }
        } else {
            // Unselected: normal weight, the unselected colour and a white card.
            val textView: TextView? = tab?.customView?.findViewById(R.id.tab_item_name)
            textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView?.setTextColor(ContextCompat.getColor(activity, unselectedTextColor))

            tab?.customView?.findViewById<CardView>(R.id.frame_container)?.apply { setCardBackgroundColor(Color.WHITE) }
        }
    }

    override fun initViews() {
        // Guarded so a repeated initViews call does not register twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.viewPageContainer.setDisableParentHorizontalMove(false)

        // Changes the height on the existing layout params; it takes effect when the tab strip is
        // next laid out.
        binding.tabLayout.layoutParams.height = resolutionUtil.px2dp2pxHeightNew(64f)
    }

    override fun getViewBindingInflater(): PhaseDramasBinding {
        return PhaseDramasBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: collapsed, phase 0 and an empty mid.
        val arguments = arguments
        if (arguments != null) {
            expanded = arguments.getBoolean("expandBool", false)
            phaseNo = arguments.getInt("phaseNo", 0)
            mid = arguments.getString("mid", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpandBoolRefresh(expandBool: EnabledFlag) {
        expanded = expandBool.enabled
        val arguments = arguments
        if (arguments != null) {
            arguments.putBoolean("expandBool", expanded)
        }
        isFirstLoad = true
    }

    companion object {
        /**
         * The keys written here must match the ones onCreate reads.
         */
        fun newInstance(expanded: Boolean, phaseNo: Int, mid: String): DramaFragment {
            val dramaFragment = DramaFragment()
            val bundle = Bundle()
            bundle.putBoolean("expandBool", expanded)
            bundle.putInt("phaseNo", phaseNo)
            bundle.putString("mid", mid)
            dramaFragment.arguments = bundle
            return dramaFragment
        }
    }
}
