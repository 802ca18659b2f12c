/*
 * Holds a shared request code used for the contact permission request.
 */
package com.bit.elevator.modle.contact.adapter;

public class CommonString {

    public class PermissionCode {
        public static final int CONTACT_PERMISSION_REQUEST = 1;
    }
}
