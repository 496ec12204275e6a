/*
 * Unwraps BaseResponse for Retrofit callers. Every outcome first calls onFinish, then exactly one
 * handler. Code 0 goes to onSuccess with data, any other code goes to onFail with the server's
 * code and msg. An HTTP error, null body or transport failure goes to onError with the localized
 * net_error text.
 */
package com.syretec.qiujuzhang.business.net.resp;

import com.blankj.utilcode.util.StringUtils;
import com.syretec.qiujuzhang.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BusinessCallBack<T> implements Callback<BaseResponse<T>> {

    @Override
    public void onResponse(Call<BaseResponse<T>> call,
                           Response<BaseResponse<T>> response) {
        // Runs before the outcome handler, so loading state is cleared even when a handler throws.
        onFinish();
        if (response.isSuccessful() && response.body() != null) {
            // A body with code 0 and null data still reaches onSuccess, with null.
            if (response.body().code == 0) {
                onSuccess(response.body().data);
            } else {
                onFail(response.body().code, response.body().msg);
            }
        } else {
            onError(StringUtils.getString(R.string.net_error));
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        onFinish();
        onError(StringUtils.getString(R.string.net_error));
    }

    public abstract void onFail(int code, String msg);

    public abstract void onSuccess(T data);

    public abstract void onError(String errorMsg);

    public abstract void onFinish();
}
