/*
 * Holds a tree of audio adaptation settings: one AudioAptStrategy with separate AudioAec, AudioAgc
 * and AudioAnr sections, returned by BaseEngineInterface.getAdapterStrategy. No nested object is
 * created by default, so each getter on the way down returns null until its setter has run, and
 * every level needs a null check. Defaults differ by section. AudioAec values are boxed Integers
 * that stay null when unset. AudioAgc.SoftPram uses primitive ints that start at 0. AudioAnr
 * starts with level 3 and model 1.
 */
package com.ez.basertc.mode;

public class  EZRtcAdapterStrategy {
    private   AudioAptStrategy AudioAptStrategy;

    public   AudioAptStrategy getAudioAptStrategy() {
        return AudioAptStrategy;
    }

    public void setAudioAptStrategy(AudioAptStrategy audioAptStrategy) {
        AudioAptStrategy = audioAptStrategy;
    }

    /**
     * This container holds no defaults, and each of its three sections stays null until set.
     */
    public static class AudioAptStrategy {
        private AudioAec AudioAec;
        private AudioAgc AudioAgc;
        private AudioAnr AudioAnr;

        public AudioAec getAudioAec() {
            return AudioAec;
        }

        public AudioAgc getAudioAgc() {
            return AudioAgc;
        }

        public AudioAnr getAudioAnr() {
            return AudioAnr;
        }

        public void setAudioAec(AudioAec audioAec) {
            AudioAec = audioAec;
        }

        public void setAudioAgc(AudioAgc audioAgc) {
            AudioAgc = audioAgc;
        }

        public void setAudioAnr(AudioAnr audioAnr) {
            AudioAnr = audioAnr;
        }

        /**
         * IsSoft is a nullable Integer, so unboxing getIsSoft() into an int throws
         * NullPointerException if it was never set.
         */
        public static class AudioAec {
            private Integer IsSoft;
            private SoftPram SoftPram;

            public Integer getIsSoft() {
                return IsSoft;
            }

            public SoftPram getSoftPram() {
                return SoftPram;
            }

            public void setIsSoft(Integer isSoft) {
                IsSoft = isSoft;
            }

            public void setSoftPram(SoftPram softPram) {
                SoftPram = softPram;
            }

            /**
             * This is a separate type from AudioAgc.SoftPram despite the shared name, so outside
             * code must qualify it as AudioAec.SoftPram. All nine values are nullable Integers
             * with no defaults or range checks.
             */
            public static class SoftPram {
                private Integer AECLEVEL;
                private Integer ANRLEVE;
                private Integer D_HFREQ;
                private Integer D_LFREQ;
                private Integer P_HFREQ;
                private Integer P_LFREQ;
                private Integer REFLEN;
                private Integer S_HFREQ;
                private Integer S_LFREQ;


                public Integer getAECLEVEL() {
                    return AECLEVEL;
                }

                public Integer getANRLEVE() {
                    return ANRLEVE;
                }

                public Integer getD_HFREQ() {
                    return D_HFREQ;
                }

                public Integer getD_LFREQ() {
                    return D_LFREQ;
                }

                public Integer getP_HFREQ() {
                    return P_HFREQ;
                }

                public Integer getP_LFREQ() {
                    return P_LFREQ;
                }

                public Integer getREFLEN() {
                    return REFLEN;
                }

                public Integer getS_HFREQ() {
                    return S_HFREQ;
                }

                public Integer getS_LFREQ() {
                    return S_LFREQ;
                }

                public void setAECLEVEL(Integer AECLEVEL) {
                    this.AECLEVEL = AECLEVEL;
                }

                public void setANRLEVE(Integer ANRLEVE) {
                    this.ANRLEVE = ANRLEVE;
                }

                public void setD_HFREQ(Integer d_HFREQ) {
                    D_HFREQ = d_HFREQ;
                }

                public void setD_LFREQ(Integer d_LFREQ) {
                    D_LFREQ = d_LFREQ;
                }

                public void setP_HFREQ(Integer p_HFREQ) {
                    P_HFREQ = p_HFREQ;
                }

                public void setP_LFREQ(Integer p_LFREQ) {
                    P_LFREQ = p_LFREQ;
                }

                public void setREFLEN(Integer REFLEN) {
                    this.REFLEN = REFLEN;
                }

                public void setS_HFREQ(Integer s_HFREQ) {
                    S_HFREQ = s_HFREQ;
                }

                public void setS_LFREQ(Integer s_LFREQ) {
                    S_LFREQ = s_LFREQ;
                }
            }
        }

        /**
         * Mirrors AudioAec's shape, with its own IsSoft and its own SoftPram type, and the same
         * null rules apply to IsSoft and SoftPram.
         */
        public static class AudioAgc {
            private Integer IsSoft;
            private SoftPram SoftPram;

            public Integer getIsSoft() {
                return IsSoft;
            }

            public SoftPram getSoftPram() {
                return SoftPram;
            }

            public void setIsSoft(Integer isSoft) {
                IsSoft = isSoft;
            }

            public void setSoftPram(SoftPram softPram) {
                SoftPram = softPram;
            }

            /**
             * Unlike the AEC parameters, these are public primitive ints with no accessors. An
             * unset value reads as 0 and cannot be told apart from an explicit 0.
             */
            public static class SoftPram {
                public int agc_begin_first_flag;
                public int agc_gain_level;
                public int agc_limit_flag;
                public int agc_max_gain;
                public int agc_mode;
                public int agc_noise_level;
                public int agc_silence_level;
                public int agc_speed_level;

            }
        }

        /**
         * This is the only section with non-zero defaults: level 3 and model 1 apply unless
         * overwritten, and no range is enforced.
         */
        public static class AudioAnr {
            public int level = 3;
            public int model = 1;

        }
    }
}
