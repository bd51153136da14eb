// Stand-in for the Aliyun one-click sign-in SDK (com.mobile.auth.gatewayauth.AuthUIConfig), not
// served by the registry. The look of the sign-in page; the stand-in shows no page, so the
// settings are only accepted.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    public static class Builder {
        public Builder setStatusBarUIFlag(int value) {
            return this;
        }

        public Builder setStatusBarColor(int value) {
            return this;
        }

        public Builder setStatusBarHidden(boolean value) {
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            return this;
        }

        public Builder setSloganText(String value) {
            return this;
        }

        public Builder setSloganTextColor(int value) {
            return this;
        }

        public Builder setSloganTextSizeDp(int value) {
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            return this;
        }

        public Builder setProtocolLayoutGravity(int value) {
            return this;
        }

        public Builder setProtocolGravity(int value) {
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            return this;
        }

        public Builder setNavHidden(boolean value) {
            return this;
        }

        public Builder setNavReturnHidden(boolean value) {
            return this;
        }

        public Builder setNavText(String value) {
            return this;
        }

        public Builder setLogBtnText(String value) {
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            return this;
        }

        public Builder setPrivacyOperatorIndex(int value) {
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            return this;
        }

        public Builder setLightColor(boolean value) {
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            return this;
        }

        public Builder setScreenOrientation(int value) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
