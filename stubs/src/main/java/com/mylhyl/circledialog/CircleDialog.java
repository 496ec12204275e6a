// Stand-in for CircleDialog's Builder: collects title, message and buttons and shows them as a BaseCircleDialog.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;

public final class CircleDialog {
    private CircleDialog() {
    }

    public static class Builder {
        float width;
        String title;
        final TextParams text = new TextParams();
        String positive;
        String negative;
        View.OnClickListener positiveListener;
        View.OnClickListener negativeListener;
        final ButtonParams positiveParams = new ButtonParams();
        final ButtonParams negativeParams = new ButtonParams();

        /** Part of the screen width, 0..1. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(text);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.show(manager, "circle_dialog");
            return dialog;
        }
    }
}
