/*
 * Holds the password rules and the reminder to change a password. isPasswordLengthValid and
 * isPasswordStrong check a candidate against the length and the three-of-four-classes rule given
 * in the two hint strings. shouldNotifyPasswordChange decides whether to remind the user, keeping
 * a notice count and last notice time as JSON in ACache under PASSWORD_CHANGE_KEY through
 * loadPasswordChange and savePasswordChange.
 */
package com.bit.elevator.modle.personcenter.setup.util;

import android.content.Context;

import com.bit.elevator.bean.personcenter.PasswordChangeBean;
import com.bit.elevator.modle.work.cache.ACache;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.google.gson.Gson;

public class PasswordUtil {

    public static final String PASSWORD_LENGTH_HINT = "请输入12-16位密码";//密码长度提示语
    public static final String PASSWORD_COMPLEXITY_HINT = "密码须包含数字、大小写字母、特殊符号中的至少3种";//密码复杂度提示语
    public static final String PASSWORD_CHANGE_KEY = "KEY_PASSWORD_CHANGE";

    public boolean passwordSure;//是否已确定密码

    /**
     * 校验密码复杂度
     */
    public boolean isPasswordStrong(String password) {
        char[] chars = password.toCharArray();
        boolean hasDigit = false;
        boolean hasUpperCase = false;
        boolean hasLowerCase = false;
        boolean hasSpecial = false;
        // Each character counts for at most one class, and a letter that is neither upper nor
        // lower case, such as a CJK character, counts for none. Example: "Abcdefgh1234" has upper,
        // lower and digit, so typeSize is 3 and it passes.
        for (char c : chars) {
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else if (Character.isUpperCase(c)) {
                hasUpperCase = true;
            } else if (Character.isLowerCase(c)) {
                hasLowerCase = true;
            } else if (!Character.isLetterOrDigit(c)) {
                hasSpecial = true;
            }
        }
        int typeSize = 0;
        if (hasDigit) {
            typeSize++;
        }
        if (hasUpperCase) {
            typeSize++;
        }
        if (hasLowerCase) {
            typeSize++;
        }
        if (hasSpecial) {
            typeSize++;
        }
        return typeSize >= 3;
    }

    /**
     * 校验密码长度
     */
    public boolean isPasswordLengthValid(String password) {
        // Both bounds are inclusive, and the length is counted in UTF-16 chars.
        return password.length() >= 12 && password.length() <= 16;
    }

    /**
     * 读取密码修改通知信息
     */
    public final PasswordChangeBean loadPasswordChange(Context context) {
        // Returns null when nothing is cached or the string is empty; otherwise Gson builds the
        // bean from the JSON.
        String json = ACache.get(context).getString(PASSWORD_CHANGE_KEY);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            return gson.fromJson(json, PasswordChangeBean.class);
        }
        return null;
    }

    /**
     * 保存密码修改通知信息
     */
    public final void savePasswordChange(Context context, int time, long currentTime) {
        PasswordChangeBean data = new PasswordChangeBean();
        data.setNoticeTime(time);
        data.setLastNoticeTime(currentTime);
        ACache.get(context).put(PASSWORD_CHANGE_KEY, new Gson().toJson(data));
    }

    /**
     * 判断是否应该通知用户修改密码
     */
    public boolean shouldNotifyPasswordChange(Context context, long lastTime) {
        // The 30L makes the threshold a long: 3*30*24*60*60*1000 = 7,776,000,000 ms, which would
        // overflow an int. A lastTime less than 90 days old returns false without writing to the
        // cache.
        long currentTime = System.currentTimeMillis();
        //检测上次修改密码时间
        if ((currentTime - lastTime) < 3 * 30L * 24 * 60 * 60 * 1000) {
            return false;
        }

        PasswordChangeBean data = loadPasswordChange(context);
        if (data == null) {
            savePasswordChange(context, 1, currentTime);
            return true;
        }

        //已通知3次，重置计数且本次不再通知
        if (data.getNoticeTime() >= 3) {
            // The call after the third notice resets the count to 0 and stamps now, so the 90-day
            // wait below is counted from this reset.
            savePasswordChange(context, 0, currentTime);
            return false;
        }

        //计数重置后，间隔3个月再通知
        if (data.getNoticeTime() == 0) {
            if ((currentTime - data.getLastNoticeTime()) < 3 * 30L * 24 * 60 * 60 * 1000) {
                return false;
            }
        }

        //每天只提示一次
        if (data.getLastNoticeTime() > TimeUtils.getDayFirstTime()) {
            return false;
        }

        // Example: count 1 with a notice stamped before getDayFirstTime() is saved as 2 and
        // returns true; a second call afterwards stops at the check above.
        savePasswordChange(context, data.getNoticeTime() + 1, currentTime);
        return true;
    }

    public boolean isPasswordSure() {
        return passwordSure;
    }

    public void setPasswordSure(boolean passwordSure) {
        this.passwordSure = passwordSure;
    }

}
