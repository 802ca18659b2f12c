// Part of the stand-in for the app's API server, which can't be had (see Backend.java).
// Accounts and sign-in: the RSA key exchange (the app encrypts with the public key from
// /v1/user/encryption/key, RSA/ECB/PKCS1Padding in key-sized blocks, Base64, sent as "data"),
// image captchas, SMS codes (kept here and written to the log instead of being texted),
// sessions, join requests, the user's company, the app version and the region list.
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import static backend.Backend.OPEN;

final class Account {
    /** Wrong passwords in a row after which sign-in asks for the image captcha. */
    static final int FAILS_BEFORE_CAPTCHA = 3;
    static final long SMS_TTL_MILLIS = 5 * 60 * 1000;
    /** SMS purposes (bizCode) whose phone must not be registered yet: sign-up, change phone. */
    static final String BIZ_REGISTER = "101000", BIZ_CHANGE_PHONE = "101003";

    private record Sms(String code, long expires) {
    }

    private final Backend b;
    private final Store store;
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    /** The newest SMS code sent and captcha text issued, as the user reads them off the phone and the screen. */
    private String newestSms, newestCaptcha;

    Account(Backend b) throws java.io.IOException {
        this.b = b;
        this.store = b.store();
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            keys = gen.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new java.io.IOException(e);
        }
    }

    void register() {
        b.route("GET", "/v1/user/encryption/key", OPEN,
                c -> Map.of("publicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())));
        b.route("GET", "/v1/captcha/messageCode/get", OPEN, c -> captchaImage());
        b.route("POST", "/v1/user/encryption/getSMSCode", OPEN, c -> sendSms(decrypt(c)));
        b.route("POST", "/v1/user/encryption/signIn", OPEN, c -> signIn(decrypt(c)));
        b.route("POST", "/v1/user/encryption/signIn/smsCode", OPEN, c -> {
            Backend.Call p = decrypt(c);
            Map<String, Object> user = registered(p.need("mobile", "phone"));
            useSms(p.str("mobile", "phone"), p.need("code", "smsCode", "cureGen"));
            return login(user);
        });
        b.route("POST", "/v1/user/encryption/maintenance/register", OPEN, c -> {
            Backend.Call p = decrypt(c);
            String mobile = p.need("mobile", "phone");
            if (store.userByMobile(mobile) != null) throw new Backend.Fail(400, "该手机号已注册");
            useSms(mobile, p.need("code", "cureGen", "smsCode"));
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("mobile", mobile);
            u.put("password", p.need("pwd", "password"));
            u.put("realName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            u.put("sex", 0);
            u.put("createTime", System.currentTimeMillis());
            u.put("lastChangePassword", System.currentTimeMillis());
            store.add("users", u);
            return null;
        });
        b.route("POST", "/v1/user/updatePwdBySms", OPEN, c -> {
            Map<String, Object> user = registered(c.need("mobile", "phone", "phoneNum"));
            useSms(c.str("mobile", "phone", "phoneNum"), c.need("code", "cureGen", "smsCode"));
            setPassword(user, c.need("pwd", "password", "newPwd"));
            failures.remove(user.get("mobile"));
            return null;
        });
        b.route("POST", "/v1/system/version/new", OPEN, c -> store.where("versions",
                        v -> Objects.equals(v.get("appTypeId"), c.str("appTypeId"))).stream()
                .max((x, y) -> compareVersions((String) x.get("sequence"), (String) y.get("sequence"))).orElse(null));
        b.route("POST", "/v1/deliveryAddress/state/list", OPEN, c -> store.list("regions"));

        b.route("GET", "/v1/user/currentSessionUserInfo", 0, c -> userInfo(c.user));
        b.route("GET", "/v1/company/myCompany", 0, c -> {
            Map<String, Object> company = store.get("companies", (String) c.user.get("companyId"));
            if (company == null) throw new Backend.Fail(404, "您还未加入公司");
            return company;
        });
        b.route("POST", "/v1/employee/bindings/query", 0, c -> store.where("bindings",
                r -> r.get("userId").equals(c.user.get("id")) && ((Number) r.get("status")).intValue() == 0)
                .stream().map(this::bindingDetail).toList());
        b.route("GET", "/v1/employee/{id}/employeeBinding", 0, c -> bindingDetail(myBinding(c, c.vars.get("id"))));
        b.route("POST", "/v1/employee//join/reply", 0, c -> {
            Map<String, Object> binding = myBinding(c, c.need("id"));
            int status = Integer.parseInt(c.need("status"));
            if (status != 1 && status != 2) throw new Backend.Fail(400, "状态不正确");
            if (((Number) binding.get("status")).intValue() != 0) throw new Backend.Fail(400, "该申请已处理");
            binding.put("status", status);
            if (status == 1) {
                Object companyId = binding.get("companyId");
                c.user.put("companyId", companyId);
                store.remove("employees", e -> e.get("userId").equals(c.user.get("id")));
                Map<String, Object> employee = new LinkedHashMap<>();
                employee.put("userId", c.user.get("id"));
                employee.put("companyId", companyId);
                employee.put("positionName", "维保人员");
                store.add("employees", employee);
            }
            return Map.of("id", binding.get("id"), "companyId", binding.get("companyId"), "status", status);
        });
        b.route("POST", "/v1/user/signOut", 0, c -> {
            b.dropToken(c.token);
            return null;
        });
        b.route("POST", "/v1/user/updatePwdByPwd", 0, c -> {
            checkPassword(c.user, c.need("oldPwd", "oldPassword"));
            setPassword(c.user, c.need("newPwd", "newPassword"));
            b.dropTokensOf((String) c.user.get("id"));
            return null;
        });
        b.route("POST", "/v1/user/changePhone", 0, c -> {
            checkPassword(c.user, c.need("password"));
            String phone = c.need("newPhone");
            if (store.userByMobile(phone) != null) throw new Backend.Fail(400, "该手机号已注册");
            useSms(phone, c.need("code"));
            c.user.put("mobile", phone);
            b.dropTokensOf((String) c.user.get("id"));
            return null;
        });
        b.route("POST", "/v1/user/revoke", 0, c -> {
            Object id = c.user.get("id");
            store.remove("users", u -> u.get("id").equals(id));
            store.remove("employees", e -> e.get("userId").equals(id));
            store.remove("bindings", r -> r.get("userId").equals(id));
            b.dropTokensOf((String) id);
            return null;
        });
    }

    String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code();
    }

    String captcha(String uuid) {
        return captchas.get(uuid);
    }

    String newestSms() {
        return newestSms;
    }

    String newestCaptcha() {
        return newestCaptcha;
    }

    /** The "data" field decrypted with the server's private key, read as the call's parameters. */
    @SuppressWarnings("unchecked")
    private Backend.Call decrypt(Backend.Call c) {
        Backend.Call p = new Backend.Call();
        try {
            byte[] in = Base64.getMimeDecoder().decode(c.need("data"));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            int block = ((RSAPrivateKey) keys.getPrivate()).getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < in.length; off += block) out.write(cipher.doFinal(in, off, Math.min(block, in.length - off)));
            p.params.putAll((Map<String, Object>) Json.parse(out.toString(StandardCharsets.UTF_8)));
        } catch (Backend.Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Backend.Fail(400, "数据解密失败，请重新获取公钥");
        }
        return p;
    }

    private Object signIn(Backend.Call p) {
        String mobile = p.need("mobile");
        int fails = failures.getOrDefault(mobile, 0);
        if (fails >= FAILS_BEFORE_CAPTCHA) {
            String uuid = p.str("capUuid"), text = p.str("captcha");
            if (uuid == null || text == null || text.isEmpty()) throw new Backend.Fail(2010010, "请输入图形验证码");
            if (!text.equalsIgnoreCase(captchas.remove(uuid))) throw new Backend.Fail(2010002, "图形验证码错误");
        }
        Map<String, Object> user = store.userByMobile(mobile);
        if (user == null || !Objects.equals(user.get("password"), p.str("pwd", "password"))) {
            failures.put(mobile, ++fails);
            if (fails >= FAILS_BEFORE_CAPTCHA) throw new Backend.Fail(3010001, "密码错误次数过多，请输入图形验证码");
            throw new Backend.Fail(400, "手机号或密码错误");
        }
        failures.remove(mobile);
        return login(user);
    }

    /** What LoginBean reads; starts a session. */
    private Map<String, Object> login(Map<String, Object> user) {
        user.put("lastLoginAt", System.currentTimeMillis());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", b.issueToken((String) user.get("id")));
        m.put("id", user.get("id"));
        m.put("companyId", user.get("companyId"));
        m.put("name", user.get("realName"));
        m.put("mobile", user.get("mobile"));
        m.put("headImg", user.get("headImg"));
        return m;
    }

    private Object sendSms(Backend.Call p) {
        String mobile = p.need("mobile"), biz = p.str("bizCode");
        String uuid = p.str("messageCodeUuid"), text = p.str("messageCodeValue");
        if (uuid == null || text == null || !text.equalsIgnoreCase(captchas.remove(uuid))) {
            throw new Backend.Fail(3010001, "图形验证码错误");
        }
        boolean known = store.userByMobile(mobile) != null;
        if (known && (BIZ_REGISTER.equals(biz) || BIZ_CHANGE_PHONE.equals(biz))) throw new Backend.Fail(400, "该手机号已注册");
        if (!known && !BIZ_REGISTER.equals(biz) && !BIZ_CHANGE_PHONE.equals(biz)) throw new Backend.Fail(400, "该手机号未注册");
        String code = String.format("%05d", random.nextInt(100000));
        sms.put(mobile, new Sms(code, System.currentTimeMillis() + SMS_TTL_MILLIS));
        newestSms = code;
        Backend.log("SMS to " + mobile + " (bizCode " + biz + "): code " + code);
        return null;
    }

    private void useSms(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null || s.expires() < System.currentTimeMillis() || !s.code().equals(code)) {
            throw new Backend.Fail(400, "短信验证码错误或已过期");
        }
        sms.remove(mobile);
    }

    private Backend.Raw captchaImage() throws Exception {
        String uuid = UUID.randomUUID().toString(), code = String.format("%04d", random.nextInt(10000));
        captchas.put(uuid, code);
        newestCaptcha = code;
        Backend.log("captcha " + uuid + ": " + code);
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x1f4e9c));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        g.drawString(code, 16, 33);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Backend.Raw("image/png", png.toByteArray(), Map.of("capuuid", uuid));
    }

    private Map<String, Object> registered(String mobile) {
        Map<String, Object> user = store.userByMobile(mobile);
        if (user == null) throw new Backend.Fail(404, "该手机号未注册");
        return user;
    }

    private void checkPassword(Map<String, Object> user, String password) {
        if (!Objects.equals(user.get("password"), password)) throw new Backend.Fail(400, "密码错误");
    }

    private void setPassword(Map<String, Object> user, String password) {
        user.put("password", password);
        user.put("lastChangePassword", System.currentTimeMillis());
    }

    /** What UserInfoEntity reads: the user, their employee record and its team's name. */
    private Map<String, Object> userInfo(Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>(user);
        m.remove("password");
        Map<String, Object> employee = store.find("employees", "userId", user.get("id"));
        if (employee != null) {
            employee.forEach((k, v) -> { if (!k.equals("id") && !k.equals("userId")) m.put(k, v); });
            m.put("employeeId", employee.get("id"));
            Map<String, Object> team = store.get("teams", (String) employee.get("workGroupId"));
            if (team != null) m.put("groupName", team.get("name"));
        }
        return m;
    }

    private Map<String, Object> myBinding(Backend.Call c, String id) {
        Map<String, Object> binding = store.get("bindings", id);
        if (binding == null || !binding.get("userId").equals(c.user.get("id"))) throw new Backend.Fail(404, "申请不存在");
        return binding;
    }

    /** What JoinQueryBean and JoinDetailBean read: the request and its company's name and logo. */
    private Map<String, Object> bindingDetail(Map<String, Object> binding) {
        Map<String, Object> m = new LinkedHashMap<>(binding);
        Map<String, Object> company = store.get("companies", (String) binding.get("companyId"));
        if (company != null) {
            m.put("companyName", company.get("name"));
            m.put("logo", company.get("logoPath"));
        }
        return m;
    }

    private static int compareVersions(String x, String y) {
        String[] a = x.split("\\."), c = y.split("\\.");
        for (int k = 0; k < Math.max(a.length, c.length); k++) {
            int d = Integer.compare(k < a.length ? Integer.parseInt(a[k]) : 0, k < c.length ? Integer.parseInt(c[k]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
