/*
 * Feeds a RecyclerView with a mixed list of banner rows and moment-card rows. Each entry is a Pair
 * whose Boolean first marks a banner (true) or a card (false), and whose second holds a
 * MomentBannerVO or a UgcMomentRcmdVO. setDataList swaps in the list and rebinds everything;
 * getItemViewType, onCreateViewHolder and onBindViewHolder route each row to the matching holder's
 * bind. String payloads (follow, like, reply) refresh only one area of a card without a full bind.
 * Taps go to the one OnMomentClickListener, and the holders overwrite the shared outer fields
 * useFoldLayout, spanCount and gridAdapter as they are created and bound.
 */
package com.zalnenia.client.phone.parent.strategy.moment.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Pair;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.family.adapter.GrowthMomentAdapter2;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.MomentImageUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.UrlNavigationUtils;
import com.zalnenia.library.bean.family.MomentBannerVO;
import com.zalnenia.library.bean.family.UgcMomentRcmdVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.ParentGrowthMomentBannerBinding;
import app.binding.ParentGrowthMomentCardBinding;

public class MomentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than TYPE_BANNER builds a card holder.
     */
    private final int TYPE_BANNER = 0;
    private final int TYPE_CARD = 1;

    /**
     * Partial-update payloads read by the payload overload of onBindViewHolder; bindPayload
     * matches them exactly and ignores any other string.
     */
    public static final String ACTION_FOLLOW = "follow";
    public static final String ACTION_LIKE = "like";
    public static final String ACTION_REPLY = "reply";

    private final Context context;
    /**
     * Row list held by reference as passed to setDataList; a true first needs a MomentBannerVO
     * second and a false first a UgcMomentRcmdVO, or the casts in onBindViewHolder throw. It stays
     * null until setDataList is called.
     */
    private List<Pair<Boolean, Object>> items;
    /**
     * Reassigned by every new CardViewHolder, so it points at the grid adapter of the most
     * recently created card; bind reads each card's adapter back from its own imageList instead.
     */
    private GrowthMomentAdapter2 gridAdapter;
    private OnMomentClickListener clickListener;
    private boolean isPad;
    /**
     * Written by each holder constructor as isPad && IS_ZHE_DIE_PING(); it starts false until the
     * first holder is built.
     */
    private boolean useFoldLayout = false;
    /**
     * Initial span count for the GridLayoutManager of a newly created card holder; card bind
     * overwrites it from the image count, so a holder created later starts with the last bound
     * item's value.
     */
    private int spanCount = 3;

    /**
     * The context also resolves colors and dimensions and backs the grid adapters, and card bind
     * casts it to Activity, so card rows need an Activity here.
     */
    public MomentRecyclerAdapter(Context context) {
        this.context = context;
        this.isPad = SysUtil.isPad(context);
    }

    /**
     * Each callback receives the item behind the tapped row; onImageClick also gets the tapped
     * position inside that card's image grid.
     */
    public interface OnMomentClickListener {
        void onBannerClick(MomentBannerVO vo);

        void onContentClick(UgcMomentRcmdVO vo);

        void onShareClick(UgcMomentRcmdVO vo);

        void onAvatarClick(UgcMomentRcmdVO vo);

        void onCommentClick(UgcMomentRcmdVO vo);

        void onLikeClick(UgcMomentRcmdVO vo);

        void onImageClick(UgcMomentRcmdVO vo , int imagePosition);
    }

    /**
     * Starts the clap Lottie animation; bindLikeState posts it with a short delay after making the
     * view visible.
     */
    private static void playLikeAnimation(CardViewHolder holder) {
        holder.binding.clapLottie.playAnimation();
    }

    /**
     * Returns the live list reference, so callers that change it must notify the adapter
     * themselves.
     */
    public List<Pair<Boolean, Object>> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero rows, so RecyclerView makes no view-type or bind
        // calls against the null list.
        return items == null ? 0 : items.size();
    }

    /**
     * The Boolean is auto-unboxed, so a null first throws a NullPointerException here.
     */
    @Override
    public int getItemViewType(int position) {
        // bool == true 是banner
        // bool == false 是card
        return !items.get(position).first ? TYPE_CARD : TYPE_BANNER;
    }

    /**
     * Full bind: casts the holder and the payload object according to the row's flag and delegates
     * to that holder's bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Pair<Boolean, Object> pair = items.get(position);
        if ((Boolean) pair.first) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            bannerHolder.bind((MomentBannerVO) pair.second);
        } else {
            CardViewHolder cardHolder = (CardViewHolder) holder;
            cardHolder.bind((UgcMomentRcmdVO) pair.second);
        }
    }

    /**
     * Empty payloads, banner rows, rows whose second is not a UgcMomentRcmdVO and holders that are
     * not cards all fall back to a full bind. Only card rows apply payloads piecemeal, and a
     * non-empty payload list with no String in it updates nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        Pair<Boolean, Object> pair = items.get(position);
        if ((Boolean) pair.first) {
            onBindViewHolder(holder, position);
            return;
        }

        Object obj = pair.second;
        if (!(obj instanceof UgcMomentRcmdVO)) {
            onBindViewHolder(holder, position);
            return;
        }

        UgcMomentRcmdVO vo = (UgcMomentRcmdVO) obj;
        if (!(holder instanceof CardViewHolder)) {
            onBindViewHolder(holder, position);
            return;
        }

        CardViewHolder cardHolder = (CardViewHolder) holder;
        // Payloads merged into one pass are applied in order; a repeated payload just redraws the
        // same area again.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                bindPayload(cardHolder, vo, (String) payload);
            }
        }
    }

    /**
     * Only the three ACTION strings have an effect; instanceof in the caller already keeps null
     * out of this switch.
     */
    private void bindPayload(CardViewHolder holder, UgcMomentRcmdVO vo, String payload) {
        switch (payload) {
            case ACTION_FOLLOW:
                bindFollowState(holder, vo);
                break;
            case ACTION_LIKE:
                bindLikeState(holder, vo);
                break;
            case ACTION_REPLY:
                bindReplyState(holder, vo);
                break;
        }
    }

    /**
     * Repeats the follow section of CardViewHolder.bind, so both must change together. Followed
     * state hides the add icon and switches the text to the color_231815_40 resource; the whole
     * control is hidden when getUserBool or getOfficialFlag is true.
     */
    private void bindFollowState(CardViewHolder holder, UgcMomentRcmdVO vo) {
        boolean followFlag = vo.getFollowFlag();
        holder.binding.followText.setText(followFlag ? "已关注" : "关注");
        holder.binding.addImg.setVisibility(followFlag ? View.GONE : View.VISIBLE);
        holder.binding.followText.setTextColor(
                ContextCompat.getColor(context,
                        followFlag ? R.color.color_231815_40 : R.color.color_231815));
        boolean showFollow = !vo.getUserBool() && !vo.getOfficialFlag();
        holder.binding.followLayout.setVisibility(showFollow ? View.VISIBLE : View.GONE);
    }

    private void bindLikeState(CardViewHolder holder, UgcMomentRcmdVO vo) {
        // Objects.equals compares against the boxed 0, so a zero count shows the fixed label and
        // any other count goes through renderLearCountRules.
        if (Objects.equals(vo.getLikeNum(), 0)) {
            holder.binding.clapText.setText("鼓掌");
        } else {
            holder.binding.clapText.setText(TextUtil.renderLearCountRules(vo.getLikeNum()));
        }

        // Liked state shows the Lottie overlay and plays it 50 ms later. Old animator listeners
        // are removed first so repeated like payloads on one holder do not stack end callbacks,
        // and the new listener is in place before the delayed play runs and hides the overlay when
        // it ends.
        if (vo.getLikeFlag()) {
            holder.binding.clapLottie.setVisibility(View.VISIBLE);
            holder.binding.clapImage.setBackgroundResource(R.drawable.icon_family_display_clap_true_img);
            holder.binding.clapLottie.postDelayed(() -> playLikeAnimation(holder), 50);
            holder.binding.clapLottie.removeAllAnimatorListeners();
            holder.binding.clapLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    holder.binding.clapLottie.setVisibility(View.GONE);
                }
            });
        } else {
            // Unliked state only resets the icon; the Lottie overlay's visibility is left as it
            // was.
            holder.binding.clapImage.setBackgroundResource(R.drawable.qa_applaud_img);
        }
    }

    /**
     * A reply count of zero shows the fixed label; other counts are formatted by
     * renderLearCountRules, matching the full bind.
     */
    private void bindReplyState(CardViewHolder holder, UgcMomentRcmdVO vo) {
        holder.binding.commentText.setText(Objects.equals(vo.getReplyNum(), 0) ?
                "评论" : TextUtil.renderLearCountRules(vo.getReplyNum()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(parent);
        } else {
            return new CardViewHolder(parent);
        }
    }

    /**
     * No diffing is done: the reference is replaced and every visible row is rebound.
     */
    public void setDataList(List<Pair<Boolean, Object>> resultList) {
        items = resultList;
        notifyDataSetChanged();
    }

    /**
     * Holders read clickListener at tap time, so replacing or clearing it here also affects rows
     * that are already bound.
     */
    public void setOnItemClickListener(OnMomentClickListener listener) {
        clickListener = listener;
    }

    /**
     * Banner row: avatar, name, topic-tagged text, image, background color and read count, with
     * taps anywhere forwarded as onBannerClick.
     */
    private class BannerViewHolder extends BindingViewHolder<ParentGrowthMomentBannerBinding> {

        public BannerViewHolder(ViewGroup parent) {
            // binding and mResolutionUtil used below come from BindingViewHolder.
            super(ParentGrowthMomentBannerBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));

            useFoldLayout = isPad && mResolutionUtil.IS_ZHE_DIE_PING();
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // The fixed size is applied only when the inflated root carries
            // FrameLayout.LayoutParams; otherwise the layout's own size is kept.
            if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                // Design width 360 on a pad with IS_ZHE_DIE_PING, 420 on other pads and 343 on
                // phones; the height is 380, 480 and 480 for the same cases, each scaled by
                // getViewWidthOrHeight.
                layoutParams.width = mResolutionUtil.getViewWidthOrHeight(834, isPad ? (mResolutionUtil.IS_ZHE_DIE_PING() ? 360 : 420) : 343f);
                layoutParams.height = mResolutionUtil.getViewWidthOrHeight(834, isPad ? (mResolutionUtil.IS_ZHE_DIE_PING() ? 380 : 480) : 480f);
                itemView.setLayoutParams(layoutParams);
            }

            // The fold layout shrinks the avatar to 40 and the fonts, and narrows content and
            // image to 303 with an image height of 180.
            if (useFoldLayout) {
                ViewGroup.LayoutParams coverParams = binding.cover.getLayoutParams();
                coverParams.width = mResolutionUtil.getViewWidthOrHeight(834, 40f);
                coverParams.height = mResolutionUtil.getViewWidthOrHeight(834, 40f);
                binding.name.setTextSize(14f);
                binding.tags.setTextSize(10f);

                // Widths are changed on the existing params without setLayoutParams; this runs
                // before the view is attached, so the first layout pass picks them up.
                binding.content.getLayoutParams().width = mResolutionUtil.getViewWidthOrHeight(834, 303);
                binding.content.setTextSize(16f);
                binding.image.getLayoutParams().width = mResolutionUtil.getViewWidthOrHeight(834, 303);
                binding.image.getLayoutParams().height = mResolutionUtil.getViewWidthOrHeight(834, 180);
            }
        }

        private void loadAvatar(MomentBannerVO vo) {
            // Avatar design size is 60 on pads and 40 elsewhere, for both width and height.
            binding.cover.setCommonAvatarBorderImg(context, vo.getAvatar(),
                    mResolutionUtil.getViewWidthOrHeight(834, isPad ? 60f : 40f),
                    mResolutionUtil.getViewWidthOrHeight(834, isPad ? 60f : 40f));
        }

        private void loadImages(MomentBannerVO vo) {
            binding.image.setCommonCenterCropImg(vo.getImgs());
        }

        private void onBannerClicked(MomentBannerVO vo, View v) {
            if (clickListener != null) {
                clickListener.onBannerClick(vo);
            }
        }

        /**
         * The avatar and image loads are posted to their views, so they run after this bind
         * returns.
         */
        public void bind(MomentBannerVO vo) {
            binding.cover.post(() -> loadAvatar(vo));

            binding.name.setText(vo.getNickname());

            // The topic tag is prefixed to the content, and bindTextWithTopic receives the raw
            // topic title; both the whole-text tap and the topic tap report onBannerClick.
            String topicTinyText = EmojiTextUtils.buildTopicTag(vo.getTopicTitle());
            String fullText = topicTinyText + vo.getContent();
            EmojiTextUtils.bindTextWithTopic(context, binding.content, vo.getTopicTitle(), fullText, new EmojiTextUtils.TopicClickListener() {
                @Override
                public void onClick() {
                    if (clickListener != null) {
                        clickListener.onBannerClick(vo);
                    }
                }

                @Override
                public void onTopicClick() {
                    if (clickListener != null) {
                        clickListener.onBannerClick(vo);
                    }
                }
            });

            binding.image.post(() -> loadImages(vo));

            // A color missing its leading # gets one and is written back into the item, so a later
            // rebind of the same item skips the prefixing; for example ffcc00 becomes #ffcc00. A
            // null or empty color leaves the background untouched.
            String bottomColor = vo.getBottomColor();
            if (!TextUtil.isEmpty(bottomColor)) {
                if (!bottomColor.startsWith("#")) {
                    bottomColor = "#" + bottomColor;
                    vo.setBottomColor(bottomColor);
                }
                try {
                    binding.bgLayout.setBackgroundColor(Color.parseColor(bottomColor));
                } catch (IllegalArgumentException e) {
                    binding.bgLayout.setBackgroundColor(Color.parseColor("#66a217"));
                    com.zalnenia.client.phone.utils.AdvertShowUtils.saveFeedbackLog(
                            "Color parse error: " + e.getMessage());
                }
            }

            // A read count of zero is shown as the digit 0 rather than a word.
            binding.itemReadText.setText(Objects.equals(vo.getReadNum(), 0) ?
                    "0" : TextUtil.renderLearCountRules(vo.getReadNum()));
            binding.itemDescText.setText(vo.getSubDesc());
            binding.bannerCard.setOnClickListener(v -> onBannerClicked(vo, v));
        }
    }

    /**
     * Card row: author block, follow control, topic-tagged text, scene view, image grid, optional
     * link bar and counters, each wired to a listener callback.
     */
    private class CardViewHolder extends BindingViewHolder<ParentGrowthMomentCardBinding> {

        /**
         * Touch listener added to imageList by the latest bind, kept so the next bind can remove
         * it before adding its own.
         */
        private RecyclerView.OnItemTouchListener imageTouchListener;

        public CardViewHolder(ViewGroup parent) {
            super(ParentGrowthMomentCardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));

            useFoldLayout = isPad && mResolutionUtil.IS_ZHE_DIE_PING();
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                // Same sizing as the banner holder: 360/420/343 wide and 380/480/480 high for fold
                // pad, other pad and phone.
                layoutParams.width = mResolutionUtil.getViewWidthOrHeight(834, isPad ? (mResolutionUtil.IS_ZHE_DIE_PING() ? 360 : 420) : 343f);
                layoutParams.height = mResolutionUtil.getViewWidthOrHeight(834, isPad ? (mResolutionUtil.IS_ZHE_DIE_PING() ? 380 : 480) : 480f);
                itemView.setLayoutParams(layoutParams);
            }
            // The fold layout also shrinks the follow button to 64 by 32, its add icon to 12, and
            // its text to size 12.
            if (useFoldLayout) {
                ViewGroup.LayoutParams coverParams = binding.detailCover.getLayoutParams();
                coverParams.width = mResolutionUtil.getViewWidthOrHeight(834, 40f);
                coverParams.height = mResolutionUtil.getViewWidthOrHeight(834, 40f);
                binding.childrenName.setTextSize(14f);
                binding.childrenDetailTags.setTextSize(10f);

                binding.followLayout.getLayoutParams().width = mResolutionUtil.getViewWidthOrHeight(834, 64f);
                binding.followLayout.getLayoutParams().height = mResolutionUtil.getViewWidthOrHeight(834, 32f);
                binding.addImg.getLayoutParams().width = mResolutionUtil.getViewWidthOrHeight(834, 12f);
                binding.addImg.getLayoutParams().height = mResolutionUtil.getViewWidthOrHeight(834, 12f);
                binding.followText.setTextSize(12f);

                binding.detailContent.getLayoutParams().width = mResolutionUtil.getViewWidthOrHeight(834, 303);
                binding.detailContent.setTextSize(16f);
            }

            // Each card holder gets its own grid adapter and a GridLayoutManager starting at the
            // current shared spanCount; bind resets the span per item.
            gridAdapter = new GrowthMomentAdapter2(context);
            binding.imageList.setAdapter(gridAdapter);
            binding.imageList.setLayoutManager(new GridLayoutManager(context, spanCount));
            // The "decorated" tag makes sure the spacing decoration is added only once per image
            // grid. Every image gets nor_4dp on all four sides, so two neighbours end up twice
            // that apart.
            if (binding.imageList.getTag() == null) {
                binding.imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                             @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        int space = context.getResources().getDimensionPixelSize(R.dimen.nor_4dp);
                        outRect.top = outRect.bottom = context.getResources().getDimensionPixelSize(R.dimen.nor_4dp);
                        outRect.left = outRect.right = space;
                    }
                });
                binding.imageList.setTag("decorated");
            }
        }

        private void loadAvatar(UgcMomentRcmdVO vo) {
            // Avatar design size is 60 on pads and 40 elsewhere, as in the banner holder.
            binding.detailCover.setCommonAvatarBorderImg(context, vo.getAvatar(),
                    mResolutionUtil.getViewWidthOrHeight(834, isPad ? 60f : 40f),
                    mResolutionUtil.getViewWidthOrHeight(834, isPad ? 60f : 40f));
        }

        /**
         * The link opens only when it is non-empty and matches Patterns.WEB_URL; any other tap
         * does nothing.
         */
        private static void openWebLink(String link, View v) {
            if (!TextUtil.isEmpty(link) && Patterns.WEB_URL.matcher(link).matches()) {
                UrlNavigationUtils.openUrl(link);
            }
        }

        /**
         * These forwarders check clickListener at tap time, so a missing listener makes the tap a
         * no-op.
         */
        private void onContentClicked(UgcMomentRcmdVO vo, View v) {
            if (clickListener != null) {
                clickListener.onContentClick(vo);
            }
        }

        private void onShareClicked(UgcMomentRcmdVO vo, View v) {
            if (clickListener != null) {
                clickListener.onShareClick(vo);
            }
        }

        private void onAvatarClicked(UgcMomentRcmdVO vo, View v) {
            if (clickListener != null) {
                clickListener.onAvatarClick(vo);
            }
        }

        private void onCommentClicked(UgcMomentRcmdVO vo, View v) {
            if (clickListener != null) {
                clickListener.onCommentClick(vo);
            }
        }

        private void onLikeClicked(UgcMomentRcmdVO vo, View v) {
            if (clickListener != null) {
                clickListener.onLikeClick(vo);
            }
        }

        public void bind(UgcMomentRcmdVO vo) {
            binding.detailCover.post(() -> loadAvatar(vo));

            binding.childrenName.setText(vo.getNickname());
            binding.childrenDetailTags.setText(vo.getTags());

            // A null or empty province becomes an empty string, so "null" never shows; the
            // timeline and province are joined by a single space.
            String province = TextUtil.isEmpty(vo.getProvince()) ? "" : vo.getProvince();
            binding.timeAddressText.setText(vo.getTimeLine() + " " + province);

            // When no bitmap is returned, the icon is cleared so a recycled row shows nothing.
            Bitmap emojiBitmap = MomentImageUtils.loadBitmap(vo.getActIcon());
            if (emojiBitmap != null) {
                binding.detailEmojiImage.setImageBitmap(emojiBitmap);
            } else {
                binding.detailEmojiImage.setImageDrawable(null);
            }

            binding.detailDescription.setText(vo.getChdActStr());

            // A tap on plain text forwards onContentClick. A topic tap opens getTopicUrl only when
            // getTopicJumpStatus equals 1 and the URL matches Patterns.WEB_URL, and otherwise does
            // nothing.
            String topicTinyText = EmojiTextUtils.buildTopicTag(vo.getTopicTitle());
            String fullText = topicTinyText + vo.getContent();
            EmojiTextUtils.bindTextWithTopic(context, binding.detailContent, topicTinyText, fullText, new EmojiTextUtils.TopicClickListener() {
                @Override
                public void onClick() {
                    if (clickListener != null) {
                        clickListener.onContentClick(vo);
                    }
                }

                @Override
                public void onTopicClick() {
                    if (Objects.equals(vo.getTopicJumpStatus(), 1)) {
                        if (!TextUtil.isEmpty(vo.getTopicUrl()) && Patterns.WEB_URL.matcher(vo.getTopicUrl()).matches()) {
                            UrlNavigationUtils.openUrl(vo.getTopicUrl());
                        }
                    }
                }
            });

            // The scene block is shown when getShowWork equals 1; the context is cast to Activity
            // here, which throws for any other context type.
            binding.sceneView.bindSceneWithClick(
                    Objects.equals(vo.getShowWork(), 1),
                    vo.getSIcon(),
                    vo.getSName(),
                    vo.getSUrl(),
                    vo.getWorkJumpLinkType(),
                    (Activity) context);

            // Same follow rules as bindFollowState; keep the two in step when changing either.
            boolean showFollow = !vo.getUserBool() && !vo.getOfficialFlag();
            binding.followLayout.setVisibility(showFollow ? View.VISIBLE : View.GONE);

            boolean followFlag = vo.getFollowFlag();
            binding.followText.setText(followFlag ? "已关注" : "关注");
            binding.addImg.setVisibility(followFlag ? View.GONE : View.VISIBLE);
            binding.followText.setTextColor(ContextCompat.getColor(context, followFlag ? R.color.color_231815_40 : R.color.color_231815));

            binding.commentText.setText(Objects.equals(vo.getReplyNum(), 0) ?
                    "评论" : TextUtil.renderLearCountRules(vo.getReplyNum()));

            // A zero like count shows the fixed label; the icon follows getLikeFlag.
            binding.clapText.setText(Objects.equals(vo.getLikeNum(), 0) ?
                    "鼓掌" : TextUtil.renderLearCountRules(vo.getLikeNum()));
            binding.clapImage.setBackgroundResource(vo.getLikeFlag() ?
                    R.drawable.icon_family_display_clap_true_img : R.drawable.qa_applaud_img);
            // A full bind only loads the animation asset and does not show or play it; playback
            // happens only through the like payload.
            binding.clapLottie.setAnimation("click_anim_like_20.json");

            binding.commentReadText.setText(Objects.equals(vo.getReadNum(), 0) ?
                    "0" : TextUtil.renderLearCountRules(vo.getReadNum()));

            // Content is cut to 3 lines when the card has images and to 5 when it has none.
            boolean hasImages = vo.getUploadDTOS() != null && !vo.getUploadDTOS().isEmpty();
            int maxLine = 5;
            if (hasImages) {
                maxLine = 3;
            }

            EmojiTextUtils.ellipsizeToLines(binding.detailContent, maxLine);

            // A non-empty getSName turns on the dubbing variant, which changes both the span table
            // and the grid item type.
            boolean showDubbing = !TextUtil.isEmpty(vo.getSName());
            if (hasImages) {
                binding.imageList.setVisibility(View.VISIBLE);
                List<UploadDTOS> uploadDTOS = vo.getUploadDTOS();
                int imageCount = uploadDTOS.size();
                // One image gives 1 column; 2 or 4 images give 2 columns, or 3 with dubbing; any
                // other count gives 3. For example, 4 images without dubbing form a 2x2 grid,
                // while 5 images use 3 columns.
                if (imageCount == 1) {
                    spanCount = 1;
                } else if (imageCount == 2 || imageCount == 4) {
                    spanCount = showDubbing ? 3 : 2;
                } else {
                    spanCount = 3;
                }
                ((GridLayoutManager) binding.imageList.getLayoutManager()).setSpanCount(spanCount);

                // each card holder has its own grid adapter
                GrowthMomentAdapter2 imageAdapter = (GrowthMomentAdapter2) binding.imageList.getAdapter();
                // bigItemSpan is 3 with dubbing and 6 without, and is passed to updateData
                // together with the item type.
                int bigItemSpan = showDubbing ? 3 : 6;
                imageAdapter.updateData(uploadDTOS,
                        showDubbing ? GrowthMomentAdapter2.ItemType.ITEM_GM_CARD_DUBBING_TYPE :
                                GrowthMomentAdapter2.ItemType.ITEM_GM_CARD_TYPE,
                        bigItemSpan);

                // The listener is replaced on every bind so that its callbacks refer to the item
                // now bound: an item tap reports onContentClick and a magnify tap reports
                // onImageClick with the grid position.
                imageAdapter.setOnItemClickListener(new GrowthMomentAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (clickListener != null) {
                            clickListener.onContentClick(vo);
                        }
                    }

                    @Override
                    public void onItemMagnifyClick(int position) {
                        if (clickListener != null) {
                            clickListener.onImageClick(vo, position);
                        }
                    }
                });
            } else {
                // Without images the grid is only hidden; data and listeners from an earlier bind
                // stay in its adapter.
                binding.imageList.setVisibility(View.GONE);
            }

            // When getShowBottom equals 1 the link bar takes the place of the comment and read
            // bar; otherwise the reverse.
            boolean showLink = Objects.equals(vo.getShowBottom(), 1);
            binding.linkLayout.setVisibility(showLink ? View.VISIBLE : View.GONE);
            binding.commentReadLayout.setVisibility(showLink ? View.GONE : View.VISIBLE);

            String linkName = vo.getLinkName();
            String link = vo.getLink();
            String linkIcon = vo.getBottomIcon();

            binding.linkText.setText(linkName);
            // The icon is requested at linkImage's current width and height, which are zero until
            // the view has been laid out.
            binding.linkImage.setCommonCircleImg(context, linkIcon, binding.linkImage.getWidth(), binding.linkImage.getHeight());
            binding.linkText.setOnClickListener(vView -> openWebLink(link, vView));

            // a recycled holder must not keep the listener of the previously bound item
            if (imageTouchListener != null) {
                binding.imageList.removeOnItemTouchListener(imageTouchListener);
            }
            // a tap on the empty area of the image grid opens the content
            imageTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
                // onSingleTapUp reports onContentClick only when no grid child lies under the tap
                // point, so image taps are still handled by the grid adapter's own listener.
                GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        View child = binding.imageList.findChildViewUnder(e.getX(), e.getY());
                        if (child == null) {
                            if (clickListener != null) {
                                clickListener.onContentClick(vo);
                            }
                            return true;
                        }
                        return false;
                    }
                });

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    gestureDetector.onTouchEvent(e);
                    // Returning false never steals the gesture, so the grid's children and
                    // scrolling still receive the touches the detector watches.
                    return false;
                }
            };
            binding.imageList.addOnItemTouchListener(imageTouchListener);

            // cardView reports onContentClick, clapLayout onShareClick, followLayout
            // onAvatarClick, commentLayout onCommentClick and growthMomentDetailsLayout
            // onLikeClick, each with the bound item.
            binding.cardView.setOnClickListener(v -> onContentClicked(vo, v));
            binding.clapLayout.setOnClickListener(v -> onShareClicked(vo, v));
            binding.followLayout.setOnClickListener(v -> onAvatarClicked(vo, v));
            binding.commentLayout.setOnClickListener(v -> onCommentClicked(vo, v));
            binding.growthMomentDetailsLayout.setOnClickListener(v -> onLikeClicked(vo, v));
        }
    }
}
