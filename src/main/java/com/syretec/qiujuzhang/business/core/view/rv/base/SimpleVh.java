/*
 * Concrete view holder whose onBind does nothing, for rows that only show their inflated layout.
 */
package com.syretec.qiujuzhang.business.core.view.rv.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleVh<T> extends BaseVh<T> {
    public SimpleVh(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Inflates the layout and, for an AppCompatActivity context, registers through BaseVh for its
     * destroy event.
     */
    public SimpleVh(@NonNull Context context, @NonNull ViewGroup parent, @LayoutRes int resId) {
        super(context, parent, resId);
    }

    @Override
    public void onBind(@Nullable T data, int pos) {

    }

}
