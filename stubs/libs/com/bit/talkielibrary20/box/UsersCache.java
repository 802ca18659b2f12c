package com.bit.talkielibrary20.box;

import com.bit.talkielibrary20.info.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** Missing part of the talkie library (see Const): the users now in the call room. */
public class UsersCache {
    private static final List<UserInfo> userInfos = new ArrayList<>();

    public static List<UserInfo> getUserInfos() {
        return userInfos;
    }
}
