/*
 * Shows one family moment as a two-row RecyclerView list. Row 0 holds the author, follow state,
 * topic text, scene, time, mood icon and a grid of uploaded images. Row 1 is a comment bar with
 * the viewer's avatar, view count and comment count. Both inner view holders read the adapter's
 * shared content field at bind time, so setContent must run before any row appears; until then the
 * list is empty. Taps go to one ItemAdapterListener, which receives that same content object, and
 * updateReplyNum changes the content and then refreshes a single row.
 */
package com.zalnenia.client.phone.parent.family.moment.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ArticleCommentBinding;
import app.binding.ItemGrowthMomentDetailsInfoBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.family.adapter.GrowthMomentAdapter2;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.MomentImageUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.UrlNavigationUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

/**
 * 成长档案详情适配器
 * 此适配器将多个数据类型合并到自适应列表中，包括：
 * - 用户信息和成长档案详情
 * - 评论栏
 */
public class MomentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 视图类型常量
    private static final int VIEW_TYPE_CONTENT = 0;
    /**
     * View types follow position directly: position 0 is always the content row and position 1 is
     * always the comment bar.
     */
    private static final int VIEW_TYPE_COMMENT_BAR = 1;

    // 数据字段
    private final Context context;
    /**
     * Optional; every click handler checks for null, so taps made before a listener is set are
     * ignored.
     */
    private ItemAdapterListener itemListener;
    /**
     * Shared by both view holders and read when they bind; null means the list has no rows.
     */
    private FamilyMomentContentVO content;

    public MomentDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Requires setContent to have run first. The new count is written into the shared content,
     * then the row is notified with a payload. No payload-aware bind is overridden, so the whole
     * row rebinds, and the count only shows when position is the comment bar (1).
     */
    public void updateReplyNum(int replayNum, int position) {
        ViewAnimHelper.saveFeedback("--notifyCommentItemDataChange--"+"replyNum:" +replayNum);
        content.setReplyNum(replayNum);
        notifyItemChanged(position, "replayNum");
    }

    /**
     * Replaces the shared content and rebinds every row; passing null empties the list.
     */
    public void setContent(FamilyMomentContentVO content) {
        this.content = content;
        notifyDataSetChanged();


    }

    /**
     * A non-null content always yields exactly two rows: the moment and its comment bar.
     */
    @Override
    public int getItemCount() {
        // 内容数据和评论栏两项
        return content != null ? 2 : 0;
    }

    /**
     * Because the count never exceeds 2, the fallback to the superclass type is only reached for
     * positions outside 0..1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_CONTENT;
        } else if (position == 1) {
            return VIEW_TYPE_COMMENT_BAR;
        }
        return super.getItemViewType(position);
    }

    /**
     * Dispatch uses the holder class, and each bind pulls its data from the adapter's content
     * field rather than from the position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bind();
        } else if (holder instanceof CommentBarViewHolder) {
            ((CommentBarViewHolder) holder).bind();
        }
    }

    /**
     * Any type other than the two constants fails fast instead of returning a holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CONTENT) {
            return new ContentViewHolder(parent);
        } else if (viewType == VIEW_TYPE_COMMENT_BAR) {
            return new CommentBarViewHolder(parent);
        }
        throw new IllegalArgumentException("Invalid view type");
    }

    /**
     * Handlers read this field when a tap happens, so a replacement applies to the next tap
     * without rebinding.
     */
    public void setItemAdapterListener(ItemAdapterListener listener) {
        this.itemListener = listener;
    }

    /**
     * Each callback receives the adapter's shared content. onMagnifyClick also receives the tapped
     * image's index in the grid and the content row's adapter position.
     */
    public interface ItemAdapterListener {
        void onAuthorClick(FamilyMomentContentVO contentVO);

        void onCommentClick(FamilyMomentContentVO contentVO);

        void onShareClick(FamilyMomentContentVO contentVO);

        void onMagnifyClick(FamilyMomentContentVO contentVO, int position, int adapterPosition);

        void onFollowClick(FamilyMomentContentVO contentVO);
    }

    // 成长档案主要内容的ViewHolder
    public class ContentViewHolder extends BindingViewHolder<ItemGrowthMomentDetailsInfoBinding> {

        /**
         * Starts at 3 columns; bind recomputes it from the image count.
         */
        private int spanCount = 3;
        private final GrowthMomentAdapter2 adapter;

        /**
         * The nested image grid, its adapter and its layout manager are created once per holder
         * and reused across binds.
         */
        public ContentViewHolder(@NonNull ViewGroup parent) {
            super(ItemGrowthMomentDetailsInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            adapter = new GrowthMomentAdapter2(context);
            binding.uploadRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            binding.uploadRecyclerView.setAdapter(adapter);
            // The tag marks that the spacing decoration has been added, so this RecyclerView never
            // gets it a second time.
            if (binding.uploadRecyclerView.getTag() == null) {
                binding.uploadRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Every image cell gets 5dp of space on the left and right and 10dp below.
                        outRect.left = context.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                        outRect.right = context.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                        outRect.bottom = context.getResources().getDimensionPixelSize(R.dimen.sw_10dp);
                    }
                });
                binding.uploadRecyclerView.setTag("growthMoment");
            }


            // A tap on followLayout reports onAuthorClick, and a tap on the avatar reports
            // onFollowClick.
            binding.followLayout.setOnClickListener(this::onAuthorViewClick);
            binding.avatar.setOnClickListener(this::onFollowViewClick);
        }

        /**
         * Loads the author avatar with a border at 40dp by 40dp; bind runs it through post.
         */
        private void bindAvatar() {
            binding.avatar.setCommonAvatarBorderImg(context, content.getAvatar(),
                    context.getResources().getDimensionPixelSize(R.dimen.sw_40dp), context.getResources().getDimensionPixelSize
                            (R.dimen.sw_40dp));
        }

        /**
         * The topic opens only when the jump status equals 1, the URL is non-empty, and the URL
         * matches Patterns.WEB_URL. Any failed check makes the tap do nothing.
         */
        private void onTopicClick() {
            if (content == null) return;
            if (!Objects.equals(content.getTopicJumpStatus(), 1)) return; // 跳转状态校验
            // 跳转链接为空的不跳
            if (TextUtil.isEmpty(content.getTopicUrl())) return;
            // 跳转链接不是网址的不跳转
            if (!Patterns.WEB_URL.matcher(content.getTopicUrl()).matches()) return;
            UrlNavigationUtils.openUrl(content.getTopicUrl());
        }

        private void onAuthorViewClick(View view) {
            if (itemListener != null) {
                itemListener.onAuthorClick(content);
            }
        }

        private void onFollowViewClick(View view) {
            if (itemListener != null) {
                itemListener.onFollowClick(content);
            }
        }

        /**
         * An empty nickname shows a fixed default label; otherwise limitTextMixed shortens the
         * nickname with a limit of 10.
         */
        public void bind() {
            binding.nickNameText.setText(TextUtil.isEmpty(content.getNickname()) ? "宝贝家长" : TextUtil.limitTextMixed
                    (content.getNickname(), 10));
            // Posting defers the avatar load until the view has been processed by the message
            // queue.
            binding.avatar.post(this::bindAvatar);
            binding.tagsText.setText(content.getTags());
            // 是否我自己
            binding.followLayout.setVisibility(content.getUserBool()||content.getOfficialFlag() ? View.GONE : View.VISIBLE);
            // 是否关注
            boolean followed = content.getFollowFlag();
            if (followed) {
                binding.addImage.setVisibility(View.GONE);
                binding.followText.setText("已关注");
            } else {
                binding.addImage.setVisibility(View.VISIBLE);
                binding.followText.setText("关注");
            }
            binding.addImage.setVisibility(followed ? View.GONE : View.VISIBLE);
            // A followed author gets the dimmed color variant, and an unfollowed one gets the full
            // color.
            binding.followText.setTextColor(ContextCompat.getColor(context, followed ? R.color.color_231815_40 : R.color.color_231815));
            // 设置话题内容
            String topic = EmojiTextUtils.buildTopicTag(content.getTopicTitle());
            // The topic tag is prepended to the body text, and the raw title is passed separately
            // so setTopicText can locate the clickable part.
            String topicContent = topic + content.getContent();
            binding.content.setTopicText(topicContent, content.getTopicTitle());
            binding.content.setOnTopicClickListener(this::onTopicClick);
            // 设置场景
            binding.sceneView.bindSceneWithClick(Objects.equals(content.getShowWork(), 1),
                    content.getSIcon(),
                    content.getSName(),
                    content.getSUrl(),
                    content.getWorkJumpLinkType(),
                    (Activity) context);
            // Time line and province are joined with a single space.
            binding.timeText.setText(content.getTimeLine() + " " + content.getProvince());
            Bitmap bitmap = MomentImageUtils.loadBitmap(content.getActIcon());
            // The mood icon is only replaced when a bitmap was loaded.
            if (bitmap!=null){
                binding.emojiImage.setImageBitmap(bitmap);
            }
            binding.descriptionText.setText(content.getChdActStr());
            // 处理图片信息
            List<UploadDTOS> uploadDTOS = content.getUploadDTOS();
            // With no uploads, the whole image grid is hidden.
            if (uploadDTOS == null || uploadDTOS.isEmpty()) {
                binding.uploadRecyclerView.setVisibility(View.GONE);
            } else {
                binding.uploadRecyclerView.setVisibility(View.VISIBLE);
                int size = uploadDTOS.size();
                // Column count depends on the image count: 1 image gives 1 column, 2 or 4 give 2
                // (so 4 forms a 2x2 block), and 3 or 5 and more give 3.
                if (size == 1) {
                    spanCount = 1;
                } else if (size == 2 || size == 4) {
                    spanCount = 2;
                } else {
                    spanCount = 3; // 默认3列
                }
                ((GridLayoutManager) binding.uploadRecyclerView.getLayoutManager()).setSpanCount(spanCount);
                adapter.updateData(uploadDTOS, GrowthMomentAdapter2.ItemType.ITEM_GM_DETAILS_TYPE, 9);
                // The click listener is set again on every bind, so it always forwards the grid
                // index together with this holder's current adapter position.
                adapter.setOnItemClickListener(new GrowthMomentAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemMagnifyClick(int position) {
                        if (itemListener != null) {
                            itemListener.onMagnifyClick(content, position, getBindingAdapterPosition());
                        }
                    }
                });
            }
        }
    }

    // 评论栏的ViewHolder
    public class CommentBarViewHolder extends BindingViewHolder<ArticleCommentBinding> {

        /**
         * A tap on the comment hint reports onCommentClick, and a tap on the avatar reports
         * onShareClick.
         */
        public CommentBarViewHolder(@NonNull ViewGroup parent) {
            super(ArticleCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            binding.commentHint.setOnClickListener(this::onCommentBarClick);
            binding.avatar.setOnClickListener(this::onShareBarClick);
        }

        /**
         * Uses the user's avatar URL, or the default header drawable when the URL is empty. It is
         * sized to the avatar view's current width and height, which is why bind posts it.
         */
        private void bindAvatar(BindUserInfo userInfo) {
            binding.avatar.setCommonAvatarBorderImg(context, !TextUtil.isEmpty(userInfo.getAvatar()) ? userInfo.getAvatar() :
                            R.drawable.login_default_header, binding.avatar.getWidth(),
                    binding.avatar.getHeight());
        }

        /**
         * Fallback for signed-out viewers, sized from the view's current dimensions.
         */
        private void showDefaultAvatar() {
            // 默认头像and高度
            binding.avatar.setCommonAvatarBorderImg(context, R.drawable.login_default_header, binding.avatar
                            .getWidth(),
                    binding.avatar.getHeight());
        }

        private void onCommentBarClick(View view) {
            if (itemListener != null) {
                itemListener.onCommentClick(content);
            }
        }

        private void onShareBarClick(View view) {
            if (itemListener != null) {
                itemListener.onShareClick(content);
            }
        }

        public void bind() {
            BindUserInfo userInfo = VipManager.getInstance().getUserInfo();
            TokenPrefs userPrefs = TokenPrefs.getInstance(context);
            // The viewer counts as signed out when there is no user info or the stored token is
            // empty; both cases show the default avatar.
            if (userInfo == null || TextUtils.isEmpty(userPrefs.getToken())) {
                binding.avatar.post(this::showDefaultAvatar);
            } else {
                binding.avatar.post(() -> bindAvatar(userInfo));
            }
            // 浏览量计算
            if (TextUtil.isEmpty(content.getReadNumStr())) {
                if (content.getReadNum() < 10000) {
                    binding.readHint.setText(String.valueOf(content.getReadNum()).concat("人浏览"));
                }
            } else {
                binding.readHint.setText(content.getReadNumStr().concat("人浏览"));
            }
            // 评论数量计算
            binding.commentCountHint.setText("共".concat(TextUtil.renderLearCountRules(content.getReplyNum())).concat
                    ("条评论"));
        }
    }
}
