/*
 * Shows a dimmed, bottom-anchored dialog that lists the weeks of a class plan in a two-column grid
 * and passes the current week's position to the adapter. getInstance stores the context, plan and
 * selection listener in fields. onCreateDialog builds the Dialog itself, inflates and binds the
 * layout, creates the ResolutionUtil, and then runs initView for sizing and initData for the
 * adapter. onActivityCreated later sets the window's size, gravity and dim. Tapping a week passes
 * it to the listener and closes the dialog, while the exit icon closes it with no selection.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.JalleVelEnlightenmentPlanAdapter;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;
import java.util.Objects;

import app.listener.OnItemClickListener;

public class JalleVelEnlightenmentPlanDataDialog extends BaseDialogV2Fragment {
    @BindView(R.id.frame_root_view)
    FrameLayout frameRootView;
    @BindView(R.id.linea_top)
    RelativeLayout lineaTop;
    @BindView(R.id.title_plan)
    TextView title;
    @BindView(R.id.describe_plan)
    TextView describe;
    @BindView(R.id.rvContent)
    RecyclerView contentRecyclerView;
    @BindView(R.id.exit_image)
    ImageView exit_image;

    /**
     * Assigned in onCreateDialog just before initView, which uses it for every size.
     */
    private ResolutionUtil resolutionUtil;
    private Context mContext;
    private JalleVelClassPlanEntity entity;
    private OnExtendPromptDialogListener onExtendPromptDialogListener;

    /**
     * A null listener leaves week taps with no effect, because the click handler acts only when a
     * listener is present.
     */
    public static JalleVelEnlightenmentPlanDataDialog getInstance(Context mContext, JalleVelClassPlanEntity entity, OnExtendPromptDialogListener onExtendPromptDialogListener) {
        JalleVelEnlightenmentPlanDataDialog dataDialog = new JalleVelEnlightenmentPlanDataDialog();
        dataDialog.mContext = mContext;
        dataDialog.entity = entity;
        dataDialog.onExtendPromptDialogListener = onExtendPromptDialogListener;
        return dataDialog;
    }

    /**
     * 查找当前所在周在列表中的位置，未找到返回-1
     *
     * @param curWeekId 当前周id
     * @param list      数据列表
     * @return 当前所在位置
     */
    private int handlerLocation(int curWeekId, List<JalleVelClassPlanEntity.WeeksBean> list) {
        // Linear search that returns the first index whose id equals curWeekId. Example: ids [11,
        // 12, 13] with curWeekId 12 give 1, and curWeekId 20 gives -1. The list must be non-null,
        // which initData checks before calling.
        int posIndex = -1;
        for (int i = 0; i < list.size(); i++) {

            int id = list.get(i).getId();
            if (curWeekId == id) {
                posIndex = i;
                break;
            }

        }
        return posIndex;
    }

    private void initData() {
        // A null plan, a null week list or an empty list leaves the grid with no adapter.
        if (entity != null && entity.getWeeks() != null && entity.getWeeks().size() > 0) {
            int location = handlerLocation(entity.getCurWeekId(), entity.getWeeks());
            saveLocalLog("---location: " + location);
            JalleVelEnlightenmentPlanAdapter adapter = new JalleVelEnlightenmentPlanAdapter(mContext, entity.getWeeks(), location, new OnItemClickListener<JalleVelClassPlanEntity.WeeksBean>() {
                @Override
                public void onItemClickListener(JalleVelClassPlanEntity.WeeksBean bean, int position) {
                    // The dialog is dismissed only after the listener gets the week, so with no
                    // listener a tap neither reports nor closes.
                    if (null != onExtendPromptDialogListener) {
                        onExtendPromptDialogListener.onItemClickListener(bean);
                        dismiss();
                    }
                }
            });
            contentRecyclerView.setAdapter(adapter);
        }

    }

    private void initView() {
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) frameRootView.getLayoutParams();
        //宽度自适应，不超过设计宽度
        containerParams.width = Math.min(resolutionUtil.getWidth(), resolutionUtil.px2dp2pxWidth(2096.6401f));
        containerParams.height = resolutionUtil.px2dp2pxHeight(921.60004f);

        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) lineaTop.getLayoutParams();
        topParams.height = resolutionUtil.px2dp2pxHeight(161.28f);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        //标题
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(106.560005f);
        title.setTextSize(resolutionUtil.px2sp2px(48.960003f));

        RelativeLayout.LayoutParams describeParams = (RelativeLayout.LayoutParams) describe.getLayoutParams();
        describeParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        describe.setTextSize(resolutionUtil.px2sp2px(37.440002f));


        //关闭按钮
        RelativeLayout.LayoutParams exitParams = (RelativeLayout.LayoutParams) exit_image.getLayoutParams();
        // The chained assignment gives the exit icon equal width and height from one width-based
        // conversion.
        exitParams.width = exitParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
        exitParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        exit_image.setOnClickListener(v -> {
            dismiss();
        });


        // Two columns that scroll vertically; setHasFixedSize tells RecyclerView that adapter
        // changes do not change its own size.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        contentRecyclerView.setLayoutManager(gridLayoutManager);
        contentRecyclerView.setHasFixedSize(true);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Runs before super.onActivityCreated. It gives the window full width and wrapped height,
        // anchors it to the bottom edge and dims the content behind it by 0.6.
        Window window = getDialog().getWindow();
        //去除白边
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        float dimAmount = 0.6f;
        lp.dimAmount = dimAmount;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Views are inflated, bound and filled here, while the dialog is built, rather than in
        // onCreateView; getActivity() must be non-null at this point.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_en_box_enlightenment_play, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touching outside the content dismisses this dialog.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        lp.windowAnimations = R.style.dialogTransFromBottomAnimStyle;
        //设置刘海屏
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(dialog.getWindow()));
        // Binding must come before initView and initData, which read the bound fields; initData
        // also relies on the grid manager that initView sets.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
        initData();


        return dialog;
    }


    /**
     * 计划选择回调
     */
    public interface OnExtendPromptDialogListener {

        void onItemClickListener(JalleVelClassPlanEntity.WeeksBean entity);
    }
}
