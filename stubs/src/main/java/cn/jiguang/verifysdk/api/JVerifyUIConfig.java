// Stands in for JVerification's JVerifyUIConfig: the look of the one-key login page. One-key login is never
// available here (see JVerificationInterface), so the page is never shown and the builder keeps no settings.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class JVerifyUIConfig {
    public static class Builder {
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return this;
        }

        public Builder enablePrivacyCheckDialog(boolean enable) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        public Builder setAuthBGImgPath(String path) {
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) {
            return this;
        }

        public Builder setIsPrivacyViewDarkMode(boolean dark) {
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogoHeight(int height) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoImgPath(String path) {
            return this;
        }

        public Builder setLogoWidth(int width) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int height) {
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int offsetX) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int width) {
            return this;
        }

        public Builder setNavReturnImgPath(String path) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumberTextBold(boolean bold) {
            return this;
        }

        public Builder setPrivacyCheckDialogBackgroundColor(int color) {
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextGravity(int gravity) {
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextPaddingB(int padding) {
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextPaddingL(int padding) {
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextPaddingR(int padding) {
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextPaddingT(int padding) {
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextSize(int size) {
            return this;
        }

        public Builder setPrivacyCheckDialogHeight(int height) {
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnHeight(int height) {
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnImgPath(String path) {
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnWidth(int width) {
            return this;
        }

        public Builder setPrivacyCheckDialogTitleTextColor(int color) {
            return this;
        }

        public Builder setPrivacyCheckDialogTitleTextSize(int size) {
            return this;
        }

        public Builder setPrivacyCheckDialogWidth(int width) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean inCenter) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return this;
        }

        public Builder setPrivacyMarginL(int margin) {
            return this;
        }

        public Builder setPrivacyMarginR(int margin) {
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) {
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyText(String before, String after) {
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setPrivacyTextWidth(int width) {
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean mark) {
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setStatusBarColorWithNav(boolean withNav) {
            return this;
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            return this;
        }

        public Builder setprivacyCheckDialogGravity(int gravity) {
            return this;
        }

        /**
         * Each call returns a new, empty config, unlike JVerification, where the built config
         * carries the builder's settings to the login page; the setCustomUIWithConfig methods of
         * JVerificationInterface here ignore it anyway.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
