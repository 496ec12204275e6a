/*
 * Process-wide singleton that builds its components once, from the first non-null Context passed
 * to a(Context), and then hands them out through getters. The instance is created lazily through a
 * holder class, which the JVM initializes safely on first access. Until a(Context) has run, every
 * getter returns null.
 */
package com.vivo.push.restructure;

import android.content.Context;

import com.vivo.push.k_2;
import com.vivo.push.restructure.a.a.d_2;
import com.vivo.push.restructure.b.b_2;
import com.vivo.push.restructure.b.f_2;
import com.vivo.push.util.z_2;

/**
 * 客户端PUSH的单例组件
 */
public final class a_2 {
    private com.vivo.push.restructure.c.a b;
    private d_2 c;
    private Context a_4;// 上下文对象
    private com.vivo.push.restructure.b.a d;
    private b_2 e;
    private k_2 g;
    private com.vivo.push.c.a f;

    /**
     * 获取唯一实例
     */
    public static a_2 a() {
        return a.a;
    }

    // 私有化构造器
    private a_2() {

    }

    // 初始化各个组件
    public final synchronized void a(final Context context) {
        // A null context is ignored and leaves the singleton uninitialized.
        if (context == null) {
            return;
        }
        // Later calls, even with a different context, change nothing.
        if (this.a_4 == null) {
            this.a_4 = context;
            z_2 pushLogger = new z_2(this.a_4);
            this.d = new com.vivo.push.restructure.b.d_2(pushLogger);
            this.b = new com.vivo.push.restructure.c.b_2((com.vivo.push.restructure.b.d_2) this.d);
            this.c = new d_2();
            this.e = new f_2();
            this.f = new com.vivo.push.c.a(this.a_4);
            // Must come last: it reads d through e(), which has to be assigned already. Calling
            // the synchronized e() here is allowed because the lock is reentrant.
            this.g = new com.vivo.push.z_2(this.f, this.e());
        }
    }

    public final synchronized com.vivo.push.restructure.b.a e() {
        return this.d;
    }

    public final com.vivo.push.restructure.c.a c() {
        return this.b;
    }

    /**
     * 获取上下文对象
     */
    public final synchronized Context b() {
        return this.a_4;
    }

    public final d_2 d() {
        return this.c;
    }

    public final b_2 f() {
        return this.e;
    }

    // 单例持有类
    private static final class a {
        /**
         * Created when class a is first loaded, which happens on the first a_2.a() call.
         */
        static a_2 a = new a_2();
    }

    public final com.vivo.push.c.a g() {
        return this.f;
    }

    public final k_2 h() {
        return this.g;
    }

}
