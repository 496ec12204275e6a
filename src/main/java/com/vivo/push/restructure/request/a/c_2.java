/*
 * Request payload holding the package name, a channel, a fixed value of 360 and a push mode. It
 * writes these fields in one fixed order and rebuilds them from a reader in the same order.
 */
package com.vivo.push.restructure.request.a;

import com.vivo.push.restructure.a_2;
import com.vivo.push.restructure.request.a.a.b_2;

import org.json.JSONException;

/**
 * 推送请求的信息对象
 */
public final class c_2 implements b_2 {
    public static final b_2.a<c_2> a = new d_2();
    private String b;
    private int c;
    private long d;
    private int e;

    public c_2(int channel, int pushMode) {
        // Needs a_2.a().a(context) to have run first; otherwise b() returns null and this call
        // throws.
        this.b = a_2.a().b().getPackageName();
        this.c = channel;
        this.d = 360L;
        this.e = pushMode;
    }

    @Override
    public final void a(com.vivo.push.restructure.request.a.a.a writer) {
        // The write order string, int, long, int must match the read order in the reader
        // constructor.
        writer.a(this.b);
        writer.a(this.c);
        writer.a(this.d);
        writer.a(this.e);
    }

    protected c_2(final com.vivo.push.restructure.request.a.a.a reader) {
        try {
            this.b = reader.c();
            this.c = reader.a();
            this.d = reader.b();
            this.e = reader.a();
        } catch (JSONException e) {
            // On a parse error the remaining fields keep their defaults (null or 0).
            e.printStackTrace();
        }
    }
}
