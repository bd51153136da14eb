/*
 * A full-screen dimmed overlay that starts hidden and, once shown, displays a label text over
 * fixed artwork until any tap on it, which calls the end listener and then hides the overlay. The
 * constructor inflates the layout and binds its views, and onFinishInflate then sizes them from
 * fixed values through ResolutionUtil. show and hide toggle visibility, clickability and focus
 * together and log each step through FeedBackUtil. Detaching the view stops the shared
 * MediaPlayerUtil2 player.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class CloudMovieLabelGuideView extends RelativeLayout {

    private ResolutionUtil resolution = null;
    private Context mContext;
    @BindView(R.id.linea_label)
    LinearLayout lineaLabelContainer;
    @BindView(R.id.ivLabel)
    ImageView ivLabel;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.ivBigHint)
    ImageView ivBigHint;

    private int halfOffsetY;


    public CloudMovieLabelGuideView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CloudMovieLabelGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CloudMovieLabelGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * The listener runs before hide, so it still sees the overlay as visible.
     */
    private void checkIsEnd() {

        if (onEndListener != null) {
            onEndListener.onEnd();
        }
        hide();

    }

    private void initView(Context context) {
        mContext = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        halfOffsetY = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2 / 2;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);

        setBackgroundColor(Color.parseColor("#B3000000"));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_cloud_movie_label_guide, this);
        // Binding must follow inflation, and the bound fields stay null until it runs;
        // initViewParams depends on them.
        ButterKnife.bind(this, view);

        setVisibility(GONE);
        // The listener is on the overlay itself, so a tap anywhere on it ends the guide.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIsEnd();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViewParams();
    }

    private void initViewParams() {
        // These LayoutParams are RelativeLayout's, so the container and ivBigHint must be direct
        // children of this view, while ivLabel and tvLabel must sit in a LinearLayout.
        LayoutParams container = (LayoutParams) lineaLabelContainer.getLayoutParams();
        container.width = resolution.px2dp2pxWidth(273.6f);
        container.height = resolution.px2dp2pxHeight(100.8f);
        container.topMargin = resolution.px2dp2pxHeight(178.56001f);
        container.leftMargin = resolution.px2dp2pxWidth(440.64f);
        lineaLabelContainer.setBackgroundResource(R.drawable.corners_cloud_movie_guide_label_background);

        LinearLayout.LayoutParams ivLabelp = (LinearLayout.LayoutParams) ivLabel.getLayoutParams();
        ivLabelp.width = resolution.px2dp2pxWidth(51.840004f);
        ivLabelp.height = resolution.px2dp2pxWidth(51.840004f);
        ivLabelp.leftMargin = resolution.px2dp2pxWidth(48.960003f);

        LinearLayout.LayoutParams tvLabelp = (LinearLayout.LayoutParams) tvLabel.getLayoutParams();
        tvLabelp.leftMargin = resolution.px2dp2pxWidth(11.52f);
        tvLabel.setTextSize(resolution.px2sp2px(40.32f));


        LayoutParams imagep = (LayoutParams) ivBigHint.getLayoutParams();
        imagep.width = resolution.px2dp2pxWidth(878.4f);
        imagep.height = resolution.px2dp2pxHeight(239.04001f);
        imagep.leftMargin = resolution.px2dp2pxWidth(230.40001f);


    }


    public void setData(String data) {
        tvLabel.setText(TextUtil.renderString(data));
    }

    public void show() {
        saveLocalLog("---showGuideLayer---show---");
        // Visibility becomes VISIBLE before showGuideLayer runs, so its GONE check fails and the
        // two methods do not call each other endlessly.
        setVisibility(VISIBLE);
        setClickable(true);
        setFocusable(true);
        showGuideLayer();
    }

    public void showGuideLayer() {

        saveLocalLog("--todayRecommendSeal--showGuideLayer----");
        // Shows only from GONE; an INVISIBLE overlay stays as it is.
        if (getVisibility() == GONE) {
            show();
        }
    }


    public void hide() {
        saveLocalLog("--showGuideLayer--hide---");
        setClickable(false);
        setFocusable(false);
        setVisibility(GONE);
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        // Callers should use the returned drawable, which is the one the tint was set on.
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the shared MediaPlayerUtil2 instance when the overlay leaves the window.
        MediaPlayerUtil2.getInstance().stop();
    }

    protected void saveLocalLog(String string) {

        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(string);
    }

    private OnEndListener onEndListener;

    public void setOnGuideCompleteListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    public interface OnEndListener {
        void onEnd();
    }
}
