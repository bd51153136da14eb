/*
 * Shows a pill-shaped header with a circular avatar, a title, a "more" arrow and an optional
 * corner label, and forwards taps on the whole view to a listener. Each constructor inflates the
 * layout into this view, binds the child views with ButterKnife, and then sizes them through
 * ResolutionUtil, so the bound fields exist before any sizing runs. Callers supply content through
 * showData, enable taps with isNeedClickListener(true) and register the listener with
 * setOperationListener. showData reuses the avatar size that was stored during setup.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayCommonOperationListener;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class PlaySeanIpHeadView extends FrameLayout implements View.OnClickListener {
    public static final String CLASS_NAME = PlaySeanIpHeadView.class.getName();

    /**
     * Starts false, so taps are ignored until isNeedClickListener(true) is called.
     */
    private boolean isCanClick;
    private PlayCommonOperationListener playCommonOperationListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Avatar edge in pixels. initViews stores it and showData passes it to the image loader; it
     * stays zero until setup has run.
     */
    private int headImageSize;

    @BindView(R.id.lineaContainer)
    RelativeLayout lineaContainer;

    @BindView(R.id.ivHead)
    ImageLoadView ivHead;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivMore)
    ImageView ivMore;

    @BindView(R.id.ivHead_label)
    LabelTypeImageView ivHeadLabel;

    public PlaySeanIpHeadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PlaySeanIpHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlaySeanIpHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Inflating with this view as root attaches the layout's views as children, so binding
        // against the returned view finds them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.play_ip_head_view_layout, this);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding must come before initViews, which reads the layout params of the bound child
        // views.
        ButterKnife.bind(this, view);
        initViews();
    }

    private void initViews() {
        // The casts depend on the parents in the layout: the container and the label need a
        // FrameLayout parent, while the avatar, title and arrow need the RelativeLayout container
        // as parent.
        FrameLayout.LayoutParams lineaContainerParams = (LayoutParams) lineaContainer.getLayoutParams();
        lineaContainerParams.height = resolutionUtil.px2dp2pxWidth(92.16f);
        lineaContainerParams.topMargin = resolutionUtil.px2dp2pxWidth(10.0f);
        final int lineaContainerHeight = lineaContainerParams.height;
        GradientDrawable containerDrawable = (GradientDrawable) lineaContainer.getBackground();
        // Using half the height as the corner radius rounds both ends fully; a height of 92 px
        // gives a 46 px radius. The background must be a GradientDrawable, or the cast throws.
        containerDrawable.setCornerRadius((float) (lineaContainerHeight / 2.0));

        RelativeLayout.LayoutParams ivHeadParams = (RelativeLayout.LayoutParams) ivHead.getLayoutParams();
        // Uses the same converted value as the container height, so the avatar fills the pill's
        // full height.
        int headImageSize = resolutionUtil.px2dp2pxWidth(92.16f);
        ivHeadParams.height = headImageSize;
        ivHeadParams.width = headImageSize;
        this.headImageSize = headImageSize;

        RelativeLayout.LayoutParams tvTitleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        tvTitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        tvTitleParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        tvTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

        // The whole view is the click target; no child registers its own handler here.
        this.setOnClickListener(this);
        RelativeLayout.LayoutParams ivMoreParams = (RelativeLayout.LayoutParams) ivMore.getLayoutParams();
        ivMoreParams.width=resolutionUtil.px2dp2pxWidth(14.400001f);
        ivMoreParams.height=resolutionUtil.px2dp2pxHeight(28.800001f);
        ivMoreParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);

        FrameLayout.LayoutParams ivMoreHeadLabel = (LayoutParams) ivHeadLabel.getLayoutParams();
        ivMoreHeadLabel.height=resolutionUtil.px2dp2pxHeight(51.840004f);
        ivMoreHeadLabel.width=resolutionUtil.px2dp2pxWidth(83.520004f);
        ivMoreHeadLabel.setMarginStart(resolutionUtil.px2dp2pxWidth(47f));
    }

    /**
     * Only sets the flag that onClick reads; it does not add or remove the click listener.
     */
    public void isNeedClickListener(boolean isCanClick){
        this.isCanClick=isCanClick;
    }

    @Override
    public void onClick(View v) {
        // Every tap is logged through FeedBackUtil, including taps that are then ignored.
        saveLocalLog("---onClick--isCanClick: "+isCanClick);
        // Navigation is requested only when the flag is set and a listener is registered.
        if(isCanClick){
            if(playCommonOperationListener!=null){
                playCommonOperationListener.toIpDetailPage();
            }
        }
    }

    protected void saveLocalLog(String errMsg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(errMsg);
    }

    public void setOperationListener(PlayCommonOperationListener playCommonOperationListener) {
        this.playCommonOperationListener = playCommonOperationListener;
    }

    public void showData(String imgUrl,String ipName,boolean isDefaultIp,String label) {
        saveLocalLog("---showData--url: "+imgUrl+"---title: "+ipName);
        if (ivHead != null) {

            // A default entry ignores imgUrl and shows the bundled icon, which is still cropped to
            // a circle.
            if(isDefaultIp){
                ivHead.setDefaultHeadImg(ZalneNiaApplication.getInstance(), R.drawable.icon_sss_default,new CircleCropTransformation());
            }else{
                // Requests the image at the headImageSize computed in initViews.
                ivHead.setHeadImg(ZalneNiaApplication.getInstance(), imgUrl, headImageSize, new CircleCropTransformation());
            }
        }
        if (tvTitle != null) {
            tvTitle.setText(ipName);
        }

        if (ivMore != null) {
            // Hides the arrow when there is no name to show.
            ivMore.setVisibility(TextUtil.isEmpty(ipName)?GONE:VISIBLE);
        }
        // Shows the label, with type 3, only when label is non-null and contains one of the two
        // markers. Any other value, including null, hides it.
        if(label!=null){
            if(label.contains("限免")||label.contains("4")){
                ivHeadLabel.setVisibility(VISIBLE);
                ivHeadLabel.setType(3);
            }else{
                ivHeadLabel.setVisibility(GONE);
            }
        }else{
            ivHeadLabel.setVisibility(GONE);
        }
    }
}
