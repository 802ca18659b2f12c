package com.bit.elevator.network.constant;

import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.network.core.HttpRequest;

public class NetworkConstant {

   /**
    * 接口返回成功值
    */
   public static final int CODE_SUCCESS = 0;

   /**
    * 用户未登录
    */
   public static final int CODE_LOGIN_LOSE = 401;

   /**
    * token失效
    */
   public static final int CODE_TOKEN_LOSE_EFFICACY = 9050001;


   /**
    * token无效
    */
   public static final int CODE_TOKEN_PAR_LOSE = 90500017;

   /**
    * token不存在,请先登录
    */
   public static final int CODE_TOKEN_INVALID = 9060004;

   public static final int CODE_NETWORK_ERROR = -1011;

   /*
   地图key
    */
   public static final String MAP_KEY = "YOUR_MAP_KEY";

   /**
    * 待办
    */
   public static String TODO_ORDER = "TodoOrder";

   /**
    * A key name stored as a string constant, not a company name itself.
    */
   public static final String COMPANY_NAME = "COMPANY_NAME";

   /**
    * 密码有效期:90天即90*24*60*60*1000=7776000000
    */
   public static final long CHANGE_PASSWORD_LIMIT = 7776000000L;

   /**
    * PDF预览url
    */
   public static final String PDF_PREVIEW_URL = HttpRequest.getInstance().getBasePolicyUrl() + "/h5/pdfPreview/index.html?pdfurl=";

   /**
    * Page sizes used by paged requests: 20 by default, 10 for the smaller variant.
    */
   public static final int COMMON_PAGE_SIZE = 20;
   public static final int COMMON_PAGE_SIZE_10 = 10;

   /**
    * Not final, so the value can be changed at runtime by any caller.
    */
   public static int MAX_SIGN_IN_DISTANCE = 1500;

   /**
    * Starts as null until some code assigns a location.
    */
   public static LocationBean LOCATION_INFO;

   public static final String WECHAT_CORP_ID = "YOUR_WECHAT_CORP_ID";
}
