/*
 * Shows episodes in a RecyclerView, each row with a cover, a title, a playing marker and at most
 * one label. setDramas stores the list, tab key and newSeason flag and redraws every row. Each
 * bind fills a DramaHolder from one EpisodeEntity and sets a click that reports the episode, the
 * whole list, its position and the tab key to onDramaClickListener, unless that episode is already
 * selected.
 */
package com.zalnenia.client.phone.parent.playertool.setting.drama

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.utils.NetworkUtil
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.VipManager
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView
import com.zalnenia.library.bean.video.EpisodeEntity
import com.zalnenia.library.utils.TextUtil
import app.binding.DramaItemBinding

/**
 * When isNeedSortBy is true, every title starts with its one-based row number instead of the
 * episode's own sort value.
 */
class DramaAdapter(private val isNeedSortBy: Boolean) :
    RecyclerView.Adapter<DramaAdapter.DramaHolder>() {

    /**
     * Null means no rows, and getItemCount then returns 0.
     */
    private var dramasData: List<EpisodeEntity>? = null
    private var tabKey: String? = null
    /**
     * Picks the view type, and hides the New label in rows built while it is true.
     */
    private var newSeason = false

    var onDramaClickListener: OnDramaClickListener? = null

    /**
     * Drops the list, so no rows show until setDramas is called again.
     */
    fun clearData() {
        dramasData = null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dramasData?.size ?: 0
    }

    /**
     * Every row is redrawn because the list, the tab key and newSeason can all change together.
     * The adapter keeps the list it is given rather than a copy, so later changes to that list
     * show on the next bind.
     */
    fun setDramas(dramaVOs: List<EpisodeEntity>, tabKey: String?, newSeason: Boolean) {
        this.dramasData = dramaVOs
        this.tabKey = tabKey
        this.newSeason = newSeason
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DramaHolder, position: Int) {
        val dramaVO: EpisodeEntity? = dramasData?.get(position)
        dramaVO?.run {
            holder.setData(this)
            // The listener is set again on each bind, so a recycled row reports the episode it
            // shows now.
            holder.itemView.setOnClickListener(View.OnClickListener {
                if (dramaVO.isSelectedEpisode()) {
                    return@OnClickListener
                }
                // bindingAdapterPosition is read when the click happens, so it gives the row's
                // current position, not the one it had when bound.
                onDramaClickListener?.onDramaClick(
                    dramaVO,
                    dramasData,
                    holder.bindingAdapterPosition,
                    tabKey
                )
            })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // There are two view types, 0 and 1, so holders made under one newSeason value are not
        // reused for the other.
        return if (newSeason) 1 else 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): DramaHolder {
        // Each holder keeps the newSeason value from when it was created. The view type follows
        // newSeason, so holders are only reused for lists with the same value.
        return DramaHolder(viewGroup, isNeedSortBy, newSeason)
    }

    interface OnDramaClickListener {
        fun onDramaClick(vo: EpisodeEntity, dramas: List<EpisodeEntity>?, position: Int, tag: String?)
    }

    class DramaHolder(parent: ViewGroup, private val isNeedSortBy: Boolean, private val newSeason: Boolean) :
        BindingViewHolder<DramaItemBinding>(DramaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

        /**
         * Each visual property is set in both branches, so a recycled holder does not keep the
         * state of the episode it showed before.
         */
        fun setData(dramaVO: EpisodeEntity) {
            setCoverUrl(binding.cover, dramaVO.getCoverUrl())
            // Example: with isNeedSortBy, the row at position 2 gets "3.". Otherwise an episode
            // with sortType "content" and sortby 5 gets "5 ", and any other episode gets no
            // prefix.
            val sortStr: String = if (isNeedSortBy) {
                "${bindingAdapterPosition + 1}."
            } else if (!TextUtil.isEmpty(dramaVO.sortType) && TextUtils.equals(dramaVO.sortType, "content")) {
                "${dramaVO.sortby} "
            } else {
                ""
            }
            // For lang 2 the English title is used, except when ipId is 300000, which keeps the
            // normal title.
            if (dramaVO.lang == 2) {
                if (dramaVO.ipId == 300000) {
                    binding.titleText.text = sortStr + dramaVO.title
                } else {
                    binding.titleText.text = sortStr + dramaVO.enTitle
                }
            } else {
                binding.titleText.text = sortStr + dramaVO.title
            }
            // The selected episode shows the playing area with a running animation and a bold,
            // fully opaque title. Other rows hide that area, stop the animation and dim the title
            // to 0.7.
            if (dramaVO.isSelectedEpisode) {
                binding.playingArea.visibility = View.VISIBLE
                binding.lottie.playAnimation()
                binding.titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.titleText.alpha = 1f
            } else {
                binding.playingArea.visibility = View.GONE
                binding.lottie.cancelAnimation()
                binding.titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.titleText.alpha = 0.7f
            }
            setLabel(binding.labelImage, dramaVO)
        }

        /**
         * The 最近 label for the last played episode wins over all others. When VipManager reports
         * VIP active, New (newType 1) is tried before 免费; otherwise 免费 is tried first. 免费 needs
         * paid 2, isWhiteList not 1 and UserConfigHelper.isVip false. Example: newType 1, paid 2
         * and isWhiteList 0, with both VIP checks false, gives 免费. With VipManager active and
         * newSeason false it gives New.
         */
        private fun setLabel(view: AppCompatTextView, dramaV0: EpisodeEntity) {
                if (dramaV0.isLastPlay) {
                    view.visibility = View.VISIBLE
                    view.text = "最近"
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_231815_trance_80)
                } else {
                    val newType = dramaV0.newType
                    if (VipManager.getInstance().isVipActive) {
                        if (1 == newType) {
                            if (!newSeason) {
                                view.visibility = View.VISIBLE
                                view.text = "New"
                                view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_ff5000)
                            } else {
                                view.visibility = View.GONE
                            }
                        } else if (dramaV0.paid == 2 && dramaV0.isWhiteList != 1) {
                            if (UserConfigHelper.isVip()) {
                                view.visibility = View.GONE
                            } else {
                                view.visibility = View.VISIBLE
                                view.text = "免费"
                                view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_80d4fb)
                            }
                        } else {
                            view.visibility = View.GONE
                        }
                    } else {
                        if (dramaV0.paid == 2 && dramaV0.isWhiteList != 1) {
                            if (UserConfigHelper.isVip()) {
                                view.visibility = View.GONE
                            } else {
                                view.visibility = View.VISIBLE
                                view.text = "免费"
                                view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_80d4fb)
                            }
                        } else if (1 == newType) {
                            if (!newSeason) {
                                view.visibility = View.VISIBLE
                                view.text = "New"
                                view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_ff5000)
                            } else {
                                view.visibility = View.GONE
                            }
                        } else {
                            view.visibility = View.GONE
                        }
                    }
                }
            }

        /**
         * The network is checked when the posted block runs, not at bind time. Both branches use
         * the same nor_8dp corner radius and the view's measured size.
         */
        private fun setCoverUrl(radiusImageView: ImageLoadView, coverUrl: String) {
            radiusImageView.post(Runnable {
                //等待布局完成后再获取imageview高宽；无网络时加载缓存图片
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getApplication())) {
                    radiusImageView.setCommonCornersCachedImg(
                        radiusImageView.context,
                        coverUrl,
                        itemView.resources.getDimensionPixelSize(R.dimen.nor_8dp),
                        radiusImageView.width,
                        radiusImageView.height
                    )
                } else {
                    radiusImageView.setCommonCornersImg(
                        radiusImageView.context,
                        coverUrl,
                        itemView.resources.getDimensionPixelSize(R.dimen.nor_8dp),
                        radiusImageView.width,
                        radiusImageView.height
                    )
                }
            })
        }


    }
}
