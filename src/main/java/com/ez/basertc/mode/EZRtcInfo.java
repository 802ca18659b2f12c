/*
 * Nests one EZRtcInfoData under the public data field. That object bundles conference info, line
 * and client ids, a custom id and a dclogConfig setting. Every value is null until set, and the
 * ids are boxed Integers, so an absent id stays null instead of becoming 0.
 */
package com.ez.basertc.mode;

import java.io.Serializable;

public class EZRtcInfo implements Serializable {


    public EZRtcInfoData data;

    public static class EZRtcInfoData {


        private EZRtcConferenceInfo conferenceInfos;


        private Integer lineId;


        private Integer clientId;


        private String customId;


        public EZRtcConferenceInfo getConferenceInfos() {
            return conferenceInfos;
        }

        public Integer getLineId() {
            return lineId;
        }


        public Integer getClientId() {
            return clientId;
        }

        public String getCustomId() {
            return customId;
        }

        public void setClientId(Integer clientId) {
            this.clientId = clientId;
        }


        public void setConferenceInfos(EZRtcConferenceInfo conferenceInfos) {
            this.conferenceInfos = conferenceInfos;
        }


        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public void setLineId(Integer lineId) {
            this.lineId = lineId;
        }
        /**
         * Unlike the other fields, dclogConfig is public and has no getter or setter.
         */
        public UploadParam dclogConfig;
    }
}
