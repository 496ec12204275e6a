// Stand-in for CircleDialog's BaseCircleDialog: a DialogFragment showing the Builder's title, message and buttons in
// an AlertDialog; a button click runs its listener and closes the dialog.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.params.ButtonParams;

public class BaseCircleDialog extends DialogFragment {
    CircleDialog.Builder builder;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (builder == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        TextView message = new TextView(requireContext());
        message.setText(builder.text.b);
        message.setTextColor(builder.text.e);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.text.f);
        message.setPadding(pad, pad, pad, pad);
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext()).setTitle(builder.title).setView(message);
        if (builder.positive != null) {
            dialog.setPositiveButton(builder.positive, click(builder.positiveListener));
        }
        if (builder.negative != null) {
            dialog.setNegativeButton(builder.negative, click(builder.negativeListener));
        }
        return dialog.create();
    }

    private DialogInterface.OnClickListener click(View.OnClickListener listener) {
        return (dialog, which) -> {
            if (listener != null) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        if (builder == null || !(getDialog() instanceof AlertDialog)) {
            return;
        }
        AlertDialog dialog = (AlertDialog) getDialog();
        color(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.positiveParams);
        color(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.negativeParams);
        if (builder.width > 0 && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * builder.width);
            dialog.getWindow().setAttributes(params);
        }
    }

    private static void color(Button button, ButtonParams params) {
        if (button != null && params.b != 0) {
            button.setTextColor(params.b);
        }
    }
}
