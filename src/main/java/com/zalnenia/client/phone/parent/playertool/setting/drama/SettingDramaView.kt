/*
 * Shows the player's episode-picker panel: an optional row of seasons above a grid of episodes,
 * both fed from the activity-scoped PlayerSettingModel. On every attach it chooses a single-season
 * or multi-season layout from currentSeasonList. It then fills the grid from episodeEntityList for
 * the selected season, or from key 0 when no season is selected. Tapping a season clears the grid,
 * shows a loading animation and posts SeasonPlayerEvent; the grid is filled again only when
 * updateDramaList runs. Tapping an episode posts PlayNextEvent and closes the panel through
 * onSelectDoneListener, and the close button closes it too.
 */
package com.zalnenia.client.phone.parent.playertool.setting.drama

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPlayerSettingDramaBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.event.PlayNextEvent
import com.zalnenia.client.phone.parent.event.SeasonPlayerEvent
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel
import com.zalnenia.client.phone.parent.playertool.setting.SettingAbsView
import com.zalnenia.library.bean.parent.PlayerSeasonVO
import com.zalnenia.library.bean.video.EpisodeEntity
import org.greenrobot.eventbus.EventBus

/**
 * description: 剧集弹层视图
 */
class SettingDramaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SettingAbsView(context, attrs, defStyle) {
    private var binding: ViewPlayerSettingDramaBinding = ViewPlayerSettingDramaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The model is scoped to the hosting activity, so the view must be created with an
     * AppCompatActivity context; any other context makes this cast throw.
     */
    private var settingModel = ViewModelProvider(context as AppCompatActivity).get(PlayerSettingModel::class.java)
    private var dramaAdapter = DramaAdapter(settingModel.currentType != 9)
    private var seasonAdapter = SeasonAdapter()

    override fun onShow() {
    }

