/*
 * String keys for Intent extras; the React module reads the isSuccess, data and message keys from
 * the liveness result Intent.
 */
package com.selmelin.baidu.liveness;

public final class Const {

    public static final class extra {

        public static final String isSuccess = "isSuccess";

        public static final String data = "data";

        public static final String message = "message";

        public static final String param = "param";

        /**
         * 在Activity中要显示的内容
         */
        public final static String activityDesc = "activityDesc";
    }
}
