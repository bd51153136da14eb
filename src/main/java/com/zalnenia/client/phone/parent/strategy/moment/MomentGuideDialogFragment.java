/*
 * Shows a full-screen, two-step guide dialog that renders one recommended moment as a sample card.
 * newInstance stores the card in the arguments and onCreateView inflates the binding. onStart
 * stretches the dialog window and sets its background. onViewCreated reads the card back, sizes
 * the card for phone, pad or IS_ZHE_DIE_PING layout, and fills in the avatar, text, counts, follow
 * state and a media grid. Taps go to onClick, which moves from the first step to the second and
 * then dismisses, and every dismissal notifies FamilyConfigHelper.
 */
package com.zalnenia.client.phone.parent.strategy.moment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.adapter.GrowthMomentAdapter2;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.MomentImageUtils;
import com.zalnenia.client.phone.parent.family.utils.FamilyConfigHelper;
import com.zalnenia.library.bean.family.UgcMomentRcmdVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.DialogCardGrowthMomentGuideLayoutBinding;

import java.util.List;
import java.util.Objects;

/**
 * The class is its own OnClickListener, so the root and skip views share one handler, onClick.
 */
public class MomentGuideDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every later method, so none of them may run before the view
     * exists.
     */
    DialogCardGrowthMomentGuideLayoutBinding binding;

    /**
     * Read back from the arguments in onViewCreated. loadAvatar runs from a task posted after this
     * is set and relies on it.
     */
    private UgcMomentRcmdVO momentCard;
    /**
     * Column count for the media grid. It starts at 3 for the initial GridLayoutManager and is
     * reset from the media count in onViewCreated.
     */
    private int spanCount = 3;
    private GrowthMomentAdapter2 adapter;

    /**
     * Use this factory rather than the constructor, because onViewCreated reads the card under the
     * same "familyMomentCard" key and returns early without it. The card goes into the Bundle
     * through putSerializable.
     */
    public static MomentGuideDialogFragment newInstance(UgcMomentRcmdVO momentCard) {
        MomentGuideDialogFragment fragment = new MomentGuideDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("familyMomentCard", momentCard);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the avatar into a square of nor_40dp on each side. It runs from a task posted to
     * detailCover, so getContext() must still be non-null when it executes.
     */
    private void loadAvatar() {
        binding.guideContent.detailCover.setCommonAvatarBorderImg(getContext(), momentCard.getAvatar(),
                getContext().getResources().getDimensionPixelSize(R.dimen.nor_40dp),
                getContext().getResources().getDimensionPixelSize(R.dimen.nor_40dp));
    }

    /**
     * Splits the text at its first space. Characters before the space get dashSizePx, characters
     * after it get textSizePx, and the space itself keeps the TextView's own size. Because the
     * span's dip flag is true, both values are read as dp. For example, "好的 2/2" has its space at
     * index 2, so "好的" takes the first size and "2/2" the second. Text without a space is set with
     * no spans.
     */
    private void setTextWithSizes(TextView textView, String text, int dashSizePx, int textSizePx) {
        SpannableString spannableString = new SpannableString(text);
        int dashIndex = text.indexOf(" "); // 找到空格的位置

        if (dashIndex != -1) {
            // 设置空格之前内容
            spannableString.setSpan(
                    new AbsoluteSizeSpan(dashSizePx, true), // true表示使用 dp 单位
                    0,
                    dashIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // 设置空格之后内容
            spannableString.setSpan(
                    new AbsoluteSizeSpan(textSizePx, true), // true表示使用 dp 单位
                    dashIndex + 1,
                    text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        textView.setText(spannableString);
    }

    /**
     * Checking that the dialog exists and is showing keeps repeated taps from dismissing twice.
     * dismissAllowingStateLoss lets this run without throwing even after the host has saved its
     * state.
     */
    public void dismissIfShowing() {
        if (null != this.getDialog() && this.getDialog().isShowing()) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the root shows the second step layout while the first is still visible, and
        // dismisses on any later tap. Skip, the second step's button and the second step layout
        // close the dialog straight away.
        switch (v.getId()) {
            case R.id.dialogGuideRootLayout://点击整个页面
                if (binding.firstOneLayout.getVisibility() == View.VISIBLE){
                    binding.firstOneLayout.setVisibility(View.GONE);
                    binding.firstTwoLayout.setVisibility(View.VISIBLE);
                }else{
                    dismissIfShowing();
                }
                break;

            case R.id.dialogGuideSkipTv://跳过
            case R.id.dialogGuideNextTwoStepTv://跳过
            case R.id.dialogGuideTheFirstTwoLayout://第一步布局2
                dismissIfShowing();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding = DialogCardGrowthMomentGuideLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, whatever closed the dialog, so FamilyConfigHelper hears of each
        // close exactly once.
        super.onDismiss(dialog);
        FamilyConfigHelper.getInstance(getContext()).onMomentGuideDismissed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is set here, once the dialog exists, to MATCH_PARENT both ways so the
        // guide fills the screen over the text_color_black_40 background.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(width, height);
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.text_color_black_40)));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or a card, the method returns here, leaving the layout defaults in
        // place and attaching no click listeners.
        if (getArguments() == null) {
            return;
        }
        momentCard = (UgcMomentRcmdVO) getArguments().getSerializable("familyMomentCard");
        if (momentCard == null) {
            return;
        }

        // 计算卡片参数
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(getContext());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.guideContent.getRoot().getLayoutParams();
        //宽度
        float width = 834f;
        float paramsWidth = 343f;
        float paramsHeight = 480f;
        // Chooses the card's size values before scaling. A pad that reports IS_ZHE_DIE_PING gets
        // 360 by 380, other pads get 420 by 480, and phones get 343 by 480.
        if (SysUtil.isPad(getContext())) {
            if (resolutionUtil.IS_ZHE_DIE_PING()) {
                // 折叠屏
                paramsWidth = 360;
                paramsHeight = 380;
            } else {
                paramsWidth = 420f;
                paramsHeight = 480f;
            }
        } else {
            paramsWidth = 343f;
            paramsHeight = 480f;
        }
        // Width and height both go through getViewWidthOrHeight with the same 834 first argument,
        // so they scale together. The margins stay fixed resource sizes: 20dp on three sides and
        // 100dp below.
        int size = resolutionUtil.getViewWidthOrHeight(width, paramsWidth);
        layoutParams.width = size;
        layoutParams.height = resolutionUtil.getViewWidthOrHeight(width, paramsHeight);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.nor_20dp);
        layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.nor_100dp);
        binding.guideContent.getRoot().setLayoutParams(layoutParams);

        // 计算根布局内边距
        float paddingStartHorizontal = 15f;
        float paddingEndHorizontal = 20f;
        int paddingStart = ResolutionUtil.getInstance(getContext()).getViewWidthOrHeight(width, paddingStartHorizontal);
        int paddingEnd = ResolutionUtil.getInstance(getContext()).getViewWidthOrHeight(width, paddingEndHorizontal);
        // Top and bottom reuse paddingStart, so only the end side uses the 20 value and the other
        // three use 15.
        binding.guideLayout.setPadding(paddingStart, paddingStart, paddingEnd, paddingStart);

        // Text sizes go through px2sp2pxNew. The description drops from 12 to 10 on
        // IS_ZHE_DIE_PING screens.
        binding.titleText.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        binding.descText.setTextSize(resolutionUtil.px2sp2pxNew(resolutionUtil.IS_ZHE_DIE_PING() ? 10f : 12f));

        // This base size still applies to the space character, which falls between the two spans
        // that setTextWithSizes adds.
        binding.nextOneStepText.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        setTextWithSizes(binding.nextOneStepText, "下一步 1/2", resolutionUtil.px2sp2pxNew(16f), resolutionUtil.px2sp2pxNew(12f));

        setTextWithSizes(binding.nextTwoStepText, "好的 2/2", resolutionUtil.px2sp2pxNew(16f), resolutionUtil.px2sp2pxNew(12f));

        // Posted so the avatar loads after detailCover is attached, rather than during view
        // creation.
        binding.guideContent.detailCover.post(() -> loadAvatar());
        binding.guideContent.childrenName.setText(momentCard.getNickname());//设置名字
        binding.guideContent.childrenDetailTags.setText(momentCard.getTags());//角色和年龄段

        // An empty province becomes "", so the line shows the time followed by a single trailing
        // space.
        String province = TextUtil.isEmpty(momentCard.getProvince()) ? "" : momentCard.getProvince();
        binding.guideContent.timeAddressText.setText(momentCard.getTimeLine() + " " + province);//时间和社区

        // Objects.equals passes false when showWork is null or any value other than 1, instead of
        // throwing on unboxing.
        binding.guideContent.sceneView.updateScene(Objects.equals(momentCard.getShowWork(), 1),
                momentCard.getSIcon(), momentCard.getSName());
        //设置打卡，能力标的icon和描述
        Bitmap ableImg = MomentImageUtils.loadBitmap(momentCard.getActIcon());
        // The image is replaced only when the bitmap loads; otherwise the layout's own image
        // stays.
        if (null != ableImg) {
            binding.guideContent.detailEmojiImage.setImageBitmap(ableImg);
        }
        binding.guideContent.detailDescription.setText(momentCard.getChdActStr());
        //正文
        EmojiTextUtils.bindTextWithTopic(getContext(), binding.guideContent.detailContent, momentCard.getTopicTitle(),
                momentCard.getContent(), null);

        boolean userBool = momentCard.getUserBool();
        boolean officialFlag = momentCard.getOfficialFlag();
        // The follow button shows only when both userBool and officialFlag are false.
        binding.guideContent.followLayout.setVisibility((userBool || officialFlag) ? View.GONE : View.VISIBLE);

        boolean followFlag = momentCard.getFollowFlag();//关注状态
        binding.guideContent.followText.setText(followFlag ? "已关注" : "关注");
        binding.guideContent.addImg.setVisibility(followFlag ? View.GONE : View.VISIBLE);
        binding.guideContent.followText.setTextColor(ContextCompat.getColor(getContext(),
                followFlag ? R.color.color_231815_40 : R.color.color_231815));

        // A zero count shows the plain label in place of a number, and other counts are formatted
        // by renderLearCountRules.
        binding.guideContent.commentText.setText(momentCard.getReplyNum() == 0 ? "评论" : TextUtil.renderLearCountRules(momentCard.getReplyNum()));
        binding.guideContent.clapText.setText(momentCard.getLikeNum() == 0 ? "鼓掌" : TextUtil.renderLearCountRules(momentCard.getLikeNum()));
        boolean likeFlag = momentCard.getLikeFlag();
        binding.guideContent.clapImage.setBackgroundResource(likeFlag ? R.drawable.icon_family_display_clap_true_img :
                R.drawable.icon_family_display_clap_false_img);

        adapter = new GrowthMomentAdapter2(getContext());
        binding.guideContent.imageList.setAdapter(adapter);
        binding.guideContent.imageList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // Each cell gets 2dp above and below and 4dp on each side, so neighbouring cells sit 8dp
        // apart across and 4dp apart down.
        binding.guideContent.imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int normal4dp = getContext().getResources().getDimensionPixelSize(R.dimen.nor_4dp);
                int normal2dp = getContext().getResources().getDimensionPixelSize(R.dimen.nor_2dp);
                outRect.top = outRect.bottom = normal2dp;
                outRect.left = normal4dp;
                outRect.right = normal4dp;
            }
        });
        List<UploadDTOS> models = momentCard.getUploadDTOS();
        if (null != models && !models.isEmpty()) {
            //音频（配音）
            boolean isDub = !TextUtil.isEmpty(momentCard.getSName());
            binding.guideContent.imageList.setVisibility(View.VISIBLE);
            binding.guideContent.detailContent.setMaxLines(3);

            // Columns follow the media count: 1 item gives 1 column, 2 or 4 give 2 (3 when
            // dubbing), and any other count gives 3. For example, four photos without dubbing form
            // a 2 by 2 grid, and five fill 3 columns over two rows.
            int size1 = models.size();
            if(size1 == 1){
                spanCount = 1;
            }else if(size1 == 2 || size1 == 4){
                spanCount = isDub ? 3 : 2;
            }else{
                spanCount = 3;
            }
            // The layout manager was built with the initial count of 3, so the new count has to be
            // pushed to it here.
            GridLayoutManager manager = (GridLayoutManager) binding.guideContent.imageList.getLayoutManager();
            manager.setSpanCount(spanCount);
            // The third argument is 3 for dubbing cards and 6 otherwise.
            adapter.updateData(models, isDub ? GrowthMomentAdapter2.ItemType.ITEM_GM_CARD_DUBBING_TYPE : GrowthMomentAdapter2.ItemType.ITEM_GM_CARD_TYPE,
                    isDub ? 3 : 6);
        } else {
            binding.guideContent.imageList.setVisibility(View.GONE);
        }

        // Listeners are attached last, once the card is filled, and only on these two views; both
        // route into onClick.
        binding.guideLayout.setOnClickListener(this);
        binding.skipText.setOnClickListener(this);
    }
}
