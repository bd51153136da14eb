/*
 * Shows a fixed row of four code cells, filled from a list of entered entries. addCode, removeCode
 * and setCode change that list, refresh every cell and report to the CodeCompleteListener whether
 * exactly four entries are present. getCode joins the entries into one string. Cells beyond the
 * last entry show empty text.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;

import java.util.ArrayList;

public class LoginCodeInputAdapter extends RecyclerView.Adapter<LoginCodeInputAdapter.MyViewHolder> {

    private final LayoutInflater inflater;

    private Context context;
    /**
     * One entry per cell, never more than codeLength entries.
     */
    private final ArrayList<String> codes;
    private final int codeLength = 4;
    private CodeCompleteListener listener;

    public LoginCodeInputAdapter(Context activity) {
        this.context = activity;
        inflater = LayoutInflater.from(activity);
        this.codes = new ArrayList<>();
    }

    public void addCode(String code) {
        // Input after four entries is dropped, and the listener is not called.
        if(codes.size() < codeLength) {
            this.codes.add(code);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCodeComplete(codes.size() == codeLength);
            }
        }
    }

    public String getCode() {
        StringBuilder sb = new StringBuilder();
        for (String text : codes) {
            sb.append(text);
        }
        // For example, entries "1", "2" and "3" give "123".
        return  sb.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions not yet filled are set to empty text, so recycled cells never keep an old
        // digit.
        if (position < codes.size()) {
            holder.numText.setText(codes.get(position));
        } else {
            holder.numText.setText("");
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.num_text)
        TextView numText;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.login_code_input_item, parent, false);


        return new MyViewHolder(view);
    }


    /**
     * When delAll is true every entry is cleared; otherwise only the last one is removed. On an
     * empty list nothing happens and the listener is not called.
     */
    public void removeCode(boolean delAll) {
        if(!codes.isEmpty()) {
            if (!delAll) {
                codes.remove(codes.size() - 1);
            } else {
                codes.clear();
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCodeComplete(codes.size() == codeLength);
            }
        }
    }

    public void setCode(String code) {
        // Replaces the whole list and keeps only the first four characters. For example, "123456"
        // gives 1, 2, 3, 4 and reports complete. A null or empty code leaves every cell blank and
        // reports incomplete.
        codes.clear();
        if(!TextUtils.isEmpty(code)) {
            char[] arr = code.toCharArray();
            for (int i = 0; i < arr.length; i++) {
                if(i < codeLength) {
                    codes.add(String.valueOf(arr[i]));
                }
            }
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCodeComplete(codes.size() == codeLength);
        }
    }

    public void setListener(CodeCompleteListener listener) {
        this.listener = listener;
    }

    public interface  CodeCompleteListener {
        void onCodeComplete(boolean complete);
    }

    @Override
    public int getItemCount() {
        // Always four cells, however many entries exist.
        return codeLength;
    }
}
