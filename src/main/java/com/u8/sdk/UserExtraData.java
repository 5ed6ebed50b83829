/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.u8.sdk;

public class UserExtraData {

}
