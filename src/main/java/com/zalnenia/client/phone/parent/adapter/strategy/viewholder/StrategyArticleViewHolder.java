/*
 * Binds one article card of the strategy list: title, cover, author avatar, author name or
 * official-guide label, read count and a clap toggle with its count. bind stores the article
 * section in a field that toggleLike, updateLikeCount and setLiked all work on, so those act only
 * on the most recently bound item. Clicks go out through the listener set by setListener,
 * reporting the position set by setPosition, and the card registers an exposure payload keyed by
 * the entity id.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;

import app.binding.StrategyFragmentListBinding;
import app.listener.StrategyItemListener;

public class StrategyArticleViewHolder extends BindingViewHolder<StrategyFragmentListBinding> {
    /**
     * Adapter position reported in section and clap callbacks; it stays 0 until setPosition is
     * called.
     */
    private int position;
    /**
     * Section of the last bound entity; it is null until bind runs, so toggleLike and setLiked
     * must not be called before bind.
     */
    private StrategySectionListEntity section;
    private StrategyItemListener listener;

    public StrategyArticleViewHolder(@NonNull ViewGroup parent) {
        super(StrategyFragmentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * True only when the rendered article type equals the official-guide tag exactly; any other
     * value takes the regular-user branch in bind.
     */
    private boolean isOfficialGuide(StrategySectionListEntity section) {
        return TextUtils.equals("article_official_guide", TextUtil.renderString(section.getArticleType()));
    }

    /**
     * 曝光上报对象
     */
    private HashMap<String, Object> buildExposureData(StrategyHomeEntity entity, int index) {
        // Mutates the entity: the plate index is one-based, so list index 0 is reported as plate
        // 1. The map holds a single entry keyed by the rendered entity id.
        entity.setPlateIndex(index + 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put(TextUtil.renderString(entity.getId()), entity);
        return map;
    }

    /**
     * Flips the like state first, then sets the icon and the count from the new state. Liking
     * hides the static icon (alpha 0) while the clap animation plays and restores it when the
     * animation ends; unliking skips the animation and shows the plain clap icon at once.
     */
    private void toggleLike() {
        section.setLikeState(!section.isLikeState());

        if (section.isLikeState()) {
            binding.applaudLottie.setVisibility(View.VISIBLE);
            binding.ivHandClap.setBackgroundResource(R.drawable.applauded_img);
            binding.ivHandClap.setAlpha(0);
            // Playback is posted so it starts on a later UI loop pass, after the visibility change
            // above has taken effect.
            binding.applaudLottie.post(new Runnable() {
                @Override
                public void run() {
                    binding.applaudLottie.playAnimation();
                }
            });
            // A new end listener is added on every like and removes itself when the animation
            // ends.
            binding.applaudLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.applaudLottie.removeAnimatorListener(this);
                    binding.applaudLottie.setVisibility(View.GONE);
                    binding.ivHandClap.setAlpha(1);
                }
            });
        } else {
            binding.ivHandClap.setAlpha(1);
            binding.ivHandClap.setBackgroundResource(R.drawable.iv_comment_clap);
            binding.applaudLottie.setVisibility(View.GONE);
        }
        updateLikeCount();
    }

    /**
     * Derives the shown count from the stored count and the already-flipped state, then writes it
     * back so the next toggle starts from it. Example: stored 5 and liked gives 6; unliking then
     * gives 5 again.
     */
    private void updateLikeCount() {
        long likeNum = section.getLikeNum();
        log("--11--likeNum: " + likeNum);
        if (section.isLikeState()) {
            likeNum += 1;
            log("--22--likeNum: " + likeNum);
            binding.tvHandClapNumber.setText(String.valueOf(likeNum));
        } else {
            // Floors at zero: a stored 1 or 0 both become 0 on unlike.
            if (likeNum > 1) {
                likeNum -= 1;
            } else {
                likeNum = 0;
            }
            log("--33--likeNum: " + likeNum);
            binding.tvHandClapNumber.setText(String.valueOf(likeNum));
        }
        section.setLikeNum(likeNum);
    }

    /**
     * Wraps the drawable with DrawableCompat so the tint also works on older API levels; the
     * caller must use the returned wrapper in place of the original.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * index only feeds the exposure plate number; click callbacks report the position set through
     * setPosition instead.
     */
    public void bind(final StrategyHomeEntity entity, int index) {
        section = entity.getArticleSectionEntity();
        binding.tvTitle.setText(TextUtil.renderString(section.getTitle()));

        binding.tvHandClapNumber.setText(String.valueOf(section.getLikeNum()));

        // Image loads are posted so the views' width and height are read after layout rather than
        // as 0 before measurement.
        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.setCommonCornersImgArticle(itemView.getContext(), TextUtil.renderString(section.getCoverUrl()), getDimenPX(R.dimen.sw_16dp), binding.ivCover.getWidth(), binding.ivCover.getHeight());
            }
        });

        binding.ivHead.post(new Runnable() {
            @Override
            public void run() {
                binding.ivHead.setNewHeadImg(itemView.getContext(), TextUtil.renderString(section.getAvatar()), binding.ivHead.getWidth(), new CircleCropTransformation());
            }
        });
        // Official guides put the nickname in the official-name slot with the flag and blank the
        // user name and tags; other articles do the reverse. Both branches set every one of these
        // fields because holders are recycled between items.
        if (isOfficialGuide(section)) {
            binding.tvOfficialName.setText(TextUtil.renderString(section.getNickName()));
            binding.tvOfficialFlag.setVisibility(View.VISIBLE);
            binding.tvUserName.setText("");
            binding.tvUserInfo.setText("");

        } else {
            binding.tvOfficialName.setText("");
            binding.tvOfficialFlag.setVisibility(View.GONE);
            binding.tvUserName.setText(TextUtil.renderString(section.getNickName()));
            binding.tvUserInfo.setText(TextUtil.renderString(section.getTags()));

        }
        binding.tvHint.setText(TextUtil.renderString(entity.getTitle()));
        binding.tvHandClapNumber.setText(String.valueOf(section.getLikeNum()));
        binding.tvReadyNumber.setText(TextUtil.renderString(section.getReadNumStr()));

        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the avatar click is debounced with ScreenUtils.isFastClick; the card and
                // clap clicks are not.
                if (ScreenUtils.isFastClick())
                    return;
                //用户详情
                if (listener != null) {
                    listener.onHeadClick(entity, section);
                }
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                if (listener != null) {
                    listener.onSectionClick(position, entity, section);
                }
            }
        });

        binding.ivHandClap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞
                if (listener != null) {
                    // The listener is told before toggleLike runs, so it sees the like state and
                    // count as they were before this tap; the local toggle happens even with no
                    // listener set.
                    listener.onHandClap(position, entity, section);
                }
                toggleLike();
            }
        });
        // The clap animation asset is loaded on every bind; toggleLike only plays it.
        binding.applaudLottie.setAnimation("click_anim_like_20.json");
        binding.exposureLayout.setExposureBindData(buildExposureData(entity, index));
    }

    /**
     * Sets the like state and icon without touching the count or playing the animation, unlike
     * toggleLike.
     */
    public void setLiked(boolean liked) {
        section.setLikeState(liked);

        binding.ivHandClap.setBackgroundResource(section.isLikeState() ? R.drawable.applauded_img : R.drawable.iv_comment_clap);
    }

    protected void log(String s) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(s);
    }

    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
