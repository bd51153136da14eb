/*
 * Shows a full-screen dialog listing the videos of a parent classroom as one scrolling list, with
 * the last watched video highlighted. A caller builds it through create, which stores the context,
 * classroom, item click listener and a new adapter in fields. onCreateDialog later inflates the
 * layout, binds the views, sizes them through ResolutionUtil and fills the adapter from the
 * classroom. The close button, Back and Escape all go through onDialogDismissBtnClicked, which
 * animates the card and then dismisses the dialog and notifies the DialogCallback if one is set.
 */
package com.zalnenia.client.phone.parent.home.chan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.parent.home.chan.dialog.adapter.ClassRoomDirectoryAdapter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentClassRoomListDialog extends SafeDialogFragment {

    /**
     * Scaling helper used for every size here; it is assigned in onCreateDialog before initView
     * runs, so it is null until then.
     */
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.introduce_card_bg)
    public CardView bgIntroduce;
    @BindView(R.id.classRoomListTitle)
    TextView classRoomListTitle;
    @BindView(R.id.classRoomDirectory)
    RecyclerView classRoomDirectory;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;

    /**
     * Context passed to create; initView skips list setup when it is null or a destroyed Activity.
     */
    private Context context;

    /**
     * Source data: its modules' videos fill the list, and its last video id picks the highlighted
     * row.
     */
    private ParentClassroomEntity classroom;
    /**
     * Created only in create, so a dialog built any other way has no adapter for initView and
     * initData to use.
     */
    private ClassRoomDirectoryAdapter adapter;

    private DialogCallback listener;
    /**
     * Applied to the adapter in initView when non-null, so it receives taps on list rows.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    /**
     * Flattens the videos of all modules, in module order, into one list and hands it to the
     * adapter together with the last watched id. With no classroom or no modules the adapter is
     * left untouched and the list stays empty.
     */
    private void initData() {
        if (classroom == null) return;

        if (classroom.getModules() != null) {
            List<ParentClassroomEntity.Videos> videoList = new ArrayList<>();
            for (ParentClassroomEntity.Modules modules : classroom.getModules()) {
                videoList.addAll(modules.getVideos());
            }
            // Set before setNewData so the rows bound from the new data already compare against
            // this id.
            adapter.setSelectedId(classroom.getLastVideoId());
            adapter.setNewData(videoList);
        }
    }

    /**
     * Sizes the close button in every case, then, only while the context is usable, sizes the card
     * and title, sets up the list with a divider decoration and attaches the adapter and click
     * listener.
     */
    private void initView() {
        ConstraintLayout.LayoutParams dialogDismissLayout = (ConstraintLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        dialogDismissLayout.width = dialogDismissLayout.height = resolutionUtil.px2dp2pxWidthNew(28);
        dialogDismissLayout.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        if (context != null) {
            // For a non-Activity context, or on API levels below 18, the destroyed check is
            // skipped and setup proceeds.
            if (!(context instanceof Activity) || Build.VERSION.SDK_INT < 18 || !((Activity) context).isDestroyed()) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bgIntroduce.getLayoutParams();
                lp.width = resolutionUtil.px2dp2pxWidthNew(335);
                // Card height is 65% of resolutionUtil.getLongSide(), e.g. 2000 gives 1300.
                lp.height = (int) (resolutionUtil.getLongSide() * 0.65);

                LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) classRoomListTitle.getLayoutParams();
                titleLp.height = resolutionUtil.px2dp2pxHeightNew(52);
                classRoomListTitle.setTextSize(resolutionUtil.px2sp2pxNew(16));

                classRoomDirectory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(ContextCompat.getColor(context, R.color.color_f3f3f3));
                paint.setStyle(Paint.Style.FILL);
                // Draws a 1px divider under each item, indented from the left
                classRoomDirectory.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Reserves one scaled pixel below every row so the divider drawn in onDraw
                        // has room and does not overlap the next row.
                        outRect.set(0, 0, 0, resolutionUtil.px2dp2pxHeightNew(1));
                    }

                    @Override
                    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.onDraw(c, parent, state);

                        // Dividers start 51 scaled units in from the left padding and run to the
                        // inner edge of the right padding.
                        int left = parent.getPaddingLeft() + resolutionUtil.px2dp2pxHeightNew(51);
                        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
                        int childCount = parent.getChildCount();

                        for (int i = 0; i < childCount; i++) {
                            View child = parent.getChildAt(i);
                            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                            // Each divider fills the gap reserved by getItemOffsets, just below
                            // the child's bottom margin; only children currently attached to the
                            // list are drawn.
                            int top = child.getBottom() + params.bottomMargin;
                            int bottom = top + resolutionUtil.px2dp2pxHeightNew(1);
                            c.drawRect(left, top, right, bottom, paint);
                        }
                    }
                });
                if (itemClickListener != null) adapter.setOnItemClickListener(itemClickListener);

                classRoomDirectory.setAdapter(adapter);
            }
        }
    }

    /**
     * Factory to use instead of the constructor, since it is the only place the adapter is
     * created. The context and classroom are kept in plain fields, not fragment arguments, and are
     * read when the dialog is built.
     */
    public static ParentClassRoomListDialog create(Context context, ParentClassroomEntity classroom, BaseQuickAdapter.OnItemClickListener itemClickListener){
        ParentClassRoomListDialog d = new ParentClassRoomListDialog();
        d.context = context;
        d.classroom = classroom;
        d.adapter = new ClassRoomDirectoryAdapter();
        d.itemClickListener = itemClickListener;
        return d;
    }

    /**
     * Dismisses first, then notifies the listener if one has been set.
     */
    private void dismissWithCallback() {
        dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_parent_class_room_list, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touches outside the card do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // Back and Escape close the dialog with the same animation as the close button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting on key-up and returning true consumes the press, so the default Back
                // handling does not cancel the dialog without the close animation; other keys fall
                // through.
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)) {
                    onDialogDismissBtnClicked();
                    return true;
                }
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Must be set before initView, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding fills the view fields that initView depends on, so it has to come first.
        ButterKnife.bind(this, view);
        initView();
        // When SysUtil.isPad reports true, the whole content is scaled to 80% on top of the
        // computed sizes.
        if (SysUtil.isPad(getActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        // Runs after initView; if initView skipped setup, the data still goes into the adapter
        // even though it is not attached to the list.
        initData();
        return dialog;
    }

    /**
     * Handler for the close button, also called from the key listener; it runs
     * ViewAnimHelper.confirmButtonAnimate on the card and passes dismissWithCallback for it to
     * invoke.
     */
    @OnClick(R.id.dialog_dismiss_btn)
    public void onDialogDismissBtnClicked() {
        ViewAnimHelper.confirmButtonAnimate(bgIntroduce, this::dismissWithCallback);
    }

    /**
     * Set as listener; onDismiss is called from dismissWithCallback after the dialog is dismissed.
     */
    public interface DialogCallback {
        void onConfirm();
        void onDismiss();
    }
}
