package com.bit.elevator.jpush.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bodies of JPush's device REST API (/v3/aliases/{alias}) that JpushHelper reads and sends.
 */
public class JPushRESTBean implements Serializable {

    /** The answer to an alias lookup: the devices bound to the alias. */
    public static class GetAliasBean implements Serializable {
        private List<String> registration_ids;

        public List<String> getRegistration_ids() {
            return registration_ids;
        }
    }

    /** The devices to take off an alias. */
    public static class RemoveBean implements Serializable {
        private List<String> remove;

        public void setRemove(List<String> remove) {
            this.remove = remove;
        }
    }
}