    /**
     * Returns the MATCH_PARENT layout constant itself rather than a dimension resource id.
     */
    override fun getSettingWidthID(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    init {
        // Adds a 60dp inset before the first season and after the last one, so a single season
        // gets both insets.
        binding.seasonList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)

                if (position == 0) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.nor_60dp)
                } else {
                    outRect.left = 0
                }
                if (position == seasonAdapter.itemCount - 1) {
                    outRect.right = resources.getDimensionPixelSize(R.dimen.nor_60dp)
                } else {
                    outRect.right = 0
                }
            }
        })
        binding.seasonList.setAdapter(seasonAdapter)

        binding.dramaList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val gridLayoutManager = binding.dramaList.layoutManager as GridLayoutManager
                val rowCount = gridLayoutManager.spanCount // 获取列数
                val adapter = parent.adapter
                val totalItemCount = adapter?.itemCount ?: 0
                val position = parent.getChildAdapterPosition(view)

                // The first-group check runs before the last-group check. When all items fit
                // within spanCount, every item takes the first branch and no 60dp right inset is
                // applied.
                if (isFirstRow(position, rowCount)) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.nor_60dp)
                    outRect.right = resources.getDimensionPixelSize(R.dimen.nor_6dp)
                } else if (isLastRow(position, rowCount, totalItemCount)) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.nor_6dp)
                    outRect.right = resources.getDimensionPixelSize(R.dimen.nor_60dp)
                } else {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.nor_6dp)
                    outRect.right = resources.getDimensionPixelSize(R.dimen.nor_6dp)
                }

                outRect.top = resources.getDimensionPixelSize(R.dimen.nor_5dp)
                outRect.bottom = resources.getDimensionPixelSize(R.dimen.nor_5dp)
            }
        })
        binding.dramaList.setAdapter(dramaAdapter)
        // The grid is emptied and hidden until new episodes arrive. displayDramaList stops the
        // animation and shows the grid again once a selected season is found.
        seasonAdapter.onSeasonClickListener = (object :SeasonAdapter.OnSeasonClickListener {
            override fun onSeasonClick(vo: PlayerSeasonVO) {
                // Inside apply, visibility and playAnimation() act on loadingLottie, not on this
                // view.
                binding.loadingLottie.apply {
                    dramaAdapter.clearData()
                    binding.dramaList.visibility = View.INVISIBLE
                    visibility = View.VISIBLE
                    playAnimation()
                }
                EventBus.getDefault().post(SeasonPlayerEvent(vo))
            }
        })
        // Forwards the tapped episode with its list, key and tabKey to the player, then closes the
        // panel.
        dramaAdapter.onDramaClickListener = (object :DramaAdapter.OnDramaClickListener{
            override fun onDramaClick(vo: EpisodeEntity, list: List<EpisodeEntity>?, key: Int, tabKey: String?) {
                EventBus.getDefault().post(PlayNextEvent(vo, list, key, tabKey))
                onSelectDoneListener?.onSelectDone()
            }
        })
        binding.closeButton.setOnClickListener {
            onSelectDoneListener?.onSelectDone()
        }
    }

    /**
     * Runs on every attach, so the layout and data are rebuilt from the model each time the panel
     * is shown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        settingModel.currentSeasonList?.apply {
            // An empty season list also counts as a single season, which hides the season row.
            if (size <= 1) {
                configSingleSeasonUI()
            } else {
                configMultipleSeasonsUI()
            }
            // The adapter gets a new mutable copy, so later changes to the model's list do not
            // reach it.
            seasonAdapter.setSeasons(toMutableList())
            displayDramaList()
        } ?: run {
            // With no season list, the panel shows only if episodeEntityList has an entry at key
            // 0; otherwise the panel stays as it was.
            settingModel.episodeEntityList[0]?.apply {
                configSingleSeasonUI()
                displayDramaList()
            }
        }
    }

    private fun configMultipleSeasonsUI() {
        binding.apply {
            seasonList.visibility = View.VISIBLE
            // Both layout helpers change the margins on the existing params object of dramaList.
            val params = dramaList.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = resources.getDimensionPixelSize(R.dimen.nor_10dp)
            params.bottomMargin = resources.getDimensionPixelSize(R.dimen.nor_17dp)
        }
    }

    private fun configSingleSeasonUI() {
        binding.apply {
            seasonList.visibility = View.GONE
            val params = dramaList.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = resources.getDimensionPixelSize(R.dimen.nor_31dp)
            params.bottomMargin = resources.getDimensionPixelSize(R.dimen.nor_49dp)
        }
    }

    private fun displayDramaList() {
        // Falls back to the default list when no season is selected
        settingModel.currentSeasonList?.find {
            it.isSelectedTab == true
        }?.apply {
            binding.loadingLottie.cancelAnimation()
            binding.loadingLottie.visibility = View.GONE
            binding.dramaList.visibility = View.VISIBLE
            // Episodes are looked up by the selected season's id. If there is no entry, the grid
            // is shown with whatever the adapter already holds, which is empty after a season tap.
            settingModel.episodeEntityList[id]?.run {
                dramaAdapter.setDramas(this, tabKey,newType==1)
            }
        } ?: run {
            settingModel.episodeEntityList[0]?.apply {
                binding.dramaList.visibility = View.VISIBLE
                dramaAdapter.setDramas(this, null,false)
            }
        }
    }
    /**
     * 判断当前 item 是否位于第一行
     *
     * @param position 当前 item 的位置
     * @param spanCount 列数
     * @return 如果当前 item 位于第一行，返回 true；否则返回 false
     */
    fun isFirstRow(position: Int, spanCount: Int): Boolean {
        return position < spanCount
    }

    /**
     * 判断当前 item 是否位于最后一行
     *
     * @param position 当前 item 的位置
     * @param spanCount 列数
     * @param totalItemCount 总 item 数量
     * @return 如果当前 item 位于最后一行，返回 true；否则返回 false
     */
    fun isLastRow(position: Int, spanCount: Int, totalItemCount: Int): Boolean {
        if (totalItemCount == 0) {
            return false
        }
        // Ceiling division: 10 items in 3 spans gives (10 + 2) / 3 = 4 groups.
        val totalRowCount = (totalItemCount + spanCount - 1) / spanCount
        // Converts the position to a 1-based group number: position 9 with spanCount 3 gives 12 /
        // 3 = 4, which matches the 4 groups.
        return (position + spanCount) / spanCount == totalRowCount
    }

    /**
     * Call this after the model's episode data for the selected season changes, so the loading
     * state ends and the grid is refilled.
     */
    fun updateDramaList(){
        displayDramaList()
    }
    fun updateSelectSeason(index:Int){
        seasonAdapter.updateSelected(index)
    }
}
