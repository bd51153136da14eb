/*
 * Shows a full-screen dialog fragment that introduces one video package from a
 * ConPackageByIdEntity, with its name, tags, key word, key sentence, description and a close
 * button. getInstance puts the context, the entity and an optional dismiss listener on a new
 * fragment. onCreate sets the full-screen style. onCreateView then adjusts the window, inflates
 * and binds the layout, and calls initView for sizing and the tag layout manager, then initData
 * for content. Every dismissal is forwarded to the stored dismiss listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ThemeVideoIntroduceTagFlexLayoutAdapter;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ThemeVideoIntroduceDialog extends BaseDialogV2Fragment {
    @BindView(R.id.linea_contain)
    LinearLayout mLineaContain;
    @BindView(R.id.linea_content)
    LinearLayout mLineaContent;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tagRecyclerView)
    RecyclerView tagRecyclerView;
    @BindView(R.id.space_line)
    View spaceLine;
    @BindView(R.id.tvWordHint)
    TextView tvWordHint;
    @BindView(R.id.tvWordContent)
    TextView tvWordContent;
    @BindView(R.id.tvSentenceHint)
    TextView tvSentenceHint;
    @BindView(R.id.tvSentenceContent)
    TextView tvSentenceContent;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.frameClose)
    FrameLayout frameClose;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    private Context mContext;

    /**
     * May be null, in which case initData leaves every view with its layout defaults.
     */
    private ConPackageByIdEntity entity;

    /**
     * Called from onDismiss after the base class has handled the dismissal. It can be given at
     * creation or later through setOnDismissListener, and the later call replaces the earlier
     * value.
     */
    private DialogInterface.OnDismissListener OnDismissListener;
    private OnDialogListener onDialogListener;

    public static ThemeVideoIntroduceDialog getInstance(Context context, ConPackageByIdEntity conPackageByIdEntity, DialogInterface.OnDismissListener onDismissListener) {
        ThemeVideoIntroduceDialog fragment = new ThemeVideoIntroduceDialog();
        fragment.mContext = context;
        fragment.entity = conPackageByIdEntity;
        fragment.OnDismissListener = onDismissListener;
        return fragment;
    }

    /**
     * Joins the entries with a newline between them and none after the last, so ["a","b","c"]
     * gives "a\nb\nc". A null or empty list gives an empty string, and a single entry is returned
     * as it is.
     */
    private String getSentenceContent(List<String> strings) {
        String mString = "";
        if (strings != null && strings.size() > 0) {
            int mSize = strings.size();
            if (mSize > 1) {
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < mSize; i++) {
                    if (i != (mSize - 1)) {
                        stringBuffer.append(strings.get(i).concat("\n"));
                    } else {
                        stringBuffer.append(strings.get(i));
                    }
                }
                mString = stringBuffer.toString();
            } else {
                mString = strings.get(0);
            }
        }
        return mString;
    }

    /**
     * Returns a new list in which every entry except the last gets "、" appended, so ["a","b"]
     * becomes ["a、","b"]. A one-entry list is returned as the same list object, and null or empty
     * input returns null.
     */
    private List<String> getWordContent(List<String> strings) {
        List<String> strings1 = null;
        if (strings != null && strings.size() > 0) {
            int mSize = strings.size();
            if (mSize > 1) {
                strings1 = new ArrayList<>();
                for (int i = 0; i < mSize; i++) {
                    String tag = strings.get(i);
                    if (i != (mSize - 1)) {
                        tag = tag.concat("、");
                        strings1.add(tag);
                    } else {
                        strings1.add(tag);
                    }
                }
            } else {
                strings1 = strings;
            }
        }
        return strings1;
    }

    private void initData() {

        // Each optional section is hidden as a whole when its text is empty, so a hint label never
        // shows without its content.
        if (entity != null) {
            title.setText(TextUtil.renderString(entity.getName()));
            if (!TextUtil.isEmpty(entity.getWord())) {
                tvWordHint.setText("重点单词");
                tvWordContent.setText(TextUtil.renderString(entity.getWord()));
            } else {
                tvWordHint.setVisibility(View.GONE);
                tvWordContent.setVisibility(View.GONE);
            }

            if (!TextUtil.isEmpty(entity.getSentence())) {
                tvSentenceHint.setText("重点句子");
                tvSentenceContent.setText(TextUtil.renderString(entity.getSentence()));
            } else {
                tvSentenceHint.setVisibility(View.GONE);
                tvSentenceContent.setVisibility(View.GONE);
            }

            if (!TextUtil.isEmpty(entity.getTags())) {
                String tagList = entity.getTags();
                // Splitting "a,,b," gives "a", "", "b", because Java's split drops trailing empty
                // pieces. The empty check then removes the middle one, which leaves two tags.
                String[] tags = tagList.split(",");
                List<String> tagString = new ArrayList<>();
                for (String s : tags) {
                    if (!TextUtil.isEmpty(s)) {
                        tagString.add(s);
                    }
                }
                ThemeVideoIntroduceTagFlexLayoutAdapter tagFlexLayoutAdapter = new ThemeVideoIntroduceTagFlexLayoutAdapter(mContext, tagString);
                // When there are no tags, no adapter is set, so the list shows no items but keeps
                // its top margin.
                tagRecyclerView.setAdapter(tagFlexLayoutAdapter);
            }

            tvDescribe.setText(TextUtil.renderString(entity.getDescp()));
        }

    }

    private void initView() {

        // Reference-pixel sizes are converted separately for each axis. Many are written as base *
        // 1.44, for example 26 * 1.44f = 37.44 before conversion.
        ResolutionUtil mResolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // Each cast relies on the view's parent type in the layout: FrameLayout for the container
        // and the close-button parts, and LinearLayout for the content children.
        FrameLayout.LayoutParams mFrameLP = (FrameLayout.LayoutParams) mLineaContain.getLayoutParams();
        mFrameLP.width = mResolutionUtil.px2dp2pxWidth(1296.0f);
        mFrameLP.height = mResolutionUtil.px2dp2pxHeight(806.4f);

        LinearLayout.LayoutParams mLayoutLP = (LinearLayout.LayoutParams) mLineaContent.getLayoutParams();
        mLayoutLP.leftMargin = mResolutionUtil.px2dp2pxWidth(69.12f);
        mLayoutLP.rightMargin = mResolutionUtil.px2dp2pxWidth(69.12f);
        mLayoutLP.topMargin = mResolutionUtil.px2dp2pxHeight(69.12f);
        mLayoutLP.bottomMargin = mResolutionUtil.px2dp2pxHeight(69.12f);

        title.setTextSize(mResolutionUtil.px2sp2px(46.08f));

        LinearLayout.LayoutParams mFlexLP = (LinearLayout.LayoutParams) tagRecyclerView.getLayoutParams();
        mFlexLP.topMargin = mResolutionUtil.px2dp2pxHeight(26 * 1.44f);

        initWordRecyclerView();

        LinearLayout.LayoutParams mLineLP = (LinearLayout.LayoutParams) spaceLine.getLayoutParams();
        mLineLP.topMargin = mResolutionUtil.px2dp2pxHeight(26 * 1.44f);

        LinearLayout.LayoutParams mWordHintLP = (LinearLayout.LayoutParams) tvWordHint.getLayoutParams();
        mWordHintLP.topMargin = mResolutionUtil.px2dp2pxHeight(28 * 1.44f);
        tvWordHint.setTextSize(mResolutionUtil.px2sp2px(28 * 1.44f));

        LinearLayout.LayoutParams mWordContentLP = (LinearLayout.LayoutParams) tvWordContent.getLayoutParams();
        mWordContentLP.topMargin = mResolutionUtil.px2dp2pxHeight(12 * 1.44f);
        tvWordContent.setTextSize(mResolutionUtil.px2sp2px(32 * 1.44f));

        LinearLayout.LayoutParams mSentenceHintLP = (LinearLayout.LayoutParams) tvSentenceHint.getLayoutParams();
        mSentenceHintLP.topMargin = mResolutionUtil.px2dp2pxHeight(28 * 1.44f);
        tvSentenceHint.setTextSize(mResolutionUtil.px2sp2px(28 * 1.44f));

        LinearLayout.LayoutParams mSentenceContentLP = (LinearLayout.LayoutParams) tvSentenceContent.getLayoutParams();
        mSentenceContentLP.topMargin = mResolutionUtil.px2dp2pxHeight(12 * 1.44f);
        tvSentenceContent.setTextSize(mResolutionUtil.px2sp2px(32 * 1.44f));

        LinearLayout.LayoutParams mDescribeLP = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
        mDescribeLP.topMargin = mResolutionUtil.px2dp2pxHeight(32 * 1.44f);
        tvDescribe.setTextSize(mResolutionUtil.px2sp2px(28 * 1.44f));

        FrameLayout.LayoutParams mCloseFrameLP = (FrameLayout.LayoutParams) frameClose.getLayoutParams();
        mCloseFrameLP.width = mResolutionUtil.px2dp2pxWidth(60 * 1.44f);
        // The close area's height and top margin use the width scale too, so it stays square and
        // keeps its offset at any aspect ratio.
        mCloseFrameLP.height = mResolutionUtil.px2dp2pxWidth(60 * 1.44f);
        mCloseFrameLP.topMargin = mResolutionUtil.px2dp2pxWidth(80 * 1.44f);
        mCloseFrameLP.rightMargin = mResolutionUtil.px2dp2pxWidth(80 * 1.44f);

        FrameLayout.LayoutParams mCloseImgLP = (FrameLayout.LayoutParams) ivClose.getLayoutParams();
        mCloseImgLP.width = mResolutionUtil.px2dp2pxWidth(40 * 1.44f);
        mCloseImgLP.height = mResolutionUtil.px2dp2pxWidth(40 * 1.44f);

        // dismiss() leads to onDismiss, so closing here also notifies the stored dismiss listener.
        frameClose.setOnClickListener(view -> dismiss());

    }

    /**
     * @description: Tag recyclerview flex layout
     */
    private void initWordRecyclerView() {
        // Tags are placed left to right and wrap onto new lines instead of scrolling sideways.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        tagRecyclerView.setLayoutManager(flexboxLayoutManager);
        // Nested scrolling and focus are turned off so the tag list neither scrolls by itself nor
        // takes focus inside the dialog.
        tagRecyclerView.setNestedScrollingEnabled(false);
        tagRecyclerView.setFocusable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has no effect once the dialog has been created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // getDialog() already exists when onCreateView runs, so the window is set up here. It is
        // stretched to MATCH_PARENT in both directions and its decor padding is removed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window mWindow = getDialog().getWindow();
        Objects.requireNonNull(mWindow).getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams mWindowManagerLP = mWindow.getAttributes();
        mWindowManagerLP.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindowManagerLP.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mWindowManagerLP);
        // Taps outside are ignored, so the close button is the visible way out.
        getDialog().setCanceledOnTouchOutside(false);

        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(getDialog()).getWindow());

        View mContentView = inflater.inflate(R.layout.dialog_theme_video_introduce, null);
        // Binding must come before initView and initData because both read the bound fields.
        ButterKnife.bind(this, mContentView);
        initView();
        initData();
        return mContentView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, not only the close button, and only after super has handled
        // it.
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.OnDismissListener = listener;
    }

    public interface OnDialogListener {
        void onConfirm();
    }
}
