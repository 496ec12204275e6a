// Stands in for TUICore's TUIThemeManager: resolves a theme attribute of the context.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public class TUIThemeManager {
    /** The resource the attribute points to, or 0 when the theme doesn't set it. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attrId, value, true) ? value.resourceId : 0;
    }
}
