/*
 * Binds one episode row of a sheet's drama list from a ParentPlayerInfoSheetDramaItemBean.
 * onUpdateInfo shows a season header only on a row flagged as a season group head, loads the
 * episode cover after layout, and picks one of three title layouts from ipId and sortType. It then
 * calls setLabel for the corner badge and updatePlayingState for the now-playing marker.
 * updatePlayingState can also be called on its own to refresh just that marker. Tapping a row that
 * is not the selected episode posts a PlayNextEvent.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.binding.PlayerInfoDramaItemBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.event.PlayNextEvent
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoSheetDramaItemBean
import com.zalnenia.client.phone.utils.CircleCropTransformation
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.VipManager
import com.zalnenia.library.bean.video.EpisodeEntity
import com.zalnenia.library.utils.TextUtil
import org.greenrobot.eventbus.EventBus

class ParentPlayerInfoSheetDramaItemHolder(parent: ViewGroup) : BindingViewHolder<PlayerInfoDramaItemBinding>(PlayerInfoDramaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)), ParentPlayerInfoHolder {

    override fun onUpdateInfo(bean: ParentPlayerInfoBean?) {
        if (null == bean) return
        if (bean !is ParentPlayerInfoSheetDramaItemBean) {
            return
        }
        // The else branch hides the header explicitly because a recycled row may have shown it for
        // another item.
        if (bean.drama.isSheetSeasonGroupHead) {
            binding.lineaSeasonInfo.visibility = View.VISIBLE
            binding.seasonCover.post {
                binding.seasonCover.setHeadImg(itemView.context, bean.drama.groupSeasonCover, binding.seasonCover.width, CircleCropTransformation())
            }
            binding.seasonName.text = bean.drama.groupSeasonName
        } else {
            binding.lineaSeasonInfo.visibility = View.GONE
        }

        // Posted so the view has been laid out and its size is known
        binding.dramaCover.post {
            binding.dramaCover.setCommonImg(itemView.context, bean.drama.coverUrl, binding.dramaCover.width, binding.dramaCover.height)
        }
        // The three layouts are exclusive. ipId 300000 shows the bare title. sortType "content"
        // shows sortby·title with the IP views hidden. Anything else shows the IP avatar,
        // ipName·seasonName and the title.
        if (bean.drama.ipId == 300000) {
            binding.dramaIP.visibility = View.GONE
            binding.dramaIPName.visibility = View.GONE
            binding.dramaTitle.setText(bean.drama.title)
        } else if (!TextUtil.isEmpty(bean.drama.sortType) && bean.drama.sortType.equals("content")) {
            binding.dramaIP.visibility = View.GONE
            binding.dramaIPName.visibility = View.GONE
            // lang 2 picks the English title, and a null title becomes empty. For example, sortby
            // 3 with title "Pilot" gives "3·Pilot".
            binding.dramaTitle.text = "${bean.drama.sortby}·${if (bean.drama.lang == 2) bean.drama.enTitle ?: "" else bean.drama.title ?: ""}"
        } else {
            binding.dramaIP.visibility = View.VISIBLE
            binding.dramaIPName.visibility = View.VISIBLE
            binding.dramaIP.post {
                binding.dramaIP.setHeadImg(itemView.context, bean.drama.headImg, binding.dramaIP.width, CircleCropTransformation())
            }
            // The same lang 2 switch applies to the season name. Missing parts become empty, so a
            // null ipName still yields a leading "·".
            binding.dramaIPName.text = "${bean.drama.ipName ?: ""}·${if (bean.drama.lang == 2) bean.drama.enSeasonName ?: "" else bean.drama.seasonName ?: ""}"
            if (bean.drama.lang == 2) {
                binding.dramaTitle.text = bean.drama.enTitle
            } else {
                binding.dramaTitle.text = bean.drama.title
            }
        }
        setLabel(binding.labelImage, bean.drama)
        updatePlayingState(bean)
        itemView.setOnClickListener {
            // The selected episode ignores taps, so no PlayNextEvent is posted for it.
            if (bean.drama.isSelectedEpisode) return@setOnClickListener
            // bindingAdapterPosition is read at click time, so it is the row's current position,
            // or NO_POSITION (-1) if the row has been removed.
            EventBus.getDefault().post(PlayNextEvent(bean.drama, null, bindingAdapterPosition, null))
        }
    }

    /**
     * For the selected episode it shows the animated marker and indents the title's first line by
     * sw_18dp to clear it. Otherwise it hides and pauses the marker and removes the indent. Both
     * branches set the same text color, and other bean types are ignored.
     */
    fun updatePlayingState(bean: ParentPlayerInfoBean?) {
        if (bean is ParentPlayerInfoSheetDramaItemBean) {
            if (bean.drama.isSelectedEpisode) {
                binding.playingView.visibility = View.VISIBLE
                binding.playingView.post {
                    binding.playingView.playAnimation()
                }
                binding.dramaTitle.setFirstLineIndent(getDimenPX(R.dimen.sw_18dp))
                binding.dramaTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_231815))
            } else {
                binding.playingView.visibility = View.GONE
                binding.playingView.pauseAnimation()
                binding.dramaTitle.setFirstLineIndent(0)
                binding.dramaTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_231815))
            }
        }
    }

    /**
     * The last-played flag wins over every other badge. Otherwise the check order depends on
     * VipManager's active flag: when active, newType 1 ("New") beats the 免费 badge; when inactive,
     * 免费 is checked first. 免费 needs paid 2, isWhiteList not 1 and UserConfigHelper.isVip() false;
     * a VIP user gets no badge there.
     */
    fun setLabel(view: AppCompatTextView, episodeEntity: EpisodeEntity) {
        when (episodeEntity.isLastPlay) {
            true -> {
                view.visibility = View.VISIBLE
                view.text = "最近"
                view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_231815_trance_80)
            }

            false -> {
                val tag = episodeEntity.newType
                if (VipManager.getInstance().isVipActive) {
                    if (1 == tag) {
                        view.visibility = View.VISIBLE
                        view.text = "New"
                        view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_ff5000)
                    } else if (episodeEntity.paid == 2 && episodeEntity.isWhiteList != 1) {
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
                    // With the flag inactive, newType 1, paid 2 and isWhiteList 0 gives 免费 for a
                    // non-VIP user and no badge for a VIP user, so New is never reached.
                    if (episodeEntity.paid == 2 && episodeEntity.isWhiteList != 1) {
                        if (UserConfigHelper.isVip()) {
                            view.visibility = View.GONE
                        } else {
                            view.visibility = View.VISIBLE
                            view.text = "免费"
                            view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_80d4fb)
                        }
                    } else {
                        if (1 == tag) {
                            view.visibility = View.VISIBLE
                            view.text = "New"
                            view.background = ContextCompat.getDrawable(view.context, R.drawable.corners_bg_6_ff5000)
                        } else {
                            view.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
