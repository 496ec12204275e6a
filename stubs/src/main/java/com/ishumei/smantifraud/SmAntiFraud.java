// Stands in for Shumei's SmAntiFraud. The device id comes from Shumei's servers, which can't be had, so none is
// handed to the callback.
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.Set;

public class SmAntiFraud {
    public interface IServerSmidCallback {
        void onSuccess(String serverId);

        void onError(int code);
    }

    public static class SmOption {
        public void setOrganization(String organization) {
        }

        public void setAppId(String appId) {
        }

        public void setPublicKey(String publicKey) {
        }

        public void setNotCollect(Set<String> notCollect) {
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
    }

    public static void create(Context context, SmOption option) {
    }
}
