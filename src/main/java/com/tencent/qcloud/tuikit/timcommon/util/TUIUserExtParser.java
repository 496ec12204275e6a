/*
 * Reads the user's custom-info entry under the key Ext, parses it as a JSON object and returns one
 * string field from it. A missing entry, text that is not JSON, or a missing field each yield an
 * empty string.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TUIUserExtParser {

    public static String getUserEid(V2TIMUserFullInfo info){
        byte[] extBytes = info.getCustomInfo().get("Ext");
        if (extBytes == null) return "";
        String ext = new String(extBytes);
        try {
            JSONObject jsonObject = new JSONObject(ext);
            // getString throws JSONException when the key is absent, which falls through to the
            // empty-string return.
            return jsonObject.getString("qjz_eid");
        }catch (JSONException e){
        }
        return "";
    }

    public static  String getUserTag(V2TIMUserFullInfo info){
        byte[] extBytes = info.getCustomInfo().get("Ext");
        if (extBytes == null) return "";
        String ext = new String(extBytes);
        Log.i("UserExtParser", "Ext - " + info.getUserID() +" - "+ext);
        try {
            JSONObject jsonObject = new JSONObject(ext);
            return jsonObject.getString("qjz_tag");
        }catch (JSONException e){
        }
        return "";
    }

}
