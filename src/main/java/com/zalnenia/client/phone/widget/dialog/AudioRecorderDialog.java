package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalnenia.client.phone.R;

import app.binding.DialogAudioRecoderBinding;

/**
 * 配音录制确认弹窗，取消(btn_cancle)和确定(btn_sure)都交给 DialogListener 按 id 处理
 */
public class AudioRecorderDialog extends Dialog {
    private final String tip;
    private final DialogListener listener;

    public AudioRecorderDialog(Context context, String tip, DialogListener listener) {
        super(context, R.style.MyFrameDialogStyle);
        this.tip = tip;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAudioRecoderBinding binding = DialogAudioRecoderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.dialogTv.setText(tip);
        binding.btnCancel.setOnClickListener(listener);
        binding.btnSure.setOnClickListener(listener);
    }

    public interface DialogListener extends View.OnClickListener {
    }
}
