/*
 * Shows a parent password panel: a horizontal row of code cells above a five-column on-screen
 * keyboard, both RecyclerViews. onCreateDialog builds a Dialog without a title, binds the views
 * and calls initView. initView scales the layout through ResolutionUtil, sets up the code row in
 * initCodeInput and gives the keyboard adapter the caller's unlock listener and this dialog. Text
 * reaching input is shown in the code cells. inputSuccess dismisses the dialog; inputError marks
 * the cells as wrong and shakes the root layout.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ArithmeticCheckMathGridAdapter;
import com.zalnenia.client.phone.adapter.ParentsPasswordAdapter;
import com.zalnenia.client.phone.adapter.PasswordKeyboardAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.widget.GridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentsPasswordDialog extends BaseDialogFragment
    implements ArithmeticCheckMathGridAdapter.ArithmeticInputListener, PasswordKeyboardAdapter.PasswordInputListener {
    @BindView(R.id.check_view_root_view)
    LinearLayout checkViewRootView;

    @BindView(R.id.arithmetic_top_title_id)
    TextView arithmeticTopTitleId;

    @BindView(R.id.input_recycler_view)
    RecyclerView inputRecyclerView;

    @BindView(R.id.math_recycler_view)
    RecyclerView mathRecyclerView;

    /**
     * Created in initCodeInput; input and inputError dereference it, so they depend on
     * onCreateDialog having run first.
     */
    private ParentsPasswordAdapter codeInputAdapter;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    @BindView(R.id.forget_password)
    TextView forgetPassword;

    @BindView(R.id.top_tip_img)
    ImageView topTipImg;

    /**
     * Null for a fragment rebuilt without getInstance, in which case onCreateDialog uses the host
     * activity.
     */
    private Context mContext;

    /**
     * Handed to the keyboard adapter as its password listener; null if the dialog was not made
     * through getInstance.
     */
    private PlayUnLockListener mPlayUnLockListener;

    private ResolutionUtil resolutionUtil;

    public ParentsPasswordDialog() {

    }

    /**
     * The context and unlock listener are set by this factory; a recreated dialog takes the context
     * from its activity in onCreateDialog. initCodeInput and initView pass them to the adapters.
     */
    public static ParentsPasswordDialog getInstance(Context mContext, PlayUnLockListener mPlayUnLockListener) {
        ParentsPasswordDialog dialog = new ParentsPasswordDialog();
        dialog.mContext = mContext;
        dialog.mPlayUnLockListener = mPlayUnLockListener;
        return dialog;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_parents_password, null);
    Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(contentView);
    dialog.setCanceledOnTouchOutside(true);
    WindowUtil.setupWindow(dialog.getWindow());
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    // Width is the converted 960; height comes from ResolutionUtil.getHeight.
    dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(960f), resolutionUtil.getHeight());
    // This fallback must run before initView, because initCodeInput builds its layout manager and
    // adapter from mContext.
    if (mContext == null) {
      mContext = getActivity();
    }
    ButterKnife.bind(this, contentView);
    initView();
    return dialog;
  }

  private void initView() {
    FrameLayout.LayoutParams checkViewRootLp = (FrameLayout.LayoutParams) checkViewRootView.getLayoutParams();
    checkViewRootLp.width = resolutionUtil.px2dp2pxWidth(930f);
    checkViewRootLp.topMargin = resolutionUtil.px2dp2pxHeight(133.92f);
    checkViewRootView.setPadding(resolutionUtil.px2dp2pxWidth(77f), resolutionUtil.px2dp2pxHeight(177.12f),
        resolutionUtil.px2dp2pxWidth(77f), resolutionUtil.px2dp2pxHeight(57.6f));

    ViewGroup.LayoutParams layoutParams = topTipImg.getLayoutParams();
    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) layoutParams;
    // The tip image copies the width just computed for the check panel, so the two stay equally
    // wide; this line must follow that assignment.
    layoutParams1.width = checkViewRootLp.width;
    layoutParams1.height = resolutionUtil.px2dp2pxHeight(267.84f);

    LinearLayout.LayoutParams inputRecyclerViewLp = (LinearLayout.LayoutParams) inputRecyclerView.getLayoutParams();
    inputRecyclerViewLp.topMargin = resolutionUtil.px2dp2pxHeight(48.960003f);
    initCodeInput();

    LinearLayout.LayoutParams mathRecyclerViewLp = (LinearLayout.LayoutParams) mathRecyclerView.getLayoutParams();
    mathRecyclerViewLp.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

    // The keyboard adapter is built from the application context, not mContext, and receives this
    // dialog as its arithmetic input listener.
    PasswordKeyboardAdapter adapter = new PasswordKeyboardAdapter(ZalneNiaApplication.getInstance());
    mathRecyclerView.setAdapter(adapter);
    adapter.setPasswordInputListener(mPlayUnLockListener);
    adapter.setArithmeticInputListener(this);
    // Five columns, the same count passed to GridSpacingItemDecoration below; change both
    // together.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(ZalneNiaApplication.getInstance(), 5);
    mathRecyclerView.setLayoutManager(gridLayoutManager);
    mathRecyclerView.setHasFixedSize(true);
    mathRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, resolutionUtil.px2dp2pxWidth(34.5f), true));

    LinearLayout.LayoutParams forgetPasswordLp = (LinearLayout.LayoutParams) forgetPassword.getLayoutParams();
    forgetPasswordLp.topMargin = resolutionUtil.px2dp2pxHeight(48.960003f);

    arithmeticTopTitleId.setTextSize(resolutionUtil.px2sp2px(51.8f));
    arithmeticTopTitleId.setTypeface(Typeface.DEFAULT_BOLD);
    forgetPassword.setTextSize(resolutionUtil.px2sp2px(34.56f));
  }

  private void initCodeInput() {
    // Horizontal and not reversed, so position 0 is the leftmost code cell.
    inputRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
    inputRecyclerView
        .addItemDecoration(new LinearSpacingItemDecoration(resolutionUtil.px2dp2pxWidth(92.16f), 4, false));
    inputRecyclerView.setHasFixedSize(true);
    codeInputAdapter = new ParentsPasswordAdapter(mContext);
    inputRecyclerView.setAdapter(codeInputAdapter);
    codeInputAdapter.setCodeFillListener(mCodeInputListener);
  }

  /**
   * A field initializer runs when the fragment is constructed, before onCreateDialog, so
   * initCodeInput always registers a non-null listener.
   */
  private ParentsPasswordAdapter.CodeFillListener mCodeInputListener = new ParentsPasswordAdapter.CodeFillListener() {
    @Override
    public void isFill(boolean isFill) {

    }
  };

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  @Override
  public void input(String textValue) {
    // Only the length is logged, never the entered text.
    Log.i("输入", "input length: " + textValue.length());
    // The index is the trimmed length minus one, the last filled cell. For "1234" it is 3, for "
    // 12 " it is 1, and for an empty or all-space string it is -1.
    codeInputAdapter.inputCode(textValue, textValue.trim().length() - 1);
  }

  @Override
  public void inputSuccess() {
    // Only dismisses here; this method makes no call on mPlayUnLockListener.
    dismiss();
  }

  @Override
  public void inputError() {
    // The error flag is set on the code cells first. The shake then runs on rootLayout, so the
    // whole panel moves, not just the code row.
    codeInputAdapter.setError(true);
    Animation shake =
        AnimationUtils.loadAnimation(ZalneNiaApplication.getInstance(), R.anim.user_name_edt_shake_anim);// 加载动画资源文件
    rootLayout.startAnimation(shake); // 给组件播放动画效果
  }

    @Override
    public void PasswordInput(String textValue) {

    }

    @Override
    public void PasswordInputError() {

    }

    @Override
    public void PasswordInputSuccess() {

    }
}
