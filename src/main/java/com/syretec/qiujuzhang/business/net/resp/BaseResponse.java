/*
 * Server envelope where code 0 means success and data carries the payload.
 */
package com.syretec.qiujuzhang.business.net.resp;

public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
