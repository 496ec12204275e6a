// Part of the stand-in for the app's API server (see StubServer).
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stubs.server.StubServer.a;
import static stubs.server.StubServer.b;
import static stubs.server.StubServer.mapOf;
import static stubs.server.StubServer.raw;

/** Start-up config, login (both hosts), profile, wallet and coupons, push settings, share, uploads and images. */
final class CommonApi {
    private static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private static final DateTimeFormatter MSG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(Store.ZONE);

    static void register() {
        // start chain
        a("/api/common/config/index", r -> appConfig(r.s("launched", "first")));
        a("/api/common/version/info", r -> {
            JSONObject v = Store.seed.getJSONObject("version");
            int newest = v.getIntValue("version_code"); // the build number, as the app sends app_version
            int mine = r.i("app_version", newest);
            Map<String, Object> info = new LinkedHashMap<>(mapOf("version_code", mine, "show_win", mine < newest ? 1 : 0,
                    "is_mandatory", "1".equals(v.getString("is_mandatory")) ? 1 : 0, "freq", 1, "freq_num", 1, "start_time", "00:00:00", "end_time", "23:59:59"));
            Map<String, Object> latest = new LinkedHashMap<>(v);
            latest.put("version_code", newest);
            latest.put("url", StubServer.baseUrl + "/download/app-" + v.getString("version_name") + ".apk");
            latest.put("file_sign", String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(apk(v.getString("version_name"))))));
            return mapOf("info", info, "newest_info", latest);
        });
        raw("/download", r -> new StubServer.Raw("application/vnd.android.package-archive", apk(Store.seed.getJSONObject("version").getString("version_name"))));
        a("/api/common/config/mqtt", r -> {
            if (Mqtt.port == 0) throw new StubServer.Fail(1, "消息服务不可用");
            String uid = Store.uid(r);
            return mapOf("endpoint", "127.0.0.1", "port", String.valueOf(Mqtt.port), "type", "Signature", "access_key", "local",
                    "instance_id", "local", "group_id", "GID_app", "client_id", "GID_app@@@" + (uid == null ? "guest" + Store.nextId("") : uid),
                    "password", "");
        });
        a("/api/common/config/push", r -> null);
        a("/api/common/init/bd-track", r -> mapOf("click_id", r.s("bd_vid").isEmpty() ? null : "bd-" + Integer.toHexString((r.s("bd_vid") + r.s("oaid")).hashCode())));
        a("/api/common/config/banner-list", r -> banners(r.s("type")));
        a("/api/common/config/popup", r -> mapOf("general_popup", null));
        a("/api/common/config/share", r -> mapOf("title", shareTitle(r.s("type"), r.s("param")), "text", "来看看这个",
                "url", StubServer.baseUrl + "/share/" + r.s("type") + "?" + r.s("param"), "thumb_url", mapOf("url", Store.img("share"))));
        a("/api/common/config/im-kf", r -> mapOf("is_show", "1", "type", "im_kf", "img_url", Store.img("kf"), "im_uid", "kf"));

        // login (current host)
        a("/api/login/mobile/send-code", r -> {
            Store.issueCode(r.s("mobile"));
            return null;
        });
        a("/api/login/mobile/login", r -> {
            Store.checkCode(r.s("mobile"), r.s("mobile_code"));
            return token(Store.userByMobile(r.s("mobile"), true));
        });
        a("/api/login/one-key/login", r -> {
            throw new StubServer.Fail(1, "一键登录不可用，请使用短信验证码登录");
        });
        a("/api/user/info/im-sig", r -> mapOf("user_sig", sig(Store.needUser(r))));
        a("/api/common/config/my", r -> my(Store.uid(r)));
        a("/api/user/info/edit-record", r -> mapOf("user_info", userInfo(Store.users.get(Store.needUser(r))), "state", 0));
        a("/api/user/info/edit-save", r -> {
            JSONObject u = Store.users.get(Store.needUser(r));
            String nick = r.s("nick_name", u.getString("nick_name"));
            if (nick.length() > 16) throw new StubServer.Fail(1, "昵称不能超过16个字");
            for (JSONObject o : Store.users.values())
                if (o != u && nick.equals(o.getString("nick_name"))) throw new StubServer.Fail(1, "昵称已被使用");
            synchronized (Store.class) {
                u.put("nick_name", nick);
                u.put("user_desc", r.s("user_desc", u.getString("user_desc")));
                if (!r.s("avatar_url").isEmpty()) u.put("avatar_url", r.s("avatar_url"));
            }
            return null;
        });
        a("/api/common/upload/image", r -> {
            Store.needUser(r);
            String name = "upload_" + Store.nextId("");
            uploads.put(name, r.body);
            return mapOf("url", Store.img(name), "path", "/img/" + name + ".png");
        });
        a("/api/user/delete/account", r -> {
            String uid = Store.needUser(r);
            Store.users.remove(uid);
            Store.tokens.values().removeIf(uid::equals);
            return null;
        });
        a("/api/user/sys-msg/record", r -> { // the app has no mark-read call: fetching the records is the reading
            String uid = Store.needUser(r);
            List<Map<String, Object>> list = messages(uid);
            list.forEach(m -> Store.readMessages(uid).add(String.valueOf(m.get("msg_id"))));
            return mapOf("list", list);
        });
        a("/api/user/message/record", r -> {
            String uid = Store.needUser(r);
            List<Map<String, Object>> list = ContentApi.page(messages(uid), r);
            list.forEach(m -> Store.readMessages(uid).add(String.valueOf(m.get("msg_id"))));
            return mapOf("list", list.stream().map(m -> mapOf("title", m.get("title"), "content", m.get("content"),
                    "msg_time", MSG_TIME.format(Instant.ofEpochSecond((Long) m.get("send_time"))))).collect(Collectors.toList()));
        });
        a("/api/user/push/config-info", r -> {
            Map<String, String> c = Store.pushConfig.computeIfAbsent(Store.needUser(r), k -> new ConcurrentHashMap<>());
            List<Object> list = new ArrayList<>();
            for (int t : new int[]{2, 10, 11, 12, 13, 14, 20, 21, 51}) list.add(mapOf("push_type", t, "is_open", Integer.parseInt(c.getOrDefault(String.valueOf(t), "1"))));
            return mapOf("list", list);
        });
        a("/api/user/push/config", r -> {
            Store.pushConfig.computeIfAbsent(Store.needUser(r), k -> new ConcurrentHashMap<>()).put(r.s("push_type"), r.s("is_open", "1"));
            return null;
        });

        // wallet and coupons
        a("/api/wallet/recharge/chanel-android", r -> mapOf("list", Store.list("channels").stream()
                .map(c -> { c.put("img_url", Store.img("pay_" + c.getString("channel"))); return c; }).collect(Collectors.toList())));
        a("/api/wallet/recharge/config", r -> mapOf("list", Store.list("recharge").stream().map(c -> mapOf("id", c.getString("id"),
                        "pay_lid", c.getString("id"), "money", c.getIntValue("money"), "recharge_amount", c.getIntValue("coins"), "reward_amount", 0))
                .collect(Collectors.toList()), "recharge_amount", mapOf("min", 6, "max", 5000), "explain_text", "1元=10球币",
                "agreement_url", StubServer.baseUrl + "/article/agreement/5"));
        a("/api/wallet/recharge/order", r -> {
            String uid = Store.needUser(r);
            int coins = r.i("recharge_amount", 0);
            for (JSONObject c : Store.list("recharge")) if (c.getString("id").equals(r.s("config_id"))) coins = c.getIntValue("coins");
            if (coins <= 0) throw new StubServer.Fail(1, "充值金额不正确");
            if (!r.s("activity_mark").isEmpty() && offer(uid) == null) throw new StubServer.Fail(1, "首充优惠仅限首次充值");
            JSONObject e = new JSONObject(mapOf("uid", uid, "trade_no", Store.nextId("R"), "type", "recharge", "amount", coins,
                    "money", String.format("%.2f", coins / 10.0), "paid", false, "channel", r.s("channel"), "time", Store.now()));
            synchronized (Store.class) {
                Store.ledger.add(e);
            }
            // no payment provider here: the order stays unpaid, so no coins arrive
            return mapOf("trade_no", e.getString("trade_no"), "target_url", StubServer.baseUrl + "/pay/" + e.getString("trade_no"));
        });
        a("/api/wallet/record/list", r -> mapOf("list", ContentApi.page(Store.ledgerOf(Store.needUser(r)).stream()
                .filter(e -> !"recharge".equals(e.getString("type")) || e.getBooleanValue("paid"))
                .sorted((x, y) -> Long.compare(y.getLongValue("time"), x.getLongValue("time")))
                .map(e -> (Object) mapOf("trade_no", e.getString("trade_no"), "uid", e.getString("uid"), "type", "recharge".equals(e.getString("type")) ? "1" : "2",
                        "subtype", e.getString("type"), "subtype_name", "recharge".equals(e.getString("type")) ? "充值" : "消费",
                        "amount", String.valueOf(e.getIntValue("amount")), "money", e.getString("money"),
                        "pay_time", e.getLongValue("time"), "remark", e.getString("remark")))
                .collect(Collectors.toList()), r)));
        a("/api/wallet/recharge/activity", r -> {
            JSONObject o = offer(Store.uid(r));
            if (o == null) throw new StubServer.Fail(1, "首充优惠仅限首次充值");
            return o;
        });
        a("/api/app/ip", r -> mapOf("ipv4", "127.0.0.1", "ipv6", ""));
        a("/api/user/coupon/pay-list", r -> {
            String uid = Store.uid(r);
            JSONObject article = Store.articles.get(r.s("article_id"));
            int price = article == null ? Integer.MAX_VALUE : article.getIntValue("price");
            // one row a kind of coupon (its first one is the one used), total: how many of that kind the user holds
            Map<String, List<JSONObject>> kinds = coupons(uid).stream().filter(c -> c.getIntValue("min") <= price)
                    .collect(Collectors.groupingBy(c -> c.getString("coupon_name"), LinkedHashMap::new, Collectors.toList()));
            return mapOf("list", kinds.values().stream().map(k -> {
                JSONObject c = (JSONObject) k.get(0).clone();
                c.put("total", String.valueOf(k.size()));
                return c;
            }).collect(Collectors.toList()));
        });
        a("/api/user/coupon/list", r -> mapOf("list", ownCoupons(Store.needUser(r)).stream()
                .filter(c -> "2".equals(r.s("type")) == c.getBooleanValue("used") && !"3".equals(r.s("type"))).map(c -> mapOf("eid", c.getString("coupon_id"),
                "title", c.getString("coupon_name"), "subtitle", c.getString("coupon_limit_desc"), "desc", c.getString("coupon_desc"),
                "discount", c.getIntValue("discount"), "type", c.getIntValue("type"))).collect(Collectors.toList())));

        // the older RxHttp host ({code: 200, message, result})
        b("/api/user/v1/app/sms/code", r -> {
            Store.issueCode(r.s("phone"));
            return null;
        });
        b("/api/user/v1/app/login/sms", r -> {
            Store.checkCode(r.s("phone"), r.s("checkCode"));
            JSONObject u = Store.userByMobile(r.s("phone"), true);
            return mapOf("token", Store.login(u), "userId", Integer.parseInt(u.getString("uid")), "isBindPhone", 1, "isSetPassword", u.containsKey("password") ? 1 : 0);
        });
        b("/api/user/v1/app/login/pwd", r -> {
            JSONObject u = Store.userByMobile(r.s("phone"), false);
            if (u == null || !unbase64(r.s("password")).equals(u.getString("password"))) throw new StubServer.Fail(1, "账号或密码错误");
            return mapOf("token", Store.login(u), "userId", Integer.parseInt(u.getString("uid")), "isBindPhone", 1, "isSetPassword", 1);
        });
        b("/api/im/v1/app/user/sig", r -> {
            String uid = Store.needUser(r);
            return mapOf("userId", uid, "token", sig(uid));
        });
        b("/api/user/v1/app/user/info", r -> {
            String uid = Store.needUser(r);
            JSONObject u = Store.users.get(uid);
            return mapOf("id", Integer.parseInt(uid), "uname", u.getString("nick_name"), "phone", mask(u.getString("mobile")),
                    "avatar", u.getString("avatar_url") == null ? Store.img("user_" + uid) : u.getString("avatar_url"), "balance", Store.balance(uid), "status", 1,
                    "uniqueId", uid, "vipExpireTime", vipExpiry(uid) * 1000);
        });

        for (String purpose : new String[]{"updatePhoneOld", "writeOff", "resetPassword"})
            b("/api/user/v1/app/sms/" + purpose + "/code", r -> {
                Store.issueCode(Store.users.get(Store.needUser(r)).getString("mobile"));
                return null;
            });
        b("/api/user/v1/app/sms/updatePhone/code", r -> {
            Store.needUser(r);
            if (Store.userByMobile(r.s("phone"), false) != null) throw new StubServer.Fail(1, "该手机号已注册");
            Store.issueCode(r.s("phone"));
            return null;
        });
        b("/api/user/v1/app/user/updatePhoneCheckOld", r -> {
            Store.checkCode(Store.users.get(Store.needUser(r)).getString("mobile"), r.s("checkCode"));
            return null;
        });
        b("/api/user/v1/app/user/updatePhone", r -> {
            JSONObject u = Store.users.get(Store.needUser(r));
            Store.checkCode(r.s("phone"), r.s("checkCode"));
            u.put("mobile", r.s("phone"));
            return null;
        });
        b("/api/user/v1/app/user/userNameAudit", r -> {
            String name = r.s("newName").trim();
            if (name.isEmpty() || name.length() > 16) throw new StubServer.Fail(1, "昵称需为1到16个字");
            Store.users.get(Store.needUser(r)).put("nick_name", name);
            return null;
        });
        b("/api/user/v1/app/user/updateHeadImg", r -> {
            Store.users.get(Store.needUser(r)).put("avatar_url", r.s("headImg"));
            return null;
        });
        b("/api/user/v1/app/user/setPassword", r -> {
            JSONObject u = Store.users.get(Store.needUser(r));
            String pwd = unbase64(r.s("newPassword"));
            if (pwd.length() < 6 || !r.s("newPassword").equals(r.s("confirmPassword"))) throw new StubServer.Fail(1, "两次密码不一致或少于6位");
            u.put("password", pwd);
            return null;
        });
        b("/api/user/v1/app/user/resetPassword", r -> {
            JSONObject u = Store.users.get(Store.needUser(r));
            Store.checkCode(u.getString("mobile"), r.s("checkCode"));
            if (r.s("newPassword").length() < 6 || !r.s("newPassword").equals(r.s("confirmPassword"))) throw new StubServer.Fail(1, "两次密码不一致或少于6位");
            u.put("password", r.s("newPassword"));
            return null;
        });
        b("/api/user/v1/app/user/writeOff", r -> {
            String uid = Store.needUser(r);
            Store.checkCode(Store.users.get(uid).getString("mobile"), r.s("checkCode"));
            Store.users.remove(uid);
            Store.tokens.values().removeIf(uid::equals);
            return null;
        });
        b("/api/user/v1/app/vip/vipLevelList", r -> {
            List<Object> levels = new ArrayList<>();
            for (int i = 0; i < VIP_NAMES.length; i++)
                levels.add(mapOf("id", i + 1, "level", i + 1, "money", vipMoney(i + 1), "name", VIP_NAMES[i], "couponVOList",
                        List.of(mapOf("id", i + 1, "couponName", "方案抵扣券", "discountedPrice", 10, "sendQuantity", i + 1, "couponType", 1))));
            return mapOf("vipLevelVOList", levels, "vipEquitiesVOList", List.of(
                    mapOf("type", 1, "name", "专属标识", "description", "昵称旁显示会员标识", "iconUrl", Store.img("vip_badge")),
                    mapOf("type", 2, "name", "每月礼包", "description", "每月领取方案抵扣券", "iconUrl", Store.img("vip_gift"))));
        });
        // a membership level is bought with coins (30 days, added to a running membership)
        b("/api/user/v1/app/vip/buyConfirm", r -> {
            String uid = Store.needUser(r);
            int level = vipLevel(r);
            return mapOf("name", VIP_NAMES[level - 1], "money", vipMoney(level), "balance", Store.balance(uid),
                    "expireTime", (Math.max(Store.now(), vipExpiry(uid)) + VIP_DAYS * 86400L) * 1000);
        });
        b("/api/user/v1/app/vip/buyVip", r -> {
            String uid = Store.needUser(r);
            if (!r.s("userId").isEmpty() && !r.s("userId").equals(uid)) throw new StubServer.Fail(1, "用户不一致");
            int level = vipLevel(r);
            synchronized (Store.class) {
                long expiry = Math.max(Store.now(), vipExpiry(uid)) + VIP_DAYS * 86400L;
                Store.spend(uid, "vip", String.valueOf(level), vipMoney(level), "开通" + VIP_NAMES[level - 1]).put("expire", expiry);
                return mapOf("level", level, "expireTime", expiry * 1000);
            }
        });
        b("/api/payment/v1/app/order/payInit", r -> {
            String uid = Store.needUser(r);
            List<JSONObject> channels = Store.list("channels"), amounts = Store.list("recharge");
            List<Object> pay = new ArrayList<>(), templates = new ArrayList<>();
            for (int i = 0; i < channels.size(); i++)
                pay.add(mapOf("deviceType", r.i("deviceType", 0), "payWay", i, "channelCode", payCode(channels.get(i).getString("channel")),
                        "channelName", channels.get(i).getString("title")));
            for (int i = 0; i < amounts.size(); i++)
                templates.add(mapOf("id", i + 1, "money", Integer.parseInt(amounts.get(i).getString("money")), "gold", amounts.get(i).getString("coins")));
            return mapOf("payChannelVOList", pay, "payTemplateVOList", templates, "balance", String.valueOf(Store.balance(uid)));
        });
        b("/api/payment/v1/app/order/pay", r -> {
            String uid = Store.needUser(r);
            List<JSONObject> amounts = Store.list("recharge");
            int i = r.i("payTemplateId", 0) - 1;
            if (i < 0 || i >= amounts.size()) throw new StubServer.Fail(1, "充值金额不正确");
            boolean wx = payCode("wechat").equals(r.s("channelCode"));
            if (wx && r.s("openId").isEmpty()) return mapOf("isNeedBindWx", true, "orderNumber", 0, "payInfo", "");
            String no = Store.nextId("");
            synchronized (Store.class) {
                Store.ledger.add(new JSONObject(mapOf("uid", uid, "trade_no", no, "type", "recharge", "amount", amounts.get(i).getIntValue("coins"),
                        "money", amounts.get(i).getString("money"), "paid", false, "channel", r.s("channelCode"), "time", Store.now())));
            }
            // no payment provider here: the order stays unpaid
            return mapOf("isNeedBindWx", false, "orderNumber", Long.parseLong(no), "payInfo", StubServer.baseUrl + "/pay/" + no);
        });
        b("/api/payment/v1/app/order/payQuery", r -> {
            Store.needUser(r);
            return Store.ledger.stream().anyMatch(e -> r.s("orderNumber").equals(e.getString("trade_no")) && e.getBooleanValue("paid")) ? "1" : "2";
        });
        b("/api/user/v1/app/safe/info", r -> {
            JSONObject u = Store.users.get(Store.needUser(r));
            return mapOf("phone", mask(u.getString("mobile")), "isSetPassword", u.containsKey("password") ? 1 : 0, "realNameStatus", 0, "wxAuthStatus", 0);
        });

        // web pages the app opens: agreements and the payment page of a recharge order (no payment can be made here)
        raw("/article/agreement", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            return page(switch (id) {
                case "1" -> "用户协议";
                case "6" -> "隐私政策";
                default -> "协议 " + id;
            }, "本机测试服务提供的协议页面。");
        });
        raw("/pay", r -> {
            String no = r.path.substring(r.path.lastIndexOf('/') + 1);
            JSONObject order = Store.ledger.stream().filter(e -> no.equals(e.getString("trade_no"))).findFirst().orElse(null);
            if (order == null) return page("订单不存在", no);
            return page("充值订单 " + no, order.getIntValue("amount") + "球币，" + order.getString("money") + "元：" + (order.getBooleanValue("paid") ? "已支付" : "待支付（本机无法付款）"));
        });

        // the membership page (vip_config.order_jump_url): the levels; buying asks the app for the user's token and pays with coins
        raw("/vip", r -> {
            StringBuilder rows = new StringBuilder();
            for (int i = 1; i <= VIP_NAMES.length; i++)
                rows.append("<p><b>").append(VIP_NAMES[i - 1]).append("</b> ").append(vipMoney(i)).append("球币/").append(VIP_DAYS)
                        .append("天，每月").append(i).append("张方案抵扣券 <button onclick=\"buy(").append(i).append(")\">开通</button></p>");
            return page("开通会员", rows + "<p id=\"msg\">会员以球币开通，球币不足请先充值。</p><script>"
                    + "function buy(level){WebViewJavascriptBridge.callHandler('appGetUserInfo','',function(u){u=JSON.parse(u);"
                    + "if(u.code!=0){WebViewJavascriptBridge.callHandler('appLogin','',function(){});return;}"
                    + "var x=new XMLHttpRequest();x.open('POST','/api/user/v1/app/vip/buyVip');x.setRequestHeader('Content-Type','application/json');"
                    + "x.setRequestHeader('Authorization',u.data.token);x.onload=function(){var o=JSON.parse(x.responseText);"
                    + "document.getElementById('msg').textContent=o.code==200?'开通成功':o.message;"
                    + "if(o.code==200)WebViewJavascriptBridge.callHandler('appOpenVip','',function(){});};x.send(JSON.stringify({level:level}));});}"
                    + "</script>");
        });

        // pictures (the seed names them; each is a small solid-colour PNG)
        raw("/img", r -> {
            String name = r.path.substring(5).replace(".png", "");
            byte[] up = uploads.get(name);
            return new StubServer.Raw("image/png", up != null ? up : png(name.hashCode()));
        });
    }

    static final String[] VIP_NAMES = {"白银会员", "黄金会员", "钻石会员"};
    static final int VIP_DAYS = 30;

    static int vipMoney(int level) {
        return 30 * level;
    }

    private static int vipLevel(StubServer.Req r) {
        int level = r.i("level", 0);
        if (level < 1 || level > VIP_NAMES.length) throw new StubServer.Fail(1, "会员等级不存在");
        return level;
    }

    /** When the user's membership ends (epoch seconds), 0 if never bought. */
    static long vipExpiry(String uid) {
        return uid == null ? 0 : Store.ledgerOf(uid).stream().filter(e -> "vip".equals(e.getString("type")))
                .mapToLong(e -> e.getLongValue("expire")).max().orElse(0);
    }

    private static StubServer.Raw page(String title, String body) {
        return new StubServer.Raw("text/html; charset=utf-8", ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static List<Object> banners(String type) {
        return Store.list("banners").stream().filter(b -> type.isEmpty() || type.equals(b.getString("type")))
                .map(b -> { b.put("img_url", Store.img("banner_" + b.getString("id"))); return (Object) b; }).collect(Collectors.toList());
    }

    private static List<JSONObject> ownCoupons(String uid) {
        synchronized (Store.class) {
            return uid == null ? List.of() : Store.coupons.stream().filter(c -> uid.equals(c.getString("uid"))).collect(Collectors.toList());
        }
    }

    /** The coupons the user can still use (none expire here). */
    static List<JSONObject> coupons(String uid) {
        return ownCoupons(uid).stream().filter(c -> !c.getBooleanValue("used")).collect(Collectors.toList());
    }

    static JSONObject coupon(String uid, String id) {
        return id.isEmpty() ? null : coupons(uid).stream().filter(c -> id.equals(c.getString("coupon_id"))).findFirst()
                .orElseThrow(() -> new StubServer.Fail(1, "优惠券不可用"));
    }

    /** A login token; a first login also brings the new-user coupon and the popup announcing it. */
    private static Map<String, Object> token(JSONObject u) {
        boolean first = u.remove("new") != null;
        if (first) synchronized (Store.class) {
            Store.coupons.add(new JSONObject(mapOf("uid", u.getString("uid"), "coupon_id", "new" + u.getString("uid"), "coupon_name", "新人券",
                    "coupon_desc", "满20可用", "coupon_limit_desc", "专家方案可用", "discount", 80, "min", 20, "type", "1")));
        }
        return mapOf("access_token", Store.login(u), "token_type", "Bearer", "uid", Integer.parseInt(u.getString("uid")),
                "expires_in", 30 * 86400, "nick_name", u.getString("nick_name"), "is_first_login", first ? 1 : 0,
                "login_popup", first ? mapOf("type", "coupon_pop", "img_url", Store.img("register_coupon")) : null);
    }

    private static String sig(String uid) {
        return Base64.getEncoder().encodeToString(("sig:" + uid + ":" + Store.now() / 86400).getBytes());
    }

    /** The older host sends passwords Base64-encoded. */
    private static String unbase64(String s) {
        try {
            return new String(Base64.getDecoder().decode(s), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The older host's names of the payment channels. */
    private static String payCode(String channel) {
        return "alipay".equals(channel) ? "FuAliPay" : "FuWxPay";
    }

    private static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    static Map<String, Object> userInfo(JSONObject u) {
        String uid = u.getString("uid");
        String avatar = u.getString("avatar_url") == null ? Store.img("user_" + uid) : u.getString("avatar_url");
        return mapOf("uid", uid, "nick_name", u.getString("nick_name"), "user_desc", u.getString("user_desc"), "avatar_url", avatar,
                "avatar", mapOf("url", avatar), "dv_uid", Store.experts.containsKey(uid) ? uid : null);
    }

    private static Map<String, Object> my(String uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Object> grid = new ArrayList<>();
        String[][] items = {{"FOLLOW", "我的关注"}, {"DV_ORDER", "已购方案"}, {"MESSAGE", "消息中心"}, {"DV_APPLY", "专家入驻"}, {"ONE_DIS_COUPON", "充值优惠"}};
        if (uid != null && Store.experts.containsKey(uid)) grid.add(mapOf("mark", "EXPERT_LIVE", "name", "我的直播间", "img_url", Store.img("my_expert_live"),
                "is_login", "1", "red_num", 0, "group_id", 1));
        for (String[] it : items)
            if (!it[0].equals("ONE_DIS_COUPON") || offer(uid) != null) grid.add(mapOf("mark", it[0], "name", it[1], "img_url", Store.img("my_" + it[0].toLowerCase()), "is_login", "1", "red_num", 0, "group_id", 1));
        m.put("config_list", grid);
        if (uid != null && Store.users.containsKey(uid)) {
            int coins = Store.balance(uid);
            m.put("user_info", userInfo(Store.users.get(uid)));
            m.put("wallet_info", mapOf("usable_balance", String.valueOf(coins), "userBalance", coins, "jump_url", "/wallet/recharge"));
            m.put("coupon_usable_num", coupons(uid).size());
            List<Map<String, Object>> msgs = messages(uid);
            m.put("sys_msg_info", mapOf("nick_name", "系统通知", "unread_num", String.valueOf(msgs.stream().filter(x -> Integer.valueOf(0).equals(x.get("is_read"))).count()),
                    "latest_msg", msgs.isEmpty() ? null : msgs.get(0)));
        } else m.put("coupon_usable_num", 0);
        return m;
    }

    /** 充值优惠: the seed's first-recharge offer while the user has no paid recharge order, else none. */
    static JSONObject offer(String uid) {
        if (uid != null && Store.ledgerOf(uid).stream().anyMatch(e -> "recharge".equals(e.getString("type")) && e.getBooleanValue("paid"))) return null;
        JSONObject o = new JSONObject(new LinkedHashMap<>(Store.seed.getJSONObject("recharge_offer")));
        o.put("explain_text", "充值" + o.getIntValue("recharge_amount") + "金币送优惠券");
        return o;
    }

    /** System notices: computed from what the user did (purchases, orders waiting for payment). */
    private static List<Map<String, Object>> messages(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JSONObject e : Store.ledgerOf(uid)) {
            boolean recharge = "recharge".equals(e.getString("type"));
            out.add(0, mapOf("msg_id", e.getString("trade_no"), "send_time", e.getLongValue("time"), "is_read", Store.readMessages(uid).contains(e.getString("trade_no")) ? 1 : 0,
                    "title", recharge ? (e.getBooleanValue("paid") ? "充值成功" : "充值订单待支付") : "消费成功",
                    "content", recharge ? e.getIntValue("amount") + "球币" : e.getString("remark")));
        }
        return out;
    }

    private static Map<String, Object> appConfig(String launched) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("bottom_tab", List.of(tab("discover", "首页", 0), tab("match", "比赛", 1), tab("model", "数据", 0), tab("tips", "专家", 0), tab("my", "我的", 0)));
        Map<String, Object> mould = tab("mould", "模型", 0);
        mould.put("jump_url", StubServer.baseUrl + "/mould");
        c.put("data_top_tab", List.of(tab("data", "数据", 1), mould, tab("world_cup", "世界杯", 0)));
        Map<String, Object> tips = tab("tips", "方案", 1);
        Map<String, Object> plan = tab("expert_plan", "计划", 0);
        plan.put("info", "跟随专家连红计划，按期查看方案"); // the text at the top of the plans page
        tips.put("list", List.of(tab("tips", "方案", 1), plan));
        c.put("tips_new_top_tab", List.of(tips, tab("live", "直播", 0)));
        c.put("discover_top_tab", List.of(tab("hot", "推荐", 1), tab("choice", "资讯", 0), tab("group", "群聊", 0), tab("live", "直播", 0)));
        List<Object> home = new ArrayList<>(List.of(mapOf("tab", "hot", "tab_name", "推荐", "type", "hot", "id", 1, "is_default", 1, "tournament_id", "")));
        for (JSONObject l : Store.leagues.values())
            if (l.getIntValue("sport_id") == 1)
                home.add(mapOf("tab", "league_" + l.getString("id"), "tab_name", l.getString("name"), "type", "tournament", "id", l.getIntValue("id"),
                        "is_default", 0, "tournament_id", l.getString("id")));
        c.put("home_new_top_tab", home);
        c.put("control_info", mapOf("about_odds", 0, "about_dv", 0, "about_news", 0, "about_live", 0, "about_coin", 0, "about_plan", 0,
                "about_banner", 0, "about_group", 0, "about_jc", 0, "about_module", 0, "about_match", 0, "about_find", 0));
        c.put("vip_config", mapOf("price", 30, "price_text", "30元/月", "order_jump_url", StubServer.baseUrl + "/vip"));
        c.put("reduce_num", 3);
        c.put("contact_us", mapOf("dv_kf_wechat", "kf-local"));
        c.put("bei_an_info", mapOf("app_icp", "本机备案号", "corporate_name", "本机"));
        c.put("install_pop", mapOf("is_show", "first".equals(launched) ? 1 : 0, "text", "新人礼包", "lowest_discount", 80, "pop_img", Store.img("install_pop")));
        c.put("jump_url", mapOf("privacy_policy_url", StubServer.baseUrl + "/article/agreement/6", "register_protocol_url", StubServer.baseUrl + "/article/agreement/1"));
        return c;
    }

    private static Map<String, Object> tab(String key, String name, int def) {
        return mapOf("tab", key, "tabName", name, "tab_name", name, "is_default", def);
    }

    private static String shareTitle(String type, String param) {
        String id = param.replaceAll("\\D+", "");
        if (type.contains("match") && !id.isEmpty() && Store.matches.containsKey(Integer.parseInt(id))) {
            JSONObject m = Store.matches.get(Integer.parseInt(id));
            return MatchApi.team(m, "home").getString("name") + " vs " + MatchApi.team(m, "away").getString("name");
        }
        if (type.contains("article") && Store.articles.containsKey(id)) return Store.articles.get(id).getString("title");
        if (type.contains("expert") && Store.experts.containsKey(id)) return Store.experts.get(id).getString("nick_name") + "的主页";
        return "精彩内容";
    }

    /** The update package the version info names: a zip holding the version name (no real APK is built here). */
    private static byte[] apk(String version) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            java.util.zip.ZipEntry e = new java.util.zip.ZipEntry("assets/version");
            e.setTime(0);
            z.putNextEntry(e);
            z.write(version.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** A 16x16 PNG of one colour picked from [seed]. */
    static byte[] png(int seed) {
        try {
            int w = 16;
            byte[] rows = new byte[w * (1 + 3 * w)];
            for (int y = 0; y < w; y++)
                for (int x = 0; x < w; x++) {
                    int o = y * (1 + 3 * w) + 1 + 3 * x;
                    rows[o] = (byte) (seed >> 16);
                    rows[o + 1] = (byte) (seed >> 8);
                    rows[o + 2] = (byte) seed;
                }
            Deflater d = new Deflater();
            d.setInput(rows);
            d.finish();
            byte[] z = new byte[rows.length + 64];
            int n = d.deflate(z);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", java.util.Arrays.copyOf(z, n));
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes();
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
